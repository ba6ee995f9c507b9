package res;

import com.dorvivio.android.font.whatsapp.R;

public final class ResInteger {
    public static final int pageCount = R.integer.pageCount;
}
