/*
 * Keeps a toolbar's title, subtitle, icons, logo and custom view, and shows or hides each of them
 * on the Toolbar according to bit flags in displayOptions. Only flags that actually change lead to
 * toolbar calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWrapper implements ToolbarDecoration {

    public CharSequence title;
    public CharSequence subtitle;
    public Drawable navIcon;
    public Drawable navIconDefault;
    public Drawable logo;
    public Drawable defaultLogo;
    public boolean titleSet;
    public Toolbar toolbar;
    public int displayOptions;
    public View customView;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    public MenuPresenterImpl menuBuilder;
    public CharSequence navDescription;
    public int navDescriptionRes;

    public void setDisplayOptions(int options) {
        Toolbar toolbar = this.toolbar;

        int options2 = this.displayOptions;
        // The XOR marks the flags that differ: old 10 and new 12 give 6, so the navigation part
        // (4) and the logo part (2) update while the title (8) stays as it was.
        int xor = options ^ options2;

        // Stored before any update, because updateNavigationDescription and updateLogo read this
        // field rather than the argument.
        this.displayOptions = options;

        if (xor != 0) {
            if ((xor & 4) != 0) {
                if ((options & 4) != 0) {
                    this.updateNavigationDescription();
                }

                if ((this.displayOptions & 4) != 0) {
                    // Uses navIconDefault when no icon of its own is set.
                    Drawable icon = (this.navIcon == null) ? this.navIconDefault : this.navIcon;
                    toolbar.setNavigationIcon(icon);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }

            if ((xor & 3) != 0) {
                this.updateLogo();
            }

            if ((xor & 8) != 0) {
                if ((options & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }
            if ((xor & 16) != 0) {
                View customView = this.customView;
                // A null custom view is neither added nor removed, even when flag 16 changes.
                if (customView != null) {
                    if ((options & 16) != 0) {
                        toolbar.addView(customView);
                    } else {
                        toolbar.removeView(customView);
                    }
                }
            }
        }
    }

    public void updateNavigationDescription() {
        if ((this.displayOptions & 4) != 0) {
            // An empty or null description falls back to the resource id.
            if (TextUtils.isEmpty(this.navDescription)) {
                this.toolbar.setNavigationContentDescription(this.navDescriptionRes);
            } else {
                this.toolbar.setNavigationContentDescription(this.navDescription);
            }
        }
    }

    public void updateLogo() {
        // With flag 2 off there is no logo; with it on, flag 1 picks logo when one is set and
        // defaultLogo otherwise. For example, options 3 with logo null give defaultLogo.
        this.toolbar.setLogo(((this.displayOptions & 2) == 0) ? null : ((this.displayOptions & 1) != 0
                ? ((this.logo != null) ? this.logo : this.defaultLogo)
                : this.defaultLogo));
    }

}
