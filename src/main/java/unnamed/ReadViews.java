/*
 * Views of a screen bundled for its listeners, in one of two roles chosen by the constructor:
 * the reader (activity_read) or the people list (activity_people). The fields of the other role
 * stay null.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Carries a screen's views as final fields, so listeners can share one object instead of looking
 * the views up again. Each constructor assigns every field: its own role's views come from the
 * arguments and the other role's views are set to null, so code written for one role must only
 * read that role's fields.
 */
public final class ReadViews {
    // Both roles
    public final MaterialButton backButton;
    public final LinearLayout root;

    // Reader
    public final LinearLayout body;
    public final LinearLayout chapterNav;
    public final TextView leafBook;
    public final TextView leafTitle;
    public final LinearLayout list;
    public final ScrollView listScroll;
    public final MaterialButton nextChapter;
    public final MaterialButton prevChapter;
    public final TextView readNote;
    /**
     * ScrollRunnable mode 13 scrolls this view to its top when a new chapter is shown.
     */
    public final ScrollView readScroll;
    public final TextView readTitle;
    public final MaterialButton toTop;

    // People list
    public final MaterialButton addButton;
    public final MaterialButton compareButton;
    public final TextView emptyView;
    public final MaterialButton languageToggle;
    public final MaterialButton matchButton;
    public final LinearLayout peopleList;
    public final TextView peopleTitle;

    /**
     * Reader constructor: the parameters run alphabetically, not in field order, with root
     * thirteenth between readTitle and toTop. Several parameters share a type, so a swapped
     * argument still compiles.
     */
    public ReadViews(MaterialButton backButton, LinearLayout body, LinearLayout chapterNav,
            TextView leafBook, TextView leafTitle, LinearLayout list, ScrollView listScroll,
            MaterialButton nextChapter, MaterialButton prevChapter, TextView readNote,
            ScrollView readScroll, TextView readTitle, LinearLayout root, MaterialButton toTop) {
        this.backButton = backButton;
        this.body = body;
        this.chapterNav = chapterNav;
        this.leafBook = leafBook;
        this.leafTitle = leafTitle;
        this.list = list;
        this.listScroll = listScroll;
        this.nextChapter = nextChapter;
        this.prevChapter = prevChapter;
        this.readNote = readNote;
        this.readScroll = readScroll;
        this.readTitle = readTitle;
        this.root = root;
        this.toTop = toTop;
        // Java requires every final field to be assigned in each constructor, which is why these
        // are set to null explicitly.
        this.addButton = null;
        this.compareButton = null;
        this.emptyView = null;
        this.languageToggle = null;
        this.matchButton = null;
        this.peopleList = null;
        this.peopleTitle = null;
    }

    /**
     * People-list constructor, again in alphabetical order with root last; its five MaterialButton
     * parameters are told apart only by position.
     */
    public ReadViews(MaterialButton addButton, MaterialButton backButton, MaterialButton compareButton,
            TextView emptyView, MaterialButton languageToggle, MaterialButton matchButton,
            LinearLayout peopleList, TextView peopleTitle, LinearLayout root) {
        this.addButton = addButton;
        this.backButton = backButton;
        this.compareButton = compareButton;
        this.emptyView = emptyView;
        this.languageToggle = languageToggle;
        this.matchButton = matchButton;
        this.peopleList = peopleList;
        this.peopleTitle = peopleTitle;
        this.root = root;
        // Reader views stay null, so a bundle built here must not reach reader code such as
        // ScrollRunnable mode 13, which reads readScroll.
        this.body = null;
        this.chapterNav = null;
        this.leafBook = null;
        this.leafTitle = null;
        this.list = null;
        this.listScroll = null;
        this.nextChapter = null;
        this.prevChapter = null;
        this.readNote = null;
        this.readScroll = null;
        this.readTitle = null;
        this.toTop = null;
    }
}
