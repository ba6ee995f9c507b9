/*
 * Fallback implementation: setLayoutDirection ignores both arguments, and isAutoMirrored always
 * answers false whatever the drawable's own state.
 */
package drawable.compat;

import android.graphics.drawable.Drawable;

/**
 * Below level 11 a drawable has neither a layout direction nor auto-mirroring.
 */
class DrawableCompatBaseImpl implements DrawableCompatImpl {
    @Override
    public void setLayoutDirection(Drawable drawable, int layoutDirection) {
    }

    @Override
    public boolean isAutoMirrored(Drawable drawable) {
        return false;
    }
}
