package com.gb.hindialp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceActivity;
import android.widget.Button;
import android.widget.ListAdapter;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class StartTest extends ScreenTestBase {

    /** The host's start: the activity the manifest names for MAIN / LAUNCHER. */
    static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.gb.hindialp");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        Class<? extends Activity> launcher =
                Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, main).setup().get();
    }

    @Test
    public void theAppStartsWithItsSettingsDefaultsAndTheMenuOpensEveryScreen() throws Exception {
        assertTrue(HindiAlphaApp.isEnglishMeaningDisplay());
        assertTrue(HindiAlphaApp.isEnglishPhonicDisplay());
        assertEquals("English", settings().getString(HindiAlphaApp.LANG_FORMAT, null));
        assertEquals("0", settings().getString(HindiAlphaApp.V29_OPTION, null));
        assertEquals("en", HindiAlphaApp.getLangFormat());

        Activity menu = launch();
        int[] buttons = {R.id.swar, R.id.vanjan, R.id.aanka, R.id.Words_Btn, R.id.WriteWordBtn,
                R.id.FindImgButton, R.id.SequenceButton, R.id.FindWordsButton, R.id.App_Setting_Button};
        Class<?>[] screens = {SwarActivity.class, VanjanPageActivity.class, NumberActivity.class,
                WordsActivity.class, WriteWordsActivity.class, FirstLatterActivity.class,
                SequenceActivity.class, FindWordBarkhadiLetters.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Button button = menu.findViewById(buttons[i]);
            System.out.println("menu: " + button.getText());
            button.performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup();
        }
    }

    @Test
    public void theSettingsScreenShowsTheSettingsThatTheAppReads() {
        PreferenceActivity screen = start(SettingsActivity.class);
        ListAdapter shown = screen.getListView().getAdapter();
        assertEquals(3 + 22, shown.getCount());
        assertEquals(HindiAlphaApp.ENGLISH_MEANING, ((android.preference.Preference) shown.getItem(0)).getKey());

        settings().edit().putString(HindiAlphaApp.LANG_FORMAT, "Tamil").commit();
        assertEquals("ta", HindiAlphaApp.getLangFormat());
        settings().edit().putString(HindiAlphaApp.LANG_FORMAT, "tamil").commit();
        assertEquals("en", HindiAlphaApp.getLangFormat());
    }
}
