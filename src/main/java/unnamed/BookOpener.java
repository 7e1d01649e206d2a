/*
 * Opens a book's chapter grid in the reader.
 */
package unnamed;

import com.fenrivan.sample.ReadActivity;

public final class BookOpener implements Runnable {
    public final ReadActivity activity;
    public final Book book;

    public BookOpener(ReadActivity activity, Book book) {
        this.activity = activity;
        this.book = book;
    }

    @Override
    public final void run() {
        // A negative chapter selects the grid of the book's chapters.
        activity.openChapter(book.id, -1);
    }
}
