/*
 * Opens one chapter of a book in the reader.
 */
package unnamed;

import com.fenrivan.sample.ReadActivity;

/**
 * The book id and chapter are fixed at construction, so the Runnable can be posted and run later.
 */
public final class ChapterOpener implements Runnable {
    public final ReadActivity activity;
    public final String bookId;
    public final ChapterInfo chapter;

    public ChapterOpener(ReadActivity activity, String bookId, ChapterInfo chapter) {
        this.activity = activity;
        this.bookId = bookId;
        this.chapter = chapter;
    }

    @Override
    public final void run() {
        // Passes the chapter's seq, which counts from 1; BookOpener passes -1 to show the grid
        // instead.
        activity.openChapter(bookId, chapter.seq);
    }
}
