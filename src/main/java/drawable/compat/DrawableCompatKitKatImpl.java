/*
 * Keeps the inherited setLayoutDirection and replaces only isAutoMirrored, forwarding it to the
 * drawable.
 */
package drawable.compat;

import android.graphics.drawable.Drawable;

/**
 * From level 19 the drawable answers isAutoMirrored itself.
 */
class DrawableCompatKitKatImpl extends DrawableCompatApi17Impl {
    @Override
    public boolean isAutoMirrored(Drawable drawable) {
        return drawable.isAutoMirrored();
    }
}
