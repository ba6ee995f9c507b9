package res;

import com.dorvivio.android.font.whatsapp.R;

/**
 * Slides are read as slide0 + index, so slide0 to slide(pageCount - 1) must have consecutive ids.
 */
public final class ResDrawable {
    public static final int slide0 = R.drawable.slide0;
}
