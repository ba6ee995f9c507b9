package res;

import com.dorvivio.android.font.whatsapp.R;

public final class ResLayout {
    public static final int activityMain = R.layout.activity_main;
    public static final int activityFullScreen = R.layout.activity_full_screen;
}
