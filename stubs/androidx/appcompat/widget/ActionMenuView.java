/*
 * Stand-in for AndroidX AppCompat's ActionMenuView: a horizontal LinearLayout holding menu
 * buttons, with its item click listener and its menu-change bridge.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ItemClickListener;
import unnamed.MenuClickBridge;

public class ActionMenuView extends LinearLayout {
    public MenuClickBridge menuBuilderCallback;
    public ItemClickListener onMenuItemClickListener;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
