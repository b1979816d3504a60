package b3;

import com.melvitix.theholybible.R;

public final class b_2 {
    public static final int a = R.drawable.widget_system_frame;
    public static final int b = R.drawable.widget_light2_frame;
    public static final int c = R.drawable.widget_dark2_frame;
    public static final int d = R.drawable.widget_light_other_frame;
    public static final int e = R.drawable.widget_dark_other_frame;
    public static final int f = R.drawable.widget_light3_frame;
    public static final int g = R.drawable.widget_dark3_frame;
    public static final int h = R.drawable.widget_light1_frame;
    public static final int i = R.drawable.widget_dark1_frame;
}
