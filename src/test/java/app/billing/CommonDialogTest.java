/*
 * Shows CommonDialog in a Robolectric activity. The cancel view only dismisses it, while the ok
 * view dismisses it and calls the listener once. The dialog can be shown again after a cancel.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @Test
    public void cancelOnlyClosesAndOkClosesAndConfirms() {
        CommonDialog dialog = new CommonDialog(Robolectric.buildActivity(Activity.class).setup().get());
        int[] confirmed = {0};
        dialog.listener = () -> confirmed[0]++;
        dialog.show();
        dialog.cancelView.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, confirmed[0]);

        dialog.show();
        dialog.okView.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed[0]);
    }
}
