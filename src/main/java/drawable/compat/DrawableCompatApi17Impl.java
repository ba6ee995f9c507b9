/*
 * Overrides only the layout-direction call, routing it through Api17Drawable and inheriting
 * everything else from the Honeycomb implementation.
 */
package drawable.compat;

import android.graphics.drawable.Drawable;

class DrawableCompatApi17Impl extends DrawableCompatHoneycombImpl {
    @Override
    public void setLayoutDirection(Drawable drawable, int layoutDirection) {
        Api17Drawable.setLayoutDirection(drawable, layoutDirection);
    }
}
