/*
 * Routes drawable calls to one implementation chosen in the static initialiser from the running
 * API level, so later calls only forward to impl. Checks run from newest to oldest, so the first
 * threshold the device meets wins. A device at API 22 gets the Api22 implementation, and one at
 * API 16 gets the Honeycomb one.
 */
package drawable.compat;

import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawableCompat {
    /**
     * Assigned once at class load; every branch of the static block sets it, so it is never null
     * afterwards.
     */
    static DrawableCompatImpl impl;

    // Picks the implementation matching the running API level.
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.M) {
            impl = new DrawableCompatApi23Impl();
        } else if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            impl = new DrawableCompatApi22Impl();
        } else if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            impl = new DrawableCompatLollipopImpl();
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            impl = new DrawableCompatKitKatImpl();
        } else if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            impl = new DrawableCompatApi17Impl();
        } else if (sdkInt >= Build.VERSION_CODES.HONEYCOMB) {
            impl = new DrawableCompatHoneycombImpl();
        } else {
            impl = new DrawableCompatBaseImpl();
        }
    }

    public static void setLayoutDirection(Drawable drawable, int layoutDirection) {
        impl.setLayoutDirection(drawable, layoutDirection);
    }

    public static boolean isAutoMirrored(Drawable drawable) {
        return impl.isAutoMirrored(drawable);
    }
}
