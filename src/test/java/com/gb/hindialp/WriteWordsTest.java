/*
 * Tests the word-writing screen: a drawing view over a dotted word, entry navigation, brush,
 * eraser and pen sizes, colour swatches, a colour picker, a page curl and saving. Drawing is
 * checked from pixels rather than state. stroke sends down, move and up touches for a 200-pixel
 * horizontal line through the centre. pixel, thickness and blank read the view's picture, and pick
 * clicks a button in the most recent dialog.
 */
package com.gb.hindialp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class WriteWordsTest extends ScreenTestBase {

    /** Draws a horizontal stroke through the middle of the view. */
    static void stroke(View v) {
        // The centre lies on the stroke, so pixel and thickness, which sample the centre point and
        // middle column, always hit it.
        int x = v.getWidth() / 2, y = v.getHeight() / 2;
        touch(v, MotionEvent.ACTION_DOWN, x - 100, y);
        touch(v, MotionEvent.ACTION_MOVE, x + 100, y);
        touch(v, MotionEvent.ACTION_UP, x + 100, y);
    }

    /** Colour at the middle of the stroke. */
    static int pixel(View v) {
        return picture(v).getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }

    /** How many rows the stroke covers (at least half opaque) in the middle column. */
    static int thickness(View v) {
        Bitmap b = picture(v);
        int n = 0;
        // Counts middle-column rows at least half opaque. A size-20 brush gives about 20, and
        // callers allow ±2 for soft edges.
        for (int y = 0; y < b.getHeight(); y++) if (Color.alpha(b.getPixel(b.getWidth() / 2, y)) > 127) n++;
        return n;
    }

    static boolean blank(View v) {
        Bitmap b = picture(v);
        // A freshly created ARGB_8888 bitmap is fully transparent, so this is true only if nothing
        // was drawn.
        return b.sameAs(Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888));
    }

    static void pick(int button) {
        // Uses whichever dialog was shown last, so it must follow the click that opens the right
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    static boolean shows(Activity s, int id, int drawable) {
        return shows((ImageView) s.findViewById(id), drawable);
    }

    @Test
    public void backAndNextWrapOverTheEntriesAndClearTheDrawing() {
        Activity s = start(WriteWordsActivity.class);
        DrawingView draw = s.findViewById(R.id.drawing);
        assertTrue(shows(s, R.id.WriteImageView, R.drawable.dott_aanar));
        stroke(draw);
        // The default pen colour is 0xFF660000.
        assertEquals(0xFF660000, pixel(draw));

        // Back from the first entry wraps to the last (gyaani, cons36) and clears the drawing.
        click(s, R.id.back_btn);
        assertTrue(blank(draw));
        assertTrue(shows(s, R.id.WriteImageView, R.drawable.dott_gyaani));
        assertTrue(shows(s, R.id.WriteLatterImage, R.drawable.color_v36));
        assertTrue(shows(s, R.id.changeImage, R.drawable.dyani));
        assertEquals(sound(R.raw.cons36), lastSound());

        stroke(draw);
        // Next from the last entry wraps to the first and also clears.
        click(s, R.id.next_btn);
        assertTrue(blank(draw));
        assertTrue(shows(s, R.id.WriteImageView, R.drawable.dott_aanar));
        assertTrue(shows(s, R.id.WriteLatterImage, R.drawable.color_a1));
        assertTrue(shows(s, R.id.changeImage, R.drawable.annar));
        assertEquals(sound(R.raw.a1), lastSound());

        stroke(draw);
        click(s, R.id.clear_btn);
        assertTrue(blank(draw));
        assertEquals("Drawing cleared, Start new drawing.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridPicksAnEntryAndSoundAndPicturePlayItsWord() {
        Activity s = start(WriteWordsActivity.class);
        click(s, R.id.choice_btn);
        // Grid position 17 is the chamacha entry. Picking it plays the letter sound cha6, while
        // the sound button plays the word.
        pickInGrid(17);
        assertTrue(shows(s, R.id.WriteImageView, R.drawable.dott_chamacha));
        assertTrue(shows(s, R.id.WriteLatterImage, R.drawable.color_v6));
        assertTrue(shows(s, R.id.changeImage, R.drawable.chammach));
        assertEquals(sound(R.raw.cha6), lastSound());
        click(s, R.id.SoundButton);
        assertEquals(sound(R.raw.v6_chammach), lastSound());
        // Cleared so the next check cannot pass on the sound the sound button already recorded.
        played.clear();
        click(s, R.id.changeImage);
        assertEquals(sound(R.raw.v6_chammach), lastSound());
    }

    @Test
    public void brushEraserAndPenSetTheStroke() {
        Activity s = start(WriteWordsActivity.class);
        DrawingView draw = s.findViewById(R.id.drawing);
        stroke(draw);
        assertEquals(20, thickness(draw), 2);

        // An eraser stroke on a blank canvas leaves it blank.
        click(s, R.id.erase_btn);
        pick(R.id.large_brush);
        stroke(draw);
        assertTrue(blank(draw));

        click(s, R.id.draw_btn);
        pick(R.id.small_brush);
        // A delta of 0 requires the exact size from the resources.
        assertEquals(s.getResources().getInteger(R.integer.write_small_size), draw.getLastBrushSize(), 0);
        stroke(draw);
        assertEquals(0xFF660000, pixel(draw));
        assertEquals(10, thickness(draw), 2);
        click(s, R.id.draw_btn);
        pick(R.id.large_brush);
        assertEquals(s.getResources().getInteger(R.integer.write_large_size), draw.getLastBrushSize(), 0);
        click(s, R.id.draw_btn);
        pick(R.id.medium_brush);
        assertEquals(s.getResources().getInteger(R.integer.write_med_size), draw.getLastBrushSize(), 0);

        // The pen dialog's seek bar sets the stroke width; 60 gives about 60 rows.
        click(s, R.id.penbtn);
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seekBar1)).setProgress(60);
        // Cleared so earlier strokes, which cover the same middle column, do not add to the count.
        click(s, R.id.clear_btn);
        stroke(draw);
        assertEquals(60, thickness(draw), 2);
    }

    @Test
    public void swatchesSetThePenColourAndMoveThePressedMark() {
        Activity s = start(WriteWordsActivity.class);
        DrawingView draw = s.findViewById(R.id.drawing);
        ViewGroup swatches = s.findViewById(R.id.paint_colors);
        // The colour comes from the swatch's tag string. Clicking 2 takes the pressed mark from
        // swatch 0, and clicking 5 takes it from 2.
        for (int i : new int[] {2, 5}) {
            ImageView swatch = (ImageView) swatches.getChildAt(i);
            swatch.performClick();
            assertEquals(Color.parseColor((String) swatch.getTag()), draw.penColor);
            assertTrue(shows(swatch, R.drawable.paint_pressed));
            assertTrue(shows((ImageView) swatches.getChildAt(i == 2 ? 0 : 2), R.drawable.paint));
        }
        stroke(draw);
        // Swatch 5's colour is 0xFF0000FF.
        assertEquals(0xFF0000FF, pixel(draw));
    }

    @Test
    public void colourPickerSetsThePenColour() {
        Activity s = start(WriteWordsActivity.class);
        DrawingView draw = s.findViewById(R.id.drawing);
        click(s, R.id.colorbtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lays out the dialog so the picker has a nonzero size to touch.
        shadowOf(Looper.getMainLooper()).idle();
        View picker = dialog.findViewById(R.id.color_picker_view);
        int w = picker.getWidth(), h = picker.getHeight();
        assertTrue(w > 0 && h > 0);
        // The test expects this point to give hue 120, saturation 0.5 and value 1.
        touch(picker, MotionEvent.ACTION_DOWN, w / 3f, h / 4f);
        int picked = Color.HSVToColor(new float[] {120f, 0.5f, 1f});
        // OK applies the colour, which must match both the pen and a drawn pixel.
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        assertEquals(picked, draw.penColor);
        stroke(draw);
        assertEquals(picked, pixel(draw));
    }

    @Test
    public void pageCurlFlipsTheCardAndBack() {
        Activity s = start(WriteWordsActivity.class);
        View face = s.findViewById(R.id.Rel_Lay_Drawing), back = s.findViewById(R.id.Rel_Lay_BG);
        click(s, R.id.PageCurlButton);
        // The curl plays the word sound a1_annar.
        assertEquals(sound(R.raw.a1_annar), lastSound());
        // Two seconds let the flip finish before the visibility checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, face.getVisibility());
        assertEquals(View.VISIBLE, back.getVisibility());
        click(s, R.id.PageCurlButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, face.getVisibility());
        assertEquals(View.GONE, back.getVisibility());
    }

    @Test
    public void saveStoresTheDrawingInTheGalleryAndSaysSo() {
        Activity s = start(WriteWordsActivity.class);
        stroke(s.findViewById(R.id.drawing));
        click(s, R.id.save_btn);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms the save; idling lets it finish and show the toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Drawing saved to Gallery!", ShadowToast.getTextOfLatestToast());
    }
}
