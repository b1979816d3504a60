package b3;

import com.melvitix.theholybible.R;

public final class e_2 {
    public static final int a = R.string.channel_name;
    public static final int b = R.string.widget_default_title;
    public static final int c = R.string.widget_default_text;
}
