/*
 * Tests the words screen: a top letter, a big picture, up to three thumbnails per letter, word and
 * letter arrows, and a letter grid. step clicks a control, then checks both the big picture and
 * the last sound, so each navigation step proves what is shown and what is heard. Counts of
 * letters reached with letters() fix the position: 6 steps from अ reach ऋ and 11 more reach ङ.
 */
package com.gb.hindialp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WordsTest extends ScreenTestBase {

    /** Clicks a button and checks the big picture and the word sound it starts. */
    void step(Activity s, int button, int picture, int word) {
        // The sound check uses the most recent sound, so it must come after the click that plays
        // it.
        click(s, button);
        assertPicture(s, picture);
        assertEquals(sound(word), lastSound());
    }

    static void assertPicture(Activity s, int picture) {
        assertTrue(shows((ImageView) s.findViewById(R.id.ChgImage), picture));
    }

    static void letters(Activity s, int count) {
        // Each NextNextButton click moves one letter forward.
        for (int i = 0; i < count; i++) click(s, R.id.NextNextButton);
    }

    @Test
    public void nextAndPreviousWordWrapInsideRowsOfThreeTwoAndOne() {
        Activity s = start(WordsActivity.class);
        assertEquals("अ", text(s, R.id.TopNametextView));
        assertPicture(s, R.drawable.annar);
        // On start the letter sound a1 plays, not a word sound.
        assertEquals(sound(R.raw.a1), lastSound());
        // The words of अ run annar, amarud, ananas; Next after the third wraps back to annar.
        step(s, R.id.NextButton, R.drawable.amarud, R.raw.s1_amarud);
        step(s, R.id.NextButton, R.drawable.ananas, R.raw.phal_pineapple);
        step(s, R.id.NextButton, R.drawable.annar, R.raw.a1_annar);
        step(s, R.id.PreButton, R.drawable.ananas, R.raw.phal_pineapple);

        // ऋ has two words: the first row stays visible and the third thumbnail is gone.
        letters(s, 6);
        assertEquals("ऋ", text(s, R.id.TopNametextView));
        assertEquals(View.VISIBLE, s.findViewById(R.id.firstLayImage).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.Image3).getVisibility());
        assertPicture(s, R.drawable.rushi);
        // With two words, Previous and Next both toggle between rutu and rushi.
        step(s, R.id.PreButton, R.drawable.rutu, R.raw.s6_rutu);
        step(s, R.id.NextButton, R.drawable.rushi, R.raw.a7_rishi);
        step(s, R.id.NextButton, R.drawable.rutu, R.raw.s6_rutu);

        letters(s, 11);
        assertEquals("ङ", text(s, R.id.TopNametextView));
        // ङ has one word, so the row is hidden and both arrows stay on dahaa5 and replay cons5.
        assertEquals(View.GONE, s.findViewById(R.id.firstLayImage).getVisibility());
        assertPicture(s, R.drawable.dahaa5);
        step(s, R.id.NextButton, R.drawable.dahaa5, R.raw.cons5);
        step(s, R.id.PreButton, R.drawable.dahaa5, R.raw.cons5);
    }

    @Test
    public void nextAndPreviousLetterWrapOverTheFortyNineLetters() {
        Activity s = start(WordsActivity.class);
        // Previous-letter from the first letter wraps to the last, ज्ञ, whose letter sound is
        // cons36.
        click(s, R.id.PrePreButton);
        assertEquals("ज्ञ", text(s, R.id.TopNametextView));
        assertTrue(shows((ImageView) s.findViewById(R.id.ChgAlphabet), R.drawable.icon_v36_200));
        assertPicture(s, R.drawable.dyani);
        assertEquals(sound(R.raw.cons36), lastSound());
        click(s, R.id.NextNextButton);
        assertEquals("अ", text(s, R.id.TopNametextView));
        assertPicture(s, R.drawable.annar);
        assertEquals(sound(R.raw.a1), lastSound());
    }

    @Test
    public void aRecreatedScreenKeepsItsLetterAndAClosedOneReleasesItsSound() {
        // Kept as a controller so the same screen can be recreated and destroyed.
        ActivityController<WordsActivity> screen = Robolectric.buildActivity(WordsActivity.class).setup();
        letters(screen.get(), 6);
        // recreate builds a new activity from the saved state; the letter and picture must survive
        // it.
        screen.recreate();
        assertEquals("ऋ", text(screen.get(), R.id.TopNametextView));
        assertPicture(screen.get(), R.drawable.rushi);
        screen.destroy();
        // Destroying the screen must leave no sound unreleased.
        assertSoundsReleased();
    }

    @Test
    public void thumbnailsPickTheirWordAndNextGoesOnFromThere() {
        Activity s = start(WordsActivity.class);
        // A thumbnail sets the current word, so Next continues from the tapped word, not from the
        // earlier one.
        step(s, R.id.Image3, R.drawable.ananas, R.raw.phal_pineapple);
        step(s, R.id.NextButton, R.drawable.annar, R.raw.a1_annar);
        step(s, R.id.Image2, R.drawable.amarud, R.raw.s1_amarud);
        step(s, R.id.NextButton, R.drawable.ananas, R.raw.phal_pineapple);
        step(s, R.id.Image1, R.drawable.annar, R.raw.a1_annar);
        step(s, R.id.PreButton, R.drawable.ananas, R.raw.phal_pineapple);
    }

    @Test
    public void gridPicksALetterTileAndPictureReplayLetterAndWord() {
        Activity s = start(WordsActivity.class);
        // Moving to the third word first shows that a grid pick resets to the new letter's first
        // word, kamal.
        click(s, R.id.NextButton);
        click(s, R.id.NextButton);
        click(s, R.id.SelectAlphabetDialog);
        // Grid position 13 is क.
        pickInGrid(13);
        assertEquals("क", text(s, R.id.TopNametextView));
        assertPicture(s, R.drawable.kamal);
        assertEquals(sound(R.raw.kamal), lastSound());
        step(s, R.id.NextButton, R.drawable.kabutar, R.raw.v1_kabutar);
        // Tapping the letter image replays the letter sound (kamal) and keeps the picture; tapping
        // the picture replays the word sound.
        step(s, R.id.ChgAlphabet, R.drawable.kabutar, R.raw.kamal);
        step(s, R.id.ChgImage, R.drawable.kabutar, R.raw.v1_kabutar);
    }

    @Test
    public void settingsHideTheEnglishTextAndShowHindiNames() {
        Activity s = start(WordsActivity.class);
        assertEquals(View.VISIBLE, s.findViewById(R.id.EnglishText).getVisibility());
        assertTrue(shows((ImageView) s.findViewById(R.id.nameImage), R.drawable.annar_name));

        settings().edit().putBoolean(HindiAlphaApp.ENGLISH_MEANING, false)
                .putBoolean(HindiAlphaApp.ENGLISH_PHONIC, false).commit();
        // A fresh screen is started to see the settings committed above.
        s = start(WordsActivity.class);
        assertEquals(View.GONE, s.findViewById(R.id.EnglishText).getVisibility());
        ImageView name = s.findViewById(R.id.nameImage);
        // The name image switches to the Hindi variant and follows Next to the next word.
        assertTrue(shows(name, R.drawable.annar_h_name));
        click(s, R.id.NextButton);
        assertTrue(shows(name, R.drawable.amarud_h_name));
    }
}
