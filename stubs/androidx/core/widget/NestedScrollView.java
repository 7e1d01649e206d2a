/*
 * Stand-in for AndroidX Core's NestedScrollView: a platform ScrollView (one vertically
 * scrolling child, a FrameLayout underneath).
 */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
