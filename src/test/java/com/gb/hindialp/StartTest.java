/*
 * Tests for the app's launch and its settings screen. launch() looks up this package's single
 * MAIN/LAUNCHER activity through the package manager and builds it with that intent. The first
 * test checks the settings defaults. It then clicks each menu button, checks which class the
 * resulting intent names, builds that screen from the intent and walks its views with
 * assertWhollyInside. The second test drives the settings list through keys, choose and
 * pickInList, then checks the app getters and a screen that reads the stored choices.
 */
package com.gb.hindialp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StartTest extends ScreenTestBase {

    /** The host's start: the activity the manifest names for MAIN / LAUNCHER. */
    static Activity launch() throws Exception {
        // Setting the package limits the query to activities that this app's manifest declares.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.gb.hindialp");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // With no match, get(0) would throw an unclear error; with two matches the pick would be
        // arbitrary. The assertion turns either case into a plain failure.
        assertEquals(1, found.size());
        Class<? extends Activity> launcher =
                Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // The same intent is passed so the activity receives it as its own intent. setup() carries
        // it through create, start, resume and making it visible, so its views are laid out.
        return Robolectric.buildActivity(launcher, main).setup().get();
    }

    @Test
    public void theAppStartsWithItsSettingsDefaultsAndTheMenuOpensEveryScreen() throws Exception {
        // These checks run before any activity exists, so they see only the defaults.
        assertTrue(HindiAlphaApp.isEnglishMeaningDisplay());
        assertTrue(HindiAlphaApp.isEnglishPhonicDisplay());
        // The stored value "English" comes back from getLangFormat as the code "en", so the getter
        // maps stored names to codes.
        assertEquals("English", settings().getString(HindiAlphaApp.LANG_FORMAT, null));
        assertEquals("0", settings().getString(HindiAlphaApp.V29_OPTION, null));
        assertEquals("en", HindiAlphaApp.getLangFormat());

        Activity menu = launch();
        // buttons and screens are parallel arrays: buttons[i] must start screens[i]. A new menu
        // entry needs an item at the same index in both.
        int[] buttons = {R.id.swar, R.id.vanjan, R.id.aanka, R.id.Words_Btn, R.id.WriteWordBtn,
                R.id.FindImgButton, R.id.SequenceButton, R.id.FindWordsButton, R.id.App_Setting_Button};
        Class<?>[] screens = {SwarActivity.class, VanjanPageActivity.class, NumberActivity.class,
                WordsActivity.class, WriteWordsActivity.class, FirstLatterActivity.class,
                SequenceActivity.class, FindWordBarkhadiLetters.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Button button = menu.findViewById(buttons[i]);
            // Prints each label, so the output of a failing run shows which button was clicked
            // last.
            System.out.println("menu: " + button.getText());
            button.performClick();
            // Takes the intent that the click recorded. If nothing was started it returns null,
            // and getComponent then throws.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Building from the started intent hands the screen any extras the menu put there.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started)
                    .setup().get();
            View decor = screen.getWindow().getDecorView();
            // The decor view serves both as the root of the walk and as the window bounds.
            assertWhollyInside(decor, decor);
        }
    }

    /** Fails where a visible clickable view with an id lies in part or whole outside the window. */
    static void assertWhollyInside(View view, View decor) {
        // Only views that are shown, clickable and have an id are measured. Every view is still
        // walked for children, and children of a hidden parent are not shown, so they get skipped
        // as well.
        if (view.isShown() && view.isClickable() && view.getId() != View.NO_ID) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // A zero width or height fails too. For example, with a decor 480 wide, a view at
            // x=400 with width 100 reaches 500 > 480 and fails.
            if (view.getWidth() == 0 || view.getHeight() == 0 || at[0] < 0 || at[1] < 0
                    || at[0] + view.getWidth() > decor.getWidth()
                    || at[1] + view.getHeight() > decor.getHeight()) {
                fail(view + " of " + view.getContext().getClass().getSimpleName()
                        + " lies outside the window");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertWhollyInside(((ViewGroup) view).getChildAt(i), decor);
            }
        }
    }

    /** The keys of the preferences that the settings list shows, in order. */
    static List<String> keys(PreferenceActivity screen) {
        List<String> keys = new ArrayList<>();
        // Each adapter row is cast to Preference, so the result lists every row in display order.
        for (int i = 0; i < screen.getListView().getCount(); i++) {
            keys.add(((Preference) screen.getListView().getItemAtPosition(i)).getKey());
        }
        return keys;
    }

    /** Taps the row of the settings list that holds the preference with this key. */
    static void choose(PreferenceActivity screen, String key) {
        ListView list = screen.getListView();
        // indexOf returns -1 for an absent key, which the assertion reports by name.
        int i = keys(screen).indexOf(key);
        assertTrue("no preference " + key, i >= 0);
        // The row view comes straight from the adapter, so the click does not depend on the list
        // having laid out that row. The position doubles as the id.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /**
     * Picks an entry of the list preference's dialog. The preference closes the dialog, and so
     * stores the choice, by a post to the dialog's window, which runs once the window is laid out.
     */
    static void pickInList(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        // The first idle lets the dialog window lay out. The second runs the preference's post,
        // which closes the dialog and stores the choice.
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choicesMadeOnTheSettingsScreenChangeWhatTheScreensShow() {
        PreferenceActivity screen = start(SettingsActivity.class);
        // The exact order is checked, so adding, removing or moving a preference in the settings
        // screen needs this list changed too.
        assertEquals(Arrays.asList(HindiAlphaApp.ENGLISH_MEANING, HindiAlphaApp.ENGLISH_PHONIC,
                HindiAlphaApp.LANG_FORMAT, HindiAlphaApp.S6_OPTION, HindiAlphaApp.S8_OPTION,
                HindiAlphaApp.S11_OPTION, HindiAlphaApp.V1_OPTION, HindiAlphaApp.V2_OPTION,
                HindiAlphaApp.V3_OPTION, HindiAlphaApp.V4_OPTION, HindiAlphaApp.V6_OPTION,
                HindiAlphaApp.V8_OPTION, HindiAlphaApp.V9_OPTION, HindiAlphaApp.V12_OPTION,
                HindiAlphaApp.V13_OPTION, HindiAlphaApp.V16_OPTION, HindiAlphaApp.V18_OPTION,
                HindiAlphaApp.V23_OPTION, HindiAlphaApp.V26_OPTION, HindiAlphaApp.V27_OPTION,
                HindiAlphaApp.V28_OPTION, HindiAlphaApp.V29_OPTION, HindiAlphaApp.V30_OPTION,
                HindiAlphaApp.V32_OPTION, HindiAlphaApp.V33_OPTION), keys(screen));

        // Tapping the checkbox row flips English meaning from its default true; the assertFalse
        // below confirms it.
        choose(screen, HindiAlphaApp.ENGLISH_MEANING);
        choose(screen, HindiAlphaApp.V1_OPTION);
        AlertDialog words = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 of the word list must carry this label, so picking it selects the kabutar
        // picture shown later.
        assertEquals("Kabutar (Dove)", words.getListView().getItemAtPosition(1));
        pickInList(words, 1);
        choose(screen, HindiAlphaApp.LANG_FORMAT);
        // Position 14 of the language list is the entry that getLangFormat reports as "ta".
        pickInList((AlertDialog) ShadowDialog.getLatestDialog(), 14);

        assertFalse(HindiAlphaApp.isEnglishMeaningDisplay());
        assertEquals("ta", HindiAlphaApp.getLangFormat());
        VanjanPageActivity vanjan = start(VanjanPageActivity.class);
        assertTrue(shows(vanjan.findViewById(R.id.changeImage), R.drawable.kabutar));
        assertEquals(View.GONE, vanjan.findViewById(R.id.EnglishText).getVisibility());

        // commit() writes synchronously. A stored string that matches no known name ("tamil")
        // falls back to "en".
        settings().edit().putString(HindiAlphaApp.LANG_FORMAT, "tamil").commit();
        assertEquals("en", HindiAlphaApp.getLangFormat());
    }
}
