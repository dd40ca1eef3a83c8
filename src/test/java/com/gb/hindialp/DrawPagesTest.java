/*
 * Drives the three tracing pages through the screens that open them: the picture shown must match
 * the entry chosen there, and on a page a drawn line must show, vanish on clear, and home must
 * finish the page.
 */
package com.gb.hindialp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;

public class DrawPagesTest extends ScreenTestBase {

    @Test
    public void eachScreenOpensItsDrawingPageOnTheEntryShown() throws Exception {
        SwarActivity swar = start(SwarActivity.class);
        // PreButton on the first vowel wraps to the last, so the page must show the thirteenth
        // picture.
        click(swar, R.id.PreButton);
        click(swar, R.id.DrawButton);
        // startNext starts the page with the intent the screen sent, so its "imageNumber" extra
        // reaches onCreate.
        assertTrue(shows(startNext(swar, DrawSwarActivity.class).findViewById(R.id.BGWriteImageView),
                R.drawable.color_a13));

        VanjanPageActivity vanjan = start(VanjanPageActivity.class);
        click(vanjan, R.id.SelectAlphabetDialog);
        // Grid cell 15 is the sixteenth consonant.
        pickInGrid(15);
        click(vanjan, R.id.DrawButton);
        assertTrue(shows(startNext(vanjan, DrawVanjanActivity.class).findViewById(R.id.BGWriteImageView),
                R.drawable.color_v16_ta));

        NumberActivity numbers = start(NumberActivity.class);
        click(numbers, R.id.PreButton);
        click(numbers, R.id.DrawButton);
        assertTrue(shows(startNext(numbers, DrawNumberActivity.class).findViewById(R.id.BGWriteImageView),
                R.drawable.color_h_n10));
    }

    @Test
    public void clearStartsANewDrawingAndHomeGoesBack() throws Exception {
        NumberActivity numbers = start(NumberActivity.class);
        click(numbers, R.id.DrawButton);
        Activity page = startNext(numbers, DrawNumberActivity.class);
        View drawing = page.findViewById(R.id.drawing);

        touch(drawing, MotionEvent.ACTION_DOWN, 50, 50);
        touch(drawing, MotionEvent.ACTION_MOVE, 150, 50);
        touch(drawing, MotionEvent.ACTION_UP, 150, 50);
        // picture draws only the drawing view, so the tracing picture behind does not affect the
        // pixel; (100, 50) lies on the line from (50, 50) to (150, 50).
        assertNotEquals(Color.TRANSPARENT, picture(drawing).getPixel(100, 50));

        click(page, R.id.clear_btn);
        assertEquals(Color.TRANSPARENT, picture(drawing).getPixel(100, 50));

        click(page, R.id.HomeButton);
        assertTrue(page.isFinishing());
    }
}
