package res;

import com.dorvivio.android.font.whatsapp.R;

public final class ResId {
    public static final int tab0 = R.id.tab0;
    public static final int viewPager = R.id.viewPager;
    public static final int circleIndicator = R.id.circleIndicator;
    public static final int slidingView = R.id.slidingView;
    public static final int anchorView = R.id.anchorView;
    public static final int button = R.id.button;
    public static final int emptyView = R.id.emptyView;
    public static final int backButton = R.id.backButton;
}
