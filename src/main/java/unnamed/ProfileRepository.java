/*
 * One object fills many unrelated callback roles, and each role works through a single delegate
 * chosen by the constructor. Each method casts delegate to the type it needs. The database queries
 * need the DatabaseHelper built from a BaseActivity, the menu callbacks need a MenuPresenterImpl,
 * ActionMenuView or CascadingPopup, and the install results need a ProfileInstallReceiver. create,
 * filter and flushPending need an array, a String or a HostActivity passed through the Object
 * constructor, and calling a method on an instance built for another role fails with a
 * ClassCastException. Person rows store an unknown hour or minute as -1 and an unknown date as
 * empty text, and reading turns these back into null.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ProfileRepository implements MenuPresenterCallback, MenuCallback, InstallDiagnostics, DragCallback,
        EmojiMatchCallback, MetadataLoader, ViewModelFactory, PageChangeListener, NodeProviderBase {

    /**
     * Set once by each constructor; its runtime type decides which methods of this instance can be
     * used.
     */
    public final Object delegate;

    public ProfileRepository(byte repositoryMode) {
        switch (repositoryMode) {

            case 19: {
                // Mode 19 gives an access-ordered map, in which each get moves the entry to the
                // end of the iteration order.
                this.delegate = new LinkedHashMap(0, 0.75f, true);
                break;
            }

            default: {
                // Every other mode value gets a node provider wrapper that holds this instance.
                this.delegate = new NodeProviderWrapper(this);
                break;
            }
        }

    }

    public ProfileRepository(TextView text) {
        this.delegate = new TextViewHelper(text);
    }

    public ProfileRepository(TextView titleTextView, TextView tableHeadTextView, MaterialButton deleteButton, TextView deleteTextView,
            TextView bindTextView, MaterialButton saveButton, TextView saveTextView, MaterialButton cancelButton,
            ScrollView scrollView) {
        super();
        this.delegate = saveTextView;
    }

    public ProfileRepository(Context context) {
        // The application context is kept instead of the one passed in, so a short-lived context
        // such as an activity is not held.
        context = context.getApplicationContext();
        this.delegate = context;
    }

    public ProfileRepository(EditText text) {
        this.delegate = new TextViewHelper(text);
    }

    public ProfileRepository(Object lock) {
        this.delegate = lock;
    }

    public ProfileRepository(BaseActivity baseActivity) {
        Context appContext = baseActivity.getApplicationContext();
        // Opens profile.db at schema version 4; every database method below casts delegate to this
        // helper.
        this.delegate = new DatabaseHelper(Objects.requireNonNull(appContext), "profile.db", null, 4);
    }

    public ProfileRepository(BottomSheetBehavior behavior) {
        this.delegate = behavior;
        new SheetRunnable(this, (byte) 1);
    }

    public ProfileRepository(SideSheetBehavior behavior) {
        this.delegate = behavior;
        new ScrollRunnable(this, (byte) 14);
    }

    @Override
    public final Object asObject() {
        return this;
    }

    @Override
    public void onPageScrolled(int i, float f) {}

    @Override
    public void onPageSelected(int i) {}

    @Override
    public void onPageScrollStateChanged(int i) {}

    @Override
    public final ViewModelBase create(Class cls, CreationParams extras) {
        SimpleModel created = null;

        // Every entry is checked with no early exit, and a match on any one of them is enough.
        for (InitializerEntry entry : ((InitializerEntry[]) this.delegate)) {
            if (entry.modelClass.equals(cls)) {
                // The result is always a new SimpleModel, whichever class matched.
                created = new SimpleModel();
            }
        }

        if (created != null) {
            return created;
        }
        // Reached only when no entry's modelClass equals cls; null is returned if
        // Assertions.throwIllegalArgument returns.
        Assertions.throwIllegalArgument("No initializer set for given class ".concat(cls.getName()));
        return null;
    }

    public NodeInfoWrapper getHeaderAt(int index) {
        return null;
    }

    public NodeInfoWrapper getItemAt(int index) {
        return null;
    }

    @SuppressWarnings("UnusedReturnValue")
    public final long insertPerson() {
        SQLiteDatabase db = ((DatabaseHelper) this.delegate).getWritableDatabase();
        // Inserts a blank row, with empty text for name, date and location and -1 for hour and
        // minute; readPerson reads this back as an empty name and location with a null date, hour
        // and minute.
        db.execSQL(
                "INSERT INTO person (name, birth_date, birth_hour, location_id, clock_minute) " + "VALUES ('', '', -1, '', -1)");

        // last_insert_rowid reports the row just inserted on this same connection, which gives the
        // new id.
        Cursor cursor = db.rawQuery("SELECT last_insert_rowid()", null);

        long id;

        try {
            cursor.moveToFirst();
            id = cursor.getLong(0);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                ActivityHelper.closeFinally(cursor, t);
            }
        }

        cursor.close();
        return id;
    }

    public final ArrayList queryAllPersons() {
        Cursor cursor = ((DatabaseHelper) this.delegate).getReadableDatabase()
                .rawQuery("SELECT id, name, birth_date, birth_hour, location_id, clock_minute, alias FROM person ORDER BY id", null);

        ArrayList result;

        try {
            result = new ArrayList();

            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // Person columns start at 1 because column 0 is the id: name through clock_minute
                // are at 1 to 5, and alias is at 6.
                Person person = readPerson(cursor, 1, 6);

                result.add(new PersonEntry(id, person));
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                ActivityHelper.closeFinally(cursor, t);
            }
        }

        cursor.close();
        return result;
    }

    public final Person queryPersonById(long id) {
        // The id is bound as a text argument and not written into the SQL.
        Cursor cursor = ((DatabaseHelper) this.delegate).getReadableDatabase()
                .rawQuery("SELECT name, birth_date, birth_hour, location_id, clock_minute, alias FROM person WHERE id = ?",
                        new String[]{String.valueOf(id)});

        Person result;

        try {
            if (cursor.moveToFirst()) {
                result = readPerson(cursor, 0, 5);
            } else {
                // No row with that id gives null.
                result = null;
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                ActivityHelper.closeFinally(cursor, t);
            }
        }

        cursor.close();
        return result;
    }

    public final Person queryProfile() {
        // Reads the single profile row with id 1; this query has no alias column.
        Cursor cursor = ((DatabaseHelper) this.delegate).getReadableDatabase()
                .rawQuery("SELECT name, birth_date, birth_hour, location_id, clock_minute FROM profile WHERE id = 1", null);

        Person result;

        try {
            if (!cursor.moveToFirst()) {
                // With no row, a Person is still built from nulls instead of returning null.
                result = new Person(null, null, null, null, null, 63);
            } else {
                // The columns are laid out as readPerson expects with a base of 0, but this path
                // uses a different Person constructor and reads no alias.
                String rawDate = cursor.getString(1);
                LocalDate date = null;

                if (rawDate != null && (rawDate.length() > 0)) {
                    date = LocalDate.parse(rawDate);
                }

                int hour = cursor.getInt(2);
                // The same ranges as in readPerson apply: hours outside 0 to 11 and minutes
                // outside 0 to 1439 become null.
                Integer hourOrNull = (hour >= 0 && hour < 12) ? hour : null;

                int minute = cursor.getInt(4);
                Integer minuteOrNull = (minute >= 0 && minute < 1440) ? minute : null;

                String name = Objects.requireNonNullElse(cursor.getString(0), "");
                String location = Objects.requireNonNullElse(cursor.getString(3), "");

                result = new Person(name, date, hourOrNull, location, minuteOrNull, 32);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ActivityHelper.closeFinally(cursor, e);
            }
        }

        cursor.close();
        return result;
    }

    public final void flushPending() {
        HostActivity host = (HostActivity) this.delegate;
        host.controller.executePending();
    }

    @Override
    public final void initialize(ActivityHelper loadCallback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // At most one worker thread, with an unbounded queue, so every task waits its turn instead
        // of being rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L,
                TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory);

        // Together with the 15 second keep-alive, this lets an idle worker thread end instead of
        // staying alive.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoaderRunnable(this, loadCallback, threadPoolExecutor, (byte) 2));
    }

    public boolean handleCommand(int opcode, int flags, Bundle extras) {
        return false;
    }

    @Override
    public final void logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onInstallResult(int resultCode, Serializable profile) {
        // Codes not listed below, such as 0 or 9, leave the name empty, so an empty message is
        // logged for them.
        String profileName = "";

        switch (resultCode) {
            case 6: {
                profileName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 1: {
                profileName = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 8: {
                profileName = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 2: {
                profileName = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 11: {
                profileName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            case 3: {
                profileName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 7: {
                profileName = "RESULT_IO_EXCEPTION";
                break;
            }
            case 5: {
                profileName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 10: {
                profileName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 4: {
                profileName = "RESULT_NOT_WRITABLE";
                break;
            }
            default:
                break;
        }

        // Codes 6, 7 and 8 are logged as errors with profile cast to Throwable, so for these codes
        // the caller must pass a Throwable or null, or a ClassCastException follows.
        if ((resultCode == 6) || (resultCode == 7) || (resultCode == 8)) {
            Log.e("ProfileInstaller", profileName, (Throwable) profile);
        } else {
            Log.d("ProfileInstaller", profileName);
        }

        ProfileInstallReceiver broadcastReceiver = (ProfileInstallReceiver) this.delegate;
        // The result code is set for every code, including those with no name.
        broadcastReceiver.setResultCode(resultCode);
    }

    @Override
    public final void onMenuModeChange(MenuModel menu, boolean toggle) {
        // For a submenu, the whole menu tree is closed from its root before the mode change is
        // passed on.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }

        MenuPresenterCallback menuPresenterCallback = ((MenuPresenterImpl) this.delegate).callback;
        if (menuPresenterCallback != null)
            menuPresenterCallback.onMenuModeChange(menu, toggle);
    }

    @Override
    public final boolean onSubMenuSelected(MenuModel subMenu) {
        MenuPresenterImpl menuBuilder = (MenuPresenterImpl) this.delegate;

        // The presenter's own menu does not count as a submenu selection and gives false at once.
        if (subMenu == menuBuilder.menu) {
            return false;
        } else {
            MenuEntry menuItem = ((SubMenuModel) subMenu).item;
            MenuPresenterCallback menuPresenterCallback = menuBuilder.callback;

            // With no callback the answer is false.
            return menuPresenterCallback != null && menuPresenterCallback.onSubMenuSelected(subMenu);

        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel subMenu, MenuItem menuItem) {
        ActionMenuView menuView = (ActionMenuView) this.delegate;
        ItemClickListener actionMenu = menuView.onMenuItemClickListener;

        if (actionMenu != null) {
            // Providers are asked in list order, and the first one that handles the item ends the
            // search with true. Iterating a copy-on-write list reads a snapshot, so providers
            // added or removed during the loop do not disturb it.
            for (MenuProviderEntry entry : ((MenuClickBridge) actionMenu).owner.menuHelper.providers) {
                if (entry.provider.handleItemSelected()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean filter(CharSequence source, int start, int end, MatchState paint) {
        CharSequence text = source.subSequence(start, end);

        if (TextUtils.equals(text, (String) this.delegate)) {
            // On a match the two low flag bits are kept, bit 4 is set and the higher bits are
            // cleared: flags 9 becomes 1 | 4 = 5, and flags 7 stays 7.
            paint.flags = (paint.flags & 3) | 4;

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void onItemPreview(MenuModel menuItem) {
        MenuClickBridge presenter = ((ActionMenuView) this.delegate).menuBuilderCallback;

        if (presenter != null)
            presenter.onMenuChanged(menuItem);
    }

    @Override
    public final void onDragStart(MenuModel subMenu, MenuEntry menuItem) {
        CascadingPopup menuHelper = (CascadingPopup) this.delegate;
        // Cancels only the messages tagged with this submenu, such as a hover runnable that
        // onDragEnd posted for it.
        menuHelper.handler.removeCallbacksAndMessages(subMenu);
    }

    @Override
    public final void onDragEnd(MenuModel menuBuilder, MenuEntry menuItemImpl) {
        CascadingPopup menuHelper = (CascadingPopup) this.delegate;

        Handler handler = menuHelper.handler;
        // A null token removes every pending callback and message on the handler, not only those
        // for this menu.
        handler.removeCallbacksAndMessages(null);

        int i = 0;
        ShownMenuInfo nextInfo = null;

        int menuSize = menuHelper.showingMenus.size();
        for (; i < menuSize; ++i) {
            if (menuBuilder == menuHelper.showingMenus.get(i).menu) {
                break;
            }
        }

        // For a menu that is not in showingMenus, i stops at the list size, becomes -1, and
        // nothing is posted.
        if (i == menuSize) {
            i = -1;
        }
        if (i != -1) {
            i += 1;

            if (i < menuHelper.showingMenus.size()) {
                // Takes the menu after the matching one, or null when the match is the last: with
                // menus A, B and C, ending on B gives C and ending on C gives null.
                nextInfo = menuHelper.showingMenus.get(i);
            }

            // The runnable runs 200 ms later and is tagged with menuBuilder, so a later
            // onDragStart for that menu cancels it.
            handler.postAtTime(new HoverRunnable(this, nextInfo, menuItemImpl, menuBuilder), menuBuilder, SystemClock.uptimeMillis() + 200L);

        }
    }

    /**
     * Reads a person from five consecutive columns starting at baseIndex, in the order name,
     * birth_date, birth_hour, location_id, clock_minute, with alias at aliasIndex. A negative
     * aliasIndex skips the alias and uses an empty string.
     */
    public static Person readPerson(Cursor cursor, int baseIndex, int aliasIndex) {
        String rawDate = cursor.getString(baseIndex + 1);
        LocalDate date = null;

        // A null or empty date stays null; any other text must be in ISO yyyy-MM-dd form, or
        // LocalDate.parse throws a DateTimeParseException.
        if (rawDate != null && (rawDate.length() > 0)) {
            date = LocalDate.parse(rawDate);
        }

        int hour = cursor.getInt(baseIndex + 2);
        // Hours 0 to 11 are kept and anything else becomes null, so both the stored -1 and 12 give
        // null.
        Integer hourOrNull = (hour >= 0 && hour < 12) ? hour : null;

        int minute = cursor.getInt(baseIndex + 4);
        // Minutes of the day from 0 to 1439 are kept; -1 or 1440 give null.
        Integer minuteOrNull = (minute >= 0 && minute < 1440) ? minute : null;

        // A NULL name or location column reads as an empty string.
        String name = Objects.requireNonNullElse(cursor.getString(baseIndex), "");
        String location = Objects.requireNonNullElse(cursor.getString(baseIndex + 3), "");
        String alias = aliasIndex >= 0 ? Objects.requireNonNullElse(cursor.getString(aliasIndex), "") : "";

        return new Person(name, date, hourOrNull, location, minuteOrNull, alias);
    }

    public static ProfileRepository obtainCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        // The indices, spans and selected flag go into a platform CollectionItemInfo with heading
        // set to false, which is then wrapped through the Object constructor.
        AccessibilityNodeInfo.CollectionItemInfo nativeInfo = AccessibilityNodeInfo.CollectionItemInfo
                .obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
        return new ProfileRepository(nativeInfo);
    }

    public static Object[] toRowValues(Person person) {
        // Produces values in the column order of the person insert and turns missing fields into
        // the markers that readPerson turns back into null: no date gives "", and no hour or
        // minute gives -1.
        String rowDate = (person.birthDate != null) ? person.birthDate.toString() : null;

        return new Object[]{
                person.name,
                Objects.requireNonNullElse(rowDate, ""),
                person.birthHour != null ? person.birthHour : -1,
                person.locationId,
                person.clockMinute != null ? person.clockMinute : -1
        };
    }

}
