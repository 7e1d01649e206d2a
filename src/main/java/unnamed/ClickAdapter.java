/*
 * Click listener of the reader, its behaviour chosen by the byte: 4 and 7 run the card's opener,
 * 5 goes up one level (chapter to chapter grid, grid to book list, book list closes the screen),
 * 6 scrolls the chapter back to the top.
 */
package unnamed;

import android.view.View;

import com.fenrivan.sample.ReadActivity;

public final class ClickAdapter implements View.OnClickListener {
    public final Object target;
    public final byte mode;

    public ClickAdapter(Object target, byte mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 5: {
                ReadActivity activity = (ReadActivity) target;
                String book = activity.getIntent().getStringExtra("book");
                if (book == null) {
                    activity.finish();
                } else if (activity.getIntent().getIntExtra("chapter", -1) >= 0) {
                    activity.openChapter(book, -1);
                } else {
                    activity.getIntent().removeExtra("book");
                    activity.getIntent().removeExtra("chapter");
                    activity.recreate();
                }
                return;
            }
            case 6:
                ((ReadViews) target).readScroll.smoothScrollTo(0, 0);
                return;
            default:
                ((Runnable) target).run();
        }
    }
}
