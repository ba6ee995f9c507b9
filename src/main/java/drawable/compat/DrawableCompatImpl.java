/*
 * The two drawable operations that each level-specific implementation must supply.
 */
package drawable.compat;

import android.graphics.drawable.Drawable;

interface DrawableCompatImpl {
    void setLayoutDirection(Drawable drawable, int layoutDirection);

    boolean isAutoMirrored(Drawable drawable);
}
