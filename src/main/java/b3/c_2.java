package b3;

import com.melvitix.theholybible.R;

public final class c_2 {
    public static final int a = R.id.widget_root;
    public static final int b = R.id.widget_title_panel;
    public static final int c = R.id.widget_text_panel;
    public static final int d = R.id.widget_title;
    public static final int e = R.id.widget_text;
}
