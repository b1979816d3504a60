package b3;

import com.melvitix.theholybible.R;

public final class a_2 {
    public static final int a = R.color.widget_system_background;
    public static final int b = R.color.widget_light2_background;
    public static final int c = R.color.widget_dark2_background;
    public static final int d = R.color.widget_light_other_background;
    public static final int e = R.color.widget_dark_other_background;
    public static final int f = R.color.widget_light3_background;
    public static final int g = R.color.widget_dark3_background;
    public static final int h = R.color.widget_light1_background;
    public static final int i = R.color.widget_dark1_background;
    public static final int j = R.color.widget_system_title;
    public static final int k = R.color.widget_light2_title;
    public static final int l = R.color.widget_dark2_title;
    public static final int m = R.color.widget_light_other_title;
    public static final int n = R.color.widget_dark_other_title;
    public static final int o = R.color.widget_light3_title;
    public static final int p = R.color.widget_dark3_title;
    public static final int q = R.color.widget_light1_title;
    public static final int r = R.color.widget_dark1_title;
    public static final int s = R.color.widget_system_text;
    public static final int t = R.color.widget_light2_text;
    public static final int u = R.color.widget_dark2_text;
    public static final int v = R.color.widget_light_other_text;
    public static final int w = R.color.widget_dark_other_text;
    public static final int x = R.color.widget_light3_text;
    public static final int y = R.color.widget_dark3_text;
    public static final int z = R.color.widget_light1_text;
    public static final int A = R.color.widget_dark1_text;
}
