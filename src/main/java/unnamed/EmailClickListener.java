/*
 * Two click roles chosen by the byte. 0 (about screen): writes to the contact address in a mail
 * app, or copies the address when no mail app is installed. 2 (guide): jumps to a section; while
 * the jump settles, scrollPending keeps the scroll listener from bringing the section buttons
 * back.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenrivan.sample.GuideActivity;

public final class EmailClickListener implements View.OnClickListener {
    /** The address (0) or the guide's views (2). */
    public final Object value;
    public final BaseActivity activity;
    /** The about binding (0) or the section title to bring to the top (2). */
    public final Object target;
    public final byte mode;

    public EmailClickListener(Object value, BaseActivity activity, Object target, byte mode) {
        this.value = value;
        this.activity = activity;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 2) {
            GuideActivity guide = (GuideActivity) activity;
            GuideViews views = (GuideViews) value;
            guide.scrollPending = true;
            GuideActivity.scrollToView(views.guideScroll, (View) target);
            views.guideScroll.post(new ScrollRunnable(guide, (byte) 1));
            return;
        }
        String email = (String) value;
        try {
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
        } catch (ActivityNotFoundException e) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText(email, email));
        }
    }
}
