/*
 * Lays out a RoundWaveView at 200×200 and draws it into a bitmap with native graphics, so real
 * pixels can be read back. Each base radius must lie between 75 and 100 px, three quarters to all
 * of the half-side of 100. The centre pixel must show the blob's fill and a corner must stay
 * clear.
 */
package com.garvera.waveview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundWaveViewTest {
    @Test
    public void drawsABlobBetweenThreeQuartersAndAllOfTheRadius() {
        RoundWaveView view = new RoundWaveView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        for (int i = 0; i < view.pointCount; i++) {
            assertTrue(view.baseRadii[i] >= 75 && view.baseRadii[i] <= 100);
        }
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The centre lies inside the blob (filled at alpha 51), a corner outside it.
        assertEquals(51, Color.alpha(bitmap.getPixel(100, 100)), 2);
        // Alpha 0 at (2,2) shows the blob stops short of the corner, about 139 px from the centre
        // and past the 100 px maximum radius.
        assertEquals(0, Color.alpha(bitmap.getPixel(2, 2)));
        // Called directly, because the view was never attached to a window.
        view.onDetachedFromWindow();
    }
}
