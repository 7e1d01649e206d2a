/*
 * Shows one of three screens, chosen by the intent extras "book" and "chapter". With no book it
 * lists book cards. With a book and a chapter of 0 or more it reads that chapter from SQLite,
 * splits it into styled paragraphs and enables previous/next buttons. With a book but no chapter
 * it shows that book's chapters as a grid, three per row. All looked-up views are bundled into one
 * ReadViews that the listeners share, and openChapter switches chapters by rewriting the extras
 * and recreating the activity, which runs onCreate again.
 */
package com.fenrivan.sample;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tianzuozhihe.app.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

import unnamed.ActivityHelper;
import unnamed.ArrayUtils;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.Book;
import unnamed.BookOpener;
import unnamed.ChapterInfo;
import unnamed.ChapterOpener;
import unnamed.ClickAdapter;
import unnamed.CollectionFactory;
import unnamed.CollectionUtils;
import unnamed.CopyProvider;
import unnamed.GutterInsetsListener;
import unnamed.InsetsHelper;
import unnamed.PageStepListener;
import unnamed.ReadViews;
import unnamed.ScrollRunnable;
import unnamed.ScrollVisibilityListener;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public final class ReadActivity extends BaseActivity {
    @Override
    public final void attachBaseContext(Context newBase) {
        // Dereferences newBase, so a null context fails here with a NullPointerException rather
        // than inside the wrapper.
        newBase.getClass();
        super.attachBaseContext(ViewUtils.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.enableEdgeToEdge(this);
        // Inflated with no parent and attachToRoot false, so the returned root is itself the
        // content view, cast to LinearLayout further down.
        final View root = getLayoutInflater().inflate(R.layout.activity_read, null, false);
        final MaterialButton backButton = (MaterialButton) ViewUtils.findChildViewById(root, R.id.backButton);
        // Each required view is checked in order; the first missing one is reported by resource
        // name and onCreate returns before setContentView, so nothing else is wired up.
        if (backButton == null) {
            missingView(root, R.id.backButton);
            return;
        }
        final LinearLayout bodyLayout = (LinearLayout) ViewUtils.findChildViewById(root, R.id.body);
        if (bodyLayout == null) {
            missingView(root, R.id.body);
            return;
        }
        final LinearLayout chapterNav = (LinearLayout) ViewUtils.findChildViewById(root, R.id.chapterNav);
        if (chapterNav == null) {
            missingView(root, R.id.chapterNav);
            return;
        }
        final TextView leafBook = (TextView) ViewUtils.findChildViewById(root, R.id.leafBook);
        if (leafBook == null) {
            missingView(root, R.id.leafBook);
            return;
        }
        final TextView leafTitle = (TextView) ViewUtils.findChildViewById(root, R.id.leafTitle);
        if (leafTitle == null) {
            missingView(root, R.id.leafTitle);
            return;
        }
        final LinearLayout listLayout = (LinearLayout) ViewUtils.findChildViewById(root, R.id.list);
        if (listLayout == null) {
            missingView(root, R.id.list);
            return;
        }
        final ScrollView listScroll = (ScrollView) ViewUtils.findChildViewById(root, R.id.listScroll);
        if (listScroll == null) {
            missingView(root, R.id.listScroll);
            return;
        }
        final MaterialButton nextChapter = (MaterialButton) ViewUtils.findChildViewById(root, R.id.nextChapter);
        if (nextChapter == null) {
            missingView(root, R.id.nextChapter);
            return;
        }
        final MaterialButton prevChapter = (MaterialButton) ViewUtils.findChildViewById(root, R.id.prevChapter);
        if (prevChapter == null) {
            missingView(root, R.id.prevChapter);
            return;
        }
        final TextView readNote = (TextView) ViewUtils.findChildViewById(root, R.id.readNote);
        if (readNote == null) {
            missingView(root, R.id.readNote);
            return;
        }
        final ScrollView readScroll = (ScrollView) ViewUtils.findChildViewById(root, R.id.readScroll);
        if (readScroll == null) {
            missingView(root, R.id.readScroll);
            return;
        }
        final TextView readTitle = (TextView) ViewUtils.findChildViewById(root, R.id.readTitle);
        if (readTitle == null) {
            missingView(root, R.id.readTitle);
            return;
        }
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        final LinearLayout content = (LinearLayout) root;
        final MaterialButton toTop = (MaterialButton) ViewUtils.findChildViewById(root, R.id.toTop);
        if (toTop == null) {
            missingView(root, R.id.toTop);
            return;
        }
        // Bundling the views lets ClickAdapter, ScrollVisibilityListener and ScrollRunnable reach
        // any of them through one object.
        final ReadViews views = new ReadViews(backButton, bodyLayout, chapterNav, leafBook, leafTitle, listLayout,
            listScroll, nextChapter, prevChapter, readNote, readScroll, readTitle, content, toTop);
        setContentView(content);
        final int gutter = getResources().getDimensionPixelSize(R.dimen.screen_gutter);
        InsetsHelper.setInsetsListener(content, new GutterInsetsListener(gutter, (byte) 9));
        // CopyProvider supplies the text for each key, the book list, per-book chapter lists and
        // the database queried in reading mode.
        final CopyProvider copy = CopyProvider.Companion.from(this);
        backButton.setText(copy.text("back"));
        backButton.setOnClickListener(new ClickAdapter(this, (byte) 5));
        toTop.setContentDescription(copy.text("guide_to_top"));
        toTop.setOnClickListener(new ClickAdapter(views, (byte) 6));
        readScroll.setOnScrollChangeListener(new ScrollVisibilityListener(views, this, (byte) 1));
        final String bookId = getIntent().getStringExtra("book");
        // A missing "chapter" extra reads as -1, so any negative value selects the chapter-grid
        // mode further down.
        final int chapterSeq = getIntent().getIntExtra("chapter", -1);
        if (bookId == null) {
            readTitle.setText(copy.text("book_title"));
            readNote.setText(copy.text("book_note"));
            for (final Book book : copy.getBooks()) {
                // The count label formats the size of each book's chapter list, so getChapters
                // runs once per book while the list is built.
                final String countLabel = copy.format("book_count", new Object[]{copy.getChapters(book.id).size()});
                listLayout.addView(bookCard(book.title, book.author, countLabel, new BookOpener(this, book)));
            }
            return;
        }
        if (chapterSeq >= 0) {
            // Linear search by id; an unknown id throws NoSuchElementException instead of leaving
            // book null.
            Book book = null;
            for (final Book candidate : copy.getBooks()) {
                if (candidate.id.equals(bookId)) {
                    book = candidate;
                    break;
                }
            }
            if (book == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            final ArrayList<ChapterInfo> chapters = copy.getChapters(bookId);
            // index is the chapter's position in the list, not its seq, and drives the prev/next
            // state later; for seqs [1, 2, 5] and chapterSeq 5, index is 2.
            int index = -1;
            for (int i = 0; i < chapters.size(); i++) {
                if (chapters.get(i).seq == chapterSeq) {
                    index = i;
                    break;
                }
            }
            final ChapterInfo chapter = chapters.get(index);
            final ScrollView scroll = views.readScroll;
            readTitle.setText(book.title);
            readNote.setVisibility(View.GONE);
            views.leafBook.setText(book.author);
            views.leafTitle.setText(chapter.title);
            views.listScroll.setVisibility(View.GONE);
            scroll.setVisibility(View.VISIBLE);
            views.chapterNav.setVisibility(View.VISIBLE);
            // book and seq are bound as arguments, with seq passed as its decimal string.
            final Cursor body = copy.database.rawQuery(
                "SELECT body FROM chapter WHERE book = ? AND seq = ?",
                new String[]{bookId, String.valueOf(chapterSeq)}
            );
            final String text;
            // A missing row throws IllegalStateException; on any failure the cursor is closed with
            // that failure kept and rethrown, and on success it is closed just after.
            try {
                if (!body.moveToFirst()) {
                    throw new IllegalStateException("Missing chapter " + bookId + "/" + chapterSeq);
                }
                text = body.getString(0);
            } catch (Throwable e) {
                ActivityHelper.closeFinally(body, e);
                throw e;
            }
            body.close();
            final ViewGroup container = views.body;
            // Clears the container before the new chapter's paragraphs are added.
            container.removeAllViews();
            // 28dp is converted once and used as the first-line indent of every body paragraph;
            // the rest of the lines get no margin.
            final int indent = toPixels(28);
            final Typeface serif = Typeface.create("serif", Typeface.NORMAL);
            // Paragraphs are split on blank lines only, so a single newline stays inside its
            // paragraph; whitespace-only pieces are skipped.
            for (final String paragraph : StringUtils.split(text, new String[]{"\n\n"})) {
                final String trimmed = StringUtils.trim(paragraph).toString();
                if (trimmed.length() == 0) {
                    continue;
                }
                // Skip navigation leftovers, source notices, markup and decorative lines.
                if (StringUtils.contains(trimmed, "返回頂", false) || StringUtils.contains(trimmed, "返回顶", false)) {
                    // A line holding either variant of this text is dropped only when it is 24
                    // chars or shorter; a longer one bypasses all the other filters and, being
                    // over 24 chars, is shown as body text.
                    if (trimmed.length() <= 24) {
                        continue;
                    }
                } else {
                    // Drops lines that contain either fixed substring, or that start with "<" and
                    // end with ">", such as "<br>".
                    if (StringUtils.contains(trimmed, "Public domain", false)
                        || StringUtils.contains(trimmed, "falsefalse", false)
                        || trimmed.startsWith("<") && trimmed.endsWith(">")
                    ) {
                        continue;
                    }
                    // Lines that exactly equal one of three fixed marker strings are dropped; the
                    // set is rebuilt for every paragraph.
                    final String[] markers = {"全書始", "全書終", "欽定四庫全書"};
                    final LinkedHashSet<String> markerSet = new LinkedHashSet<>(CollectionFactory.mapCapacity(3));
                    for (int i = 0; i < 3; i++) {
                        markerSet.add(markers[i]);
                    }
                    if (markerSet.contains(trimmed)) {
                        continue;
                    }
                    // A line of at most 24 chars made only of arrows, triangles, ASCII spaces or
                    // U+3000 ideographic spaces is dropped; "↑ ↓" is skipped, "↑a" is kept.
                    if (trimmed.length() <= 24) {
                        boolean decorative = true;
                        for (int i = 0; i < trimmed.length(); i++) {
                            if ("↑↓←→▶◀ \u3000".indexOf(trimmed.charAt(i), 0) < 0) {
                                decorative = false;
                                break;
                            }
                        }
                        if (decorative) {
                            continue;
                        }
                    }
                }
                // Short lines without closing punctuation are shown as headings.
                final boolean heading;
                // Length counts UTF-16 chars, and trimmed is never empty here. A 10-char line
                // ending in "。" becomes body text; the same line ending in any other char outside
                // 。！？」』 becomes a heading.
                if (trimmed.length() <= 24) {
                    final char last = trimmed.charAt(trimmed.length() - 1);
                    heading = last != '。' && last != '！' && last != '？' && last != '」' && last != '』';
                } else {
                    heading = false;
                }
                final TextView view = new TextView(this);
                // The 1.45 line-spacing multiplier applies to headings and body alike.
                view.setLineSpacing(0F, 1.45F);
                view.setTypeface(serif);
                if (heading) {
                    view.setText(trimmed);
                    view.setGravity(android.view.Gravity.CENTER);
                    view.setTextColor(getColor(R.color.cinnabar));
                    view.setTextSize(20F);
                    // Replaces the plain serif set above with its bold style for headings only.
                    view.setTypeface(serif, Typeface.BOLD);
                    view.setPadding(0, toPixels(16), 0, toPixels(6));
                } else {
                    // The span covers the whole paragraph with EXCLUSIVE_EXCLUSIVE flags, so only
                    // its first line is indented.
                    final SpannableString spannable = new SpannableString(trimmed);
                    spannable.setSpan(new LeadingMarginSpan.Standard(indent, 0), 0, trimmed.length(),
                        android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    view.setText(spannable);
                    view.setTextColor(getColor(R.color.ink));
                    view.setTextSize(17F);
                    view.setPadding(0, toPixels(4), 0, toPixels(4));
                }
                container.addView(view);
            }
            // Posted to the scroll view's queue, so it runs after this pass has added every
            // paragraph view.
            scroll.post(new ScrollRunnable(views, (byte) 13));
            final String bookPrev = copy.text("book_prev");
            final MaterialButton prevButton = views.prevChapter;
            prevButton.setText(bookPrev);
            final String bookNext = copy.text("book_next");
            final MaterialButton nextButton = views.nextChapter;
            nextButton.setText(bookNext);
            // Zeroing the vertical insets is done on both navigation buttons alike.
            for (final MaterialButton button : ArrayUtils.asList(new MaterialButton[]{prevButton, nextButton})) {
                button.setInsetTop(0);
                button.setInsetBottom(0);
            }
            // Prev is enabled past the first position and next before the last, and disabled
            // buttons are dimmed to 0.35 alpha. With a single chapter both are off; for index 2 of
            // 3, only prev is on.
            prevButton.setEnabled(index > 0);
            nextButton.setEnabled(index < chapters.size() - 1);
            prevButton.setAlpha(index > 0 ? 1F : 0.35F);
            nextButton.setAlpha(index < chapters.size() - 1 ? 1F : 0.35F);
            // Both listeners get the same bookId, chapter list and current index and differ only
            // in their trailing byte.
            prevButton.setOnClickListener(new PageStepListener(this, bookId, chapters, index, (byte) 0));
            nextButton.setOnClickListener(new PageStepListener(this, bookId, chapters, index, (byte) 1));
            return;
        }
        // Chapter-grid mode: a book id with a negative chapter. The lookup throws
        // NoSuchElementException just as in reading mode.
        Book book = null;
        for (final Book candidate : copy.getBooks()) {
            if (candidate.id.equals(bookId)) {
                book = candidate;
                break;
            }
        }
        if (book == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        readTitle.setText(book.title);
        readNote.setText(book.author);
        // Chapters are cut into rows of three, so only the last row can be short; 7 chapters give
        // rows of 3, 3 and 1.
        final List<List<ChapterInfo>> rows = CollectionUtils.chunked(copy.getChapters(bookId), 3);
        for (final List<ChapterInfo> rowChapters : rows) {
            final LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            final LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );
            rowParams.bottomMargin = toPixels(8);
            row.setLayoutParams(rowParams);
            // column counts cells in the row so that only the first cell goes without a start
            // margin.
            int column = 0;
            for (final ChapterInfo chapter : rowChapters) {
                final String chapterTitle = chapter.title;
                row.addView(chapterCard(chapterTitle, new ChapterOpener(this, bookId, chapter)),
                    chapterCellParams(column++));
            }
            // Empty spacers with the same weight fill a short row, keeping every cell one third
            // wide; a row of 1 gets 2 spacers.
            final int missing = 3 - rowChapters.size();
            for (int index = 0; index < missing; index++) {
                row.addView(new View(this), spacerParams(index));
            }
            listLayout.addView(row);
        }
    }

    private void missingView(View root, int id) {
        // getResourceName throws Resources.NotFoundException when the id is not a known resource,
        // before throwNullPointer is reached.
        Assertions.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Builds a full-width book card: the title, the author line only when non-empty, and the count
     * chip only when non-empty.
     */
    private MaterialCardView bookCard(String title, String author, String countLabel, BookOpener listener) {
        final MaterialCardView card = new MaterialCardView(this);
        card.setRadius(toPixels(16));
        card.setStrokeWidth(toPixels(1));
        card.setStrokeColor(getColor(R.color.line));
        card.setCardBackgroundColor(getColor(R.color.card));
        card.setCardElevation(0F);
        card.setClickable(true);
        card.setFocusable(true);
        card.setOnClickListener(new ClickAdapter(listener, (byte) 4));
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.bottomMargin = toPixels(8);
        card.setLayoutParams(params);

        final LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(android.view.Gravity.CENTER_VERTICAL);
        content.setPadding(toPixels(16), toPixels(16), toPixels(16), toPixels(16));

        final LinearLayout text = new LinearLayout(this);
        text.setOrientation(LinearLayout.VERTICAL);
        // Zero width with weight 1 makes the text column take all width left over after the chip,
        // which keeps its natural size at the right.
        text.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1F));
        final TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextColor(getColor(R.color.ink));
        titleView.setTextSize(22F);
        titleView.setTypeface(Typeface.create("serif", Typeface.NORMAL));
        text.addView(titleView);
        if (!StringUtils.isNullOrEmpty(author)) {
            final TextView authorView = new TextView(this);
            authorView.setText(author);
            authorView.setTextColor(getColor(R.color.moss));
            authorView.setTextSize(14F);
            authorView.setPadding(0, toPixels(4), 0, 0);
            text.addView(authorView);
        }
        content.addView(text);
        if (!StringUtils.isNullOrEmpty(countLabel)) {
            final TextView chip = new TextView(this);
            chip.setText(countLabel);
            chip.setGravity(android.view.Gravity.CENTER);
            chip.setTextColor(getColor(R.color.cinnabar));
            chip.setTextSize(13F);
            chip.setPadding(toPixels(10), toPixels(6), toPixels(10), toPixels(6));
            chip.setBackgroundColor(getColor(R.color.paper));
            content.addView(chip);
        }
        card.addView(content);
        return card;
    }

    /**
     * Builds a grid cell whose centred title fills the card; the caller supplies the cell's size
     * through chapterCellParams.
     */
    private MaterialCardView chapterCard(String title, ChapterOpener listener) {
        final MaterialCardView card = new MaterialCardView(this);
        card.setRadius(toPixels(16));
        card.setStrokeWidth(toPixels(1));
        card.setStrokeColor(getColor(R.color.line));
        card.setCardBackgroundColor(getColor(R.color.card));
        card.setCardElevation(0F);
        card.setClickable(true);
        card.setFocusable(true);
        card.setOnClickListener(new ClickAdapter(listener, (byte) 7));

        final TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setGravity(android.view.Gravity.CENTER);
        titleView.setTextColor(getColor(R.color.cinnabar));
        titleView.setTextSize(18F);
        titleView.setTypeface(Typeface.create("serif", Typeface.NORMAL));
        titleView.setLayoutParams(new android.widget.FrameLayout.LayoutParams(
            android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
            android.widget.FrameLayout.LayoutParams.MATCH_PARENT
        ));
        card.addView(titleView);
        return card;
    }

    /**
     * Gives a chapter cell zero width with weight 1 and a fixed 84dp height; every cell after the
     * first also gets an 8dp start margin.
     */
    private LinearLayout.LayoutParams chapterCellParams(int index) {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            0,
            toPixels(84),
            1F
        );
        if (index > 0) {
            params.setMarginStart(toPixels(8));
        }
        return params;
    }

    /**
     * Always adds the start margin, since chunked rows are never empty and a spacer therefore
     * always follows at least one chapter cell.
     */
    private LinearLayout.LayoutParams spacerParams(int index) {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            0,
            toPixels(84),
            1F
        );
        params.setMarginStart(toPixels(8));
        return params;
    }

    public final int toPixels(int dp) {
        // Multiplies by the display density and truncates toward zero: 28dp at density 2.75 gives
        // 77px, and 1dp at density 0.75 gives 0.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * chapterSeq is a chapter's seq, not its list position; recreate() runs onCreate again, which
     * reads these extras and takes the reading path.
     */
    public final void openChapter(String bookId, int chapterSeq) {
        getIntent().putExtra("book", bookId);
        getIntent().putExtra("chapter", chapterSeq);
        recreate();
    }
}
