/*
 * Checks the sample size that decodeSampledBitmapFromResource picks for a 96-pixel picture, and
 * its null result for a resource that is not a picture.
 */
package com.gb.hindialp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;

import com.gb.hindialp.setting.BitmapSetting;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BitmapSettingTest extends ScreenTestBase {

    @Test
    public void samplesDownOnlyWhileTheResultStaysAtLeastTheRequestedSize() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The placeholder picture is 96 x 96.
        assertEquals(96, BitmapSetting.decodeSampledBitmapFromResource(res, R.drawable.annar, 350, 350).getWidth());
        // One halving gives 48, below 49, so the sample stays 1; at 48 one halving fits (sample
        // 2), and at 20 two fit, giving 24, since 12 would be too small.
        assertEquals(96, BitmapSetting.decodeSampledBitmapFromResource(res, R.drawable.annar, 49, 20).getWidth());
        assertEquals(48, BitmapSetting.decodeSampledBitmapFromResource(res, R.drawable.annar, 48, 20).getHeight());
        assertEquals(24, BitmapSetting.decodeSampledBitmapFromResource(res, R.drawable.annar, 20, 20).getWidth());
        assertNull(BitmapSetting.decodeSampledBitmapFromResource(res, R.raw.a1, 20, 20));
    }
}
