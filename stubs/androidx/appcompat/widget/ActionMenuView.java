/*
 * Stand-in for AndroidX AppCompat's ActionMenuView: a horizontal LinearLayout holding menu
 * buttons, with its click listener z and its menu-change bridge u.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ItemClickListener;
import unnamed.MenuClickBridge;

public class ActionMenuView extends LinearLayout {
    public MenuClickBridge u;
    public ItemClickListener z;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
