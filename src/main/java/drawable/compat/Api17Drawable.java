/*
 * Reaches Drawable's setLayoutDirection through a reflective handle kept in two static fields. All
 * drawables and callers therefore share one lookup and one failure.
 */
package drawable.compat;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Method;

/**
 * On levels 17 to 22 Drawable's setLayoutDirection is hidden, so it is called by reflection. The
 * method is looked up once; when it can't be found or called, the call does nothing.
 */
final class Api17Drawable {
    private static Method setLayoutDirectionMethod;
    /**
     * Set after the first lookup whether or not it succeeded, so a missing method is not searched
     * for again.
     */
    private static boolean setLayoutDirectionMethodFetched;

    static void setLayoutDirection(Drawable drawable, int layoutDirection) {
        if (!setLayoutDirectionMethodFetched) {
            try {
                setLayoutDirectionMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", int.class);
                setLayoutDirectionMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                setLayoutDirectionMethod = null;
            }
            setLayoutDirectionMethodFetched = true;
        }
        if (setLayoutDirectionMethod != null) {
            try {
                setLayoutDirectionMethod.invoke(drawable, layoutDirection);
            } catch (Exception e) {
                // Any failure to invoke drops the handle, which makes every later call a no-op.
                setLayoutDirectionMethod = null;
            }
        }
    }
}
