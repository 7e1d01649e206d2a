/*
 * On click, opens a neighbouring chapter in the list relative to position. Direction 0 opens the
 * entry at position - 1 and any other value opens the one at position + 1. The book id and that
 * chapter's seq are passed to ReadActivity.openChapter.
 */
package unnamed;

import android.view.View;

import com.fenrivan.sample.ReadActivity;

import java.util.ArrayList;

public final class PageStepListener implements View.OnClickListener {

    public final byte direction;

    public final ReadActivity activity;

    public final String bookId;

    public final ArrayList items;

    public final int position;

    public PageStepListener(ReadActivity activity, String bookId, ArrayList items, int position, byte direction) {
        this.direction = direction;
        this.activity = activity;
        this.bookId = bookId;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.direction) {
            case 0:
                // There is no bounds check here. The previous step needs position > 0, and the
                // next step needs position + 1 < items.size(), or ArrayList.get throws.
                activity.openChapter(bookId, ((ChapterInfo) items.get(position - 1)).seq);
                break;
            default:
                activity.openChapter(bookId, ((ChapterInfo) items.get(position + 1)).seq);
                break;
        }
    }
}
