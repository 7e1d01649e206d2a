/*
 * Immutable value with an id, a title and an author, compared and hashed on all three fields. All
 * three must be non-null, because equals and hashCode call methods on them directly.
 */
package unnamed;

public final class Book {
    public final String id;
    public final String title;
    public final String author;

    public Book(String id, String title, String author) {
        this.id = id;
        this.title = title;
        this.author = author;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Book) {
                Book book = (Book) obj;
                if (this.id.equals(book.id) && this.title.equals(book.title) && this.author.equals(book.author)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        // Combines the hashes as (id*31 + title)*31 + author, so books that are equal under equals
        // also have equal hashes.
        return this.author.hashCode() + ((this.title.hashCode() + (hashCode * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Book(id=" + this.id + ", title=" + this.title + ", author=" + this.author + ")";
    }
}
