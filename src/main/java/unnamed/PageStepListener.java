/*
 * On click, opens a neighbouring chapter in the list relative to position. Direction 0 opens the
 * entry at position - 1 and any other value opens the one at position + 1. The book name and that
 * chapter's seq are passed to ReadActivity.openChapter.
 */
package unnamed;

import android.view.View;

import com.fenrivan.sample.ReadActivity;

import java.util.ArrayList;

public final class PageStepListener implements View.OnClickListener {

    public final byte direction;

    public final ReadActivity activity;

    public final String name;

    public final ArrayList items;

    public final int position;

    public PageStepListener(ReadActivity readActivity, String str, ArrayList arrayList, int i, byte b) {
        this.direction = b;
        this.activity = readActivity;
        this.name = str;
        this.items = arrayList;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.direction;
        ArrayList arrayList = this.items;
        String str = this.name;
        ReadActivity readActivity = this.activity;
        int i = this.position;
        switch (b) {
            case 0:
                // There is no bounds check here. The previous step needs position > 0, and the
                // next step needs position + 1 < items.size(), or ArrayList.get throws.
                readActivity.openChapter(str, ((ChapterInfo) arrayList.get(i - 1)).seq);
                break;
            default:
                readActivity.openChapter(str, ((ChapterInfo) arrayList.get(i + 1)).seq);
                break;
        }
    }
}
