package b3;

import com.melvitix.theholybible.R;

public final class d_2 {
    public static final int a = R.layout.verse_widget;
}
