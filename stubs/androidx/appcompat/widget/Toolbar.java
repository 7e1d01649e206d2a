/*
 * Stand-in for AndroidX AppCompat's Toolbar: the platform android.widget.Toolbar (navigation
 * icon, title, subtitle, logo, custom views), plus menuHelper, the menu providers its action menu
 * asks about clicks.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.MenuHostHelper;

public class Toolbar extends android.widget.Toolbar {
    public final MenuHostHelper menuHelper = new MenuHostHelper();

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
