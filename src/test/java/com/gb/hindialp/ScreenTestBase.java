/*
 * Gives the screen tests Robolectric helpers: starting screens and the screen they ask for,
 * tapping, touching, picking grid cells, and comparing pictures and drawn pixels. Before each test
 * it hooks the media player shadows, so played lists each sound source given to a player in order
 * and players holds every player made.
 */
package com.gb.hindialp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** Runs the app's screens in Robolectric and records the sounds they start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ScreenTestBase {
    /**
     * JUnit makes a new test object for each test, so both lists start empty in each one.
     */
    final List<DataSource> played = new ArrayList<>();
    final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void recordSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Gives every source a 1000 ms length and no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Every sound player that the screens made has been released. */
    void assertSoundsReleased() {
        for (ShadowMediaPlayer player : players) {
            org.junit.Assert.assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    static DataSource sound(int raw) {
        // Must equal the source a screen's player gets for the resource, or comparisons with
        // played fail.
        return DataSource.toDataSource("android.resource://com.gb.hindialp/" + raw);
    }

    DataSource lastSound() {
        // Throws when nothing has played yet.
        return played.get(played.size() - 1);
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the activity that an app screen asked for, with the intent it gave. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startNext(Activity from, Class<T> expected) throws Exception {
        // Takes the next intent the screen started and checks it names the expected class, then
        // starts that class with it so its extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static SharedPreferences settings() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static boolean shows(ImageView view, int drawable) {
        // Compares pixels with a fresh decode of the resource, so the view must hold a
        // BitmapDrawable; native graphics mode supplies real pixel data.
        return ((BitmapDrawable) view.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(view.getResources(), drawable));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Picks a cell of the letter grid dialog that is showing. */
    static void pickInGrid(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gridview);
        // Clicks the cell as a user would, then checks the pick closed the dialog.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
        org.junit.Assert.assertFalse(dialog.isShowing());
    }

    static void touch(View view, int action, float x, float y) {
        // An event at time zero with no meta keys, recycled once delivered.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** What the view shows, drawn on a bitmap. */
    static Bitmap picture(View view) {
        // The view must already have a nonzero size, as a bitmap cannot be made with zero width or
        // height.
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        return shown;
    }
}
