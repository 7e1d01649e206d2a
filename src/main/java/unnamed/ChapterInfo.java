/*
 * One chapter of a book: its seq (from 1, the key ReadActivity.openChapter takes) and its title.
 * Compared and hashed on both fields; title must be non-null.
 */
package unnamed;

public final class ChapterInfo {
    public final int seq;
    public final String title;

    public ChapterInfo(int seq, String title) {
        this.seq = seq;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChapterInfo)) return false;
        ChapterInfo other = (ChapterInfo) obj;
        return seq == other.seq && title.equals(other.title);
    }

    @Override
    public final int hashCode() {
        return seq * 31 + title.hashCode();
    }

    @Override
    public final String toString() {
        return "ChapterInfo(seq=" + seq + ", title=" + title + ")";
    }
}
