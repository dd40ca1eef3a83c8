/*
 * Walks the vowel, consonant and number screens through wrap-around, picture taps, grid picks and
 * the home button, checking the text, pictures and sounds each step gives, and then checks that
 * saved settings change which word, picture and sound an entry uses.
 */
package com.gb.hindialp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LetterScreensTest extends ScreenTestBase {

    @Test
    public void vowelsWrapPlayTheirSoundsAndPickFromTheGrid() {
        SwarActivity swar = start(SwarActivity.class);
        assertEquals("अ", text(swar, R.id.LatintextView));
        // The first entry's sound plays as soon as the screen opens.
        assertEquals(sound(R.raw.a1), lastSound());

        // PreButton on the first vowel wraps to the last, which has an empty English text.
        click(swar, R.id.PreButton);
        assertEquals("अः", text(swar, R.id.LatintextView));
        assertEquals("", text(swar, R.id.EnglishText));
        assertEquals(sound(R.raw.a12_aha), lastSound());
        click(swar, R.id.NextButton);
        assertEquals("अ", text(swar, R.id.LatintextView));
        assertEquals("Pomegranate", text(swar, R.id.EnglishText));

        // Tapping the picture moves to the next entry, updating the letter, word picture, name
        // picture and letter picture together.
        click(swar, R.id.changeImage);
        assertEquals("आ", text(swar, R.id.LatintextView));
        assertTrue(shows(swar.findViewById(R.id.changeImage), R.drawable.aam));
        assertTrue(shows(swar.findViewById(R.id.nameImage), R.drawable.aam_name));
        assertTrue(shows(swar.findViewById(R.id.Alphabet_Image), R.drawable.icon_a2_200));
        // The letter picture plays the letter's sound and the name picture plays the word's sound.
        click(swar, R.id.Alphabet_Image);
        assertEquals(sound(R.raw.a2), lastSound());
        click(swar, R.id.nameImage);
        assertEquals(sound(R.raw.a2_aam), lastSound());

        click(swar, R.id.LatintextView);
        // Cell 4 is the fifth vowel; the pick plays its sound and closes the grid.
        pickInGrid(4);
        assertEquals("उ", text(swar, R.id.LatintextView));
        assertEquals(sound(R.raw.a5), lastSound());

        click(swar, R.id.HomeButton);
        assertTrue(swar.isFinishing());
    }

    @Test
    public void consonantsWrapPlayTheirSoundsAndPickFromTheGrid() {
        VanjanPageActivity vanjan = start(VanjanPageActivity.class);
        // Wraps to the last consonant and back to the first, each move playing a sound.
        click(vanjan, R.id.PreButton);
        assertEquals("ज्ञ", text(vanjan, R.id.LatintextView));
        assertEquals("Knowledgeable", text(vanjan, R.id.EnglishText));
        assertEquals(sound(R.raw.cons36), lastSound());
        click(vanjan, R.id.NextButton);
        assertEquals("क", text(vanjan, R.id.LatintextView));
        assertEquals(sound(R.raw.kamal), lastSound());

        click(vanjan, R.id.SelectAlphabetDialog);
        // Cell 20 is the twenty-first consonant, whose word and picture change with it.
        pickInGrid(20);
        assertEquals("प", text(vanjan, R.id.LatintextView));
        assertEquals("Kite", text(vanjan, R.id.EnglishText));
        assertTrue(shows(vanjan.findViewById(R.id.changeImage), R.drawable.patang));
        click(vanjan, R.id.Alphabet_Image);
        assertEquals(sound(R.raw.pa21), lastSound());
        click(vanjan, R.id.nameImage);
        assertEquals(sound(R.raw.v21_patang), lastSound());

        click(vanjan, R.id.HomeButton);
        assertTrue(vanjan.isFinishing());
    }

    @Test
    public void numbersWrapAndPlayTheirNames() {
        // Built through a controller rather than start, so the test can destroy the screen and
        // then check that its players were released.
        ActivityController<NumberActivity> screen = Robolectric.buildActivity(NumberActivity.class).setup();
        NumberActivity numbers = screen.get();
        assertEquals("एक", text(numbers, R.id.LatintextView));
        click(numbers, R.id.PreButton);
        assertEquals("दस", text(numbers, R.id.LatintextView));
        assertEquals("Ten", text(numbers, R.id.EnglishText));
        assertEquals(sound(R.raw.n10_hindi), lastSound());
        click(numbers, R.id.NextButton);
        click(numbers, R.id.changeImage);
        assertEquals("दो", text(numbers, R.id.LatintextView));
        assertTrue(shows(numbers.findViewById(R.id.changeImage), R.drawable.num2_hindi));
        assertTrue(shows(numbers.findViewById(R.id.nameImage), R.drawable.num_name_2));
        // Clearing the record makes the next assert see only a sound the name tap starts; on an
        // empty record lastSound would throw rather than pass on an earlier sound.
        played.clear();
        click(numbers, R.id.nameImage);
        assertEquals(sound(R.raw.n2_hindi), lastSound());

        click(numbers, R.id.HomeButton);
        assertTrue(numbers.isFinishing());
        screen.destroy();
        assertSoundsReleased();
    }

    @Test
    public void vowelSettingsHideEnglishUseHindiNamesAndSwapWords() {
        // commit writes the settings before the screen starts and reads them.
        settings().edit().putBoolean(HindiAlphaApp.ENGLISH_MEANING, false)
                .putBoolean(HindiAlphaApp.ENGLISH_PHONIC, false)
                .putString(HindiAlphaApp.S6_OPTION, "1").putString(HindiAlphaApp.S11_OPTION, "1").commit();
        SwarActivity swar = start(SwarActivity.class);
        // With English meaning off the English text is gone, and with English phonic off the name
        // picture is annar_h_name.
        assertEquals(View.GONE, swar.findViewById(R.id.EnglishText).getVisibility());
        ImageView name = swar.findViewById(R.id.nameImage);
        assertTrue(shows(name, R.drawable.annar_h_name));

        click(swar, R.id.LatintextView);
        // Cell 5 is the sixth vowel, whose option "1" swaps in the oont word, picture and sound;
        // the hidden English text still holds the new word.
        pickInGrid(5);
        assertTrue(shows(swar.findViewById(R.id.changeImage), R.drawable.oont));
        assertTrue(shows(name, R.drawable.oont_h_name));
        assertEquals("Camel", text(swar, R.id.EnglishText));
        click(swar, R.id.nameImage);
        assertEquals(sound(R.raw.s6_oont), lastSound());

        // Cell 10 is the eleventh vowel, swapped by its own option.
        pickAgain(swar, 10);
        assertTrue(shows(swar.findViewById(R.id.changeImage), R.drawable.aushadha));
        click(swar, R.id.nameImage);
        assertEquals(sound(R.raw.s11_aushadha), lastSound());
    }

    @Test
    public void consonantOptionsSwapWordPictureAndSound() {
        // Option "1" for the first and twenty-ninth consonants, so the first entry already shows
        // the swapped word on opening.
        settings().edit().putString(HindiAlphaApp.V1_OPTION, "1").putString(HindiAlphaApp.V29_OPTION, "1").commit();
        VanjanPageActivity vanjan = start(VanjanPageActivity.class);
        assertTrue(shows(vanjan.findViewById(R.id.changeImage), R.drawable.kabutar));
        assertTrue(shows(vanjan.findViewById(R.id.nameImage), R.drawable.kabutar_name));
        assertEquals("Dove", text(vanjan, R.id.EnglishText));

        click(vanjan, R.id.SelectAlphabetDialog);
        // Cell 28 is the twenty-ninth consonant.
        pickInGrid(28);
        assertEquals("Rain", text(vanjan, R.id.EnglishText));
        assertTrue(shows(vanjan.findViewById(R.id.changeImage), R.drawable.varsha));
        click(vanjan, R.id.nameImage);
        assertEquals(sound(R.raw.v29_varsha), lastSound());
    }

    /** The grid dialog is built once and shown again on the next tap. */
    private static void pickAgain(SwarActivity swar, int position) {
        click(swar, R.id.SelectAlphabetDialog);
        pickInGrid(position);
    }
}
