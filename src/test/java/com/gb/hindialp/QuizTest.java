/*
 * Plays the first-letter, sequence and word-building quizzes through their buttons, reading the
 * asked entry and the answer button from private fields. playRounds repeats a cycle of wrong pick,
 * right pick and next until the answer has sat on every button, while each test adds checks for
 * the question shown and the solved state. The word tests build words from letter choices and
 * check the toasts, slot blanking and word lengths.
 */
package com.gb.hindialp;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.IntConsumer;

public class QuizTest extends ScreenTestBase {
    /**
     * Button k and mark k share an index, so a mark is found from its button's position.
     */
    static final int[] BTN = {R.id.btn0, R.id.btn1, R.id.btn2};
    static final int[] MARK = {R.id.response0, R.id.response1, R.id.response2};

    /** A private int of the screen: the asked entry (currentImage) or the right button (answer). */
    static int field(Object screen, String name) {
        try {
            // Reflection reads a field declared on the screen's own class; any failure, such as a
            // renamed field, ends the test as an assertion error.
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.getInt(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static ImageView img(Activity s, int id) {
        return s.findViewById(id);
    }

    static int vis(Activity s, int id) {
        return s.findViewById(id).getVisibility();
    }

    /**
     * Plays questions until the answer has sat on each of the three buttons: checks the fresh
     * question, picks a wrong letter, then the right one, then taps next.
     */
    void playRounds(Activity s, int[] letters, IntConsumer shown, IntConsumer solved) {
        Set<Integer> seen = new HashSet<>();
        // Runs until the answer has sat on each of the three buttons; the 40-round cap fails the
        // test instead of looping if it never moves.
        for (int round = 0; seen.size() < 3; round++) {
            assertTrue("answer always on buttons " + seen, round < 40);
            // answer counts buttons from 1, so a is the right button's index and w the next button
            // round, always a wrong one: for a = 2, w = 0.
            int i = field(s, "currentImage"), a = field(s, "answer") - 1, w = (a + 1) % 3;
            seen.add(a);
            shown.accept(i);
            for (int k = 0; k < 3; k++) {
                assertEquals(VISIBLE, vis(s, BTN[k]));
                assertEquals(INVISIBLE, vis(s, MARK[k]));
                // Only the right button may show the asked letter.
                assertEquals("button " + k + " shows the letter", k == a, shows(img(s, BTN[k]), letters[i]));
            }
            assertEquals(INVISIBLE, vis(s, R.id.check));
            assertEquals(INVISIBLE, vis(s, R.id.next));

            // A wrong pick only marks it: every button stays visible and next stays hidden.
            click(s, BTN[w]);
            assertEquals(VISIBLE, vis(s, MARK[w]));
            assertTrue(shows(img(s, MARK[w]), R.drawable.icon_cross));
            assertTrue(shows(img(s, R.id.check), R.drawable.icon_wrong));
            for (int b : BTN) assertEquals(VISIBLE, vis(s, b));
            assertEquals(INVISIBLE, vis(s, R.id.next));
            assertEquals(sound(R.raw.noirenex_game_over), lastSound());

            // Cleared so solved can compare the whole list of sounds the right pick starts.
            played.clear();
            click(s, BTN[a]);
            assertTrue(shows(img(s, MARK[a]), R.drawable.icon_tick));
            for (int k = 0; k < 3; k++) {
                // After the right pick only that button and its tick stay visible.
                assertEquals(k == a ? VISIBLE : INVISIBLE, vis(s, BTN[k]));
                assertEquals(k == a ? VISIBLE : INVISIBLE, vis(s, MARK[k]));
            }
            assertEquals(VISIBLE, vis(s, R.id.next));
            solved.accept(i);
            click(s, R.id.next);
        }
    }

    @Test
    public void firstLetterQuizShowsThePictureMarksPicksAndMovesOn() {
        FirstLatterActivity s = start(FirstLatterActivity.class);
        // Each question shows images[i]; solving plays the letter sound then the name sound and
        // shows the name picture in check.
        playRounds(s, s.alphabets,
                i -> assertTrue(shows(img(s, R.id.ChangePicture), s.images[i])),
                i -> {
                    assertEquals(Arrays.asList(sound(s.sounds[i]), sound(s.nameSounds[i])), played);
                    assertTrue(shows(img(s, R.id.check), s.nameImages[i]));
                });
    }

    @Test
    public void sequenceQuizShowsTheNeighboursMarksPicksAndFillsTheBlank() {
        SequenceActivity s = start(SequenceActivity.class);
        playRounds(s, s.alphabets,
                i -> {
                    // Reading alphabets[i - 1] and alphabets[i + 1] needs the asked entry to have
                    // a neighbour on each side.
                    assertTrue(shows(img(s, R.id.sequenceImage1), s.alphabets[i - 1]));
                    assertTrue(shows(img(s, R.id.sequenceImage2), R.drawable.hindi_empty_200));
                    assertTrue(shows(img(s, R.id.sequenceImage3), s.alphabets[i + 1]));
                },
                i -> {
                    assertEquals(Arrays.asList(sound(s.sounds[i])), played);
                    assertTrue(shows(img(s, R.id.check), R.drawable.icon_correct));
                    // Solving fills the blank with the asked letter.
                    assertTrue(shows(img(s, R.id.sequenceImage2), s.alphabets[i]));
                });
    }

    /** The letters of the asked word, as the choice buttons show them. */
    static String[] word(FindWordBarkhadiLetters s) {
        // namesString holds, per word, the string ids of its letters, read here as the text the
        // choice buttons carry.
        int[] ids = s.namesString[field(s, "currentImage")];
        String[] letters = new String[ids.length];
        for (int k = 0; k < ids.length; k++) letters[k] = s.getString(ids[k]);
        return letters;
    }

    /** Taps the first choice whose text is (same) or is not (!same) the letter. */
    static void tap(LinearLayout choices, String letter, boolean same) {
        for (int k = 0; k < choices.getChildCount(); k++) {
            Button b = (Button) choices.getChildAt(k);
            // Compares the button text with the letter, so with same false the first choice
            // holding any other letter is tapped.
            if (b.getText().toString().equals(letter) == same) {
                b.performClick();
                return;
            }
        }
        fail("no choice " + (same ? "" : "other than ") + letter);
    }

    @Test
    public void wordBuildingJudgesAFullAnswerAndASlotTapBlanksIt() {
        FindWordBarkhadiLetters s = start(FindWordBarkhadiLetters.class);
        int i = field(s, "currentImage");
        String[] w = word(s);
        LinearLayout slots = s.findViewById(R.id.LinearDyanLayout1);
        LinearLayout choices = s.findViewById(R.id.LinearDyanLayout2);
        assertTrue(shows(img(s, R.id.ChangePicture), s.images[i]));
        assertEquals(w.length, slots.getChildCount());
        // One slot per letter, and two more choices than letters.
        assertEquals(w.length + 2, choices.getChildCount());
        for (int k = 0; k < w.length; k++) assertEquals("_", ((Button) slots.getChildAt(k)).getText().toString());

        // A first slot holding another letter makes the full answer wrong whatever follows, and no
        // toast comes before the word is full.
        tap(choices, w[0], false);
        assertNull(ShadowToast.getLatestToast());
        for (int k = 1; k < w.length; k++) tap(choices, w[k], true);
        assertEquals("Wrong, Try again", ShadowToast.getTextOfLatestToast());
        assertEquals(VISIBLE, choices.getVisibility());
        assertEquals(INVISIBLE, vis(s, R.id.NextButton));

        for (int k = 0; k < w.length; k++) {
            Button slot = (Button) slots.getChildAt(k);
            assertNotEquals("_", slot.getText().toString());
            // Tapping a filled slot blanks it again, so the word can be rebuilt.
            slot.performClick();
            assertEquals("_", slot.getText().toString());
        }
        for (String letter : w) tap(choices, letter, true);
        assertEquals("Great job. Try for next one", ShadowToast.getTextOfLatestToast());
        assertEquals(INVISIBLE, choices.getVisibility());
        assertEquals(VISIBLE, vis(s, R.id.NextButton));
        assertEquals(sound(s.sounds[i]), lastSound());
    }

    @Test
    public void wordBuildingAsksLongerWordsAsTheQuestionsGoOn() {
        FindWordBarkhadiLetters s = start(FindWordBarkhadiLetters.class);
        LinearLayout slots = s.findViewById(R.id.LinearDyanLayout1);
        LinearLayout choices = s.findViewById(R.id.LinearDyanLayout2);
        int max = 0, asked = 0;
        // The longest word sets when the loop may stop: it ends once a word of that length is
        // asked after question 10.
        for (int[] name : s.namesString) max = Math.max(max, name.length);
        // Up to 2 letters for questions 1-5, 3 for 6-10, then the longest words come too.
        for (int q = 1; asked < max; q++) {
            assertTrue("no " + max + "-letter word by question " + q, q < 100);
            String[] w = word(s);
            assertEquals(VISIBLE, choices.getVisibility());
            assertEquals(w.length, slots.getChildCount());
            assertEquals(w.length + 2, choices.getChildCount());
            // Seven is the longest word this test allows; any longer word fails here.
            assertTrue("question " + q + ": " + w.length + " letters", w.length <= (q <= 5 ? 2 : q <= 10 ? 3 : 7));
            if (q > 10) asked = Math.max(asked, w.length);
            // Each answer is given right so that Next shows and leads to the next question.
            for (String letter : w) tap(choices, letter, true);
            assertEquals(VISIBLE, vis(s, R.id.NextButton));
            click(s, R.id.NextButton);
        }
    }
}
