/*
 * From API 23 the layout direction is set by calling Drawable.setLayoutDirection directly, and
 * other calls come from the Api22 implementation.
 */
package drawable.compat;

import android.graphics.drawable.Drawable;

final class DrawableCompatApi23Impl extends DrawableCompatApi22Impl {
    @Override
    public final void setLayoutDirection(Drawable drawable, int layoutDirection) {
        drawable.setLayoutDirection(layoutDirection);
    }
}
