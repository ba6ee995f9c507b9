/*
 * Robolectric tests of DrawableCompat's layout-direction and auto-mirroring calls, plus one test
 * that drives the reflective implementation directly.
 */
package drawable.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableCompatTest {

    @Test
    public void setLayoutDirectionSetsBothDirections() {
        Drawable drawable = new ColorDrawable();
        DrawableCompat.setLayoutDirection(drawable, View.LAYOUT_DIRECTION_RTL);
        assertEquals(View.LAYOUT_DIRECTION_RTL, drawable.getLayoutDirection());
        // Switching back to LTR proves that the call really sets the direction, since LTR alone
        // could just be the default.
        DrawableCompat.setLayoutDirection(drawable, View.LAYOUT_DIRECTION_LTR);
        assertEquals(View.LAYOUT_DIRECTION_LTR, drawable.getLayoutDirection());
    }

    @Test
    public void isAutoMirroredGivesTheDrawablesOwnFlag() {
        // A BitmapDrawable is used because the base Drawable ignores setAutoMirrored and always
        // reports false.
        Drawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        drawable.setAutoMirrored(true);
        assertTrue(DrawableCompat.isAutoMirrored(drawable));
        drawable.setAutoMirrored(false);
        assertFalse(DrawableCompat.isAutoMirrored(drawable));
    }

    @Test
    public void api17ImplSetsTheDirectionByReflection() {
        Drawable drawable = new ColorDrawable();
        // Built directly, bypassing whichever implementation DrawableCompat would pick.
        new DrawableCompatApi17Impl().setLayoutDirection(drawable, View.LAYOUT_DIRECTION_RTL);
        assertEquals(View.LAYOUT_DIRECTION_RTL, drawable.getLayoutDirection());
    }
}
