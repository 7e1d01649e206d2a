/*
 * Builds and refreshes a people screen that lists the user's own profile followed by every stored
 * person, shows each one's pillars, and tracks which people are selected. onCreate inflates the
 * layout, checks that every required view exists, adds a few example people once, sets the button
 * texts, and wires the buttons to PeopleClickListener actions. onResume calls refreshList,
 * which rebuilds the cards from the repositories and trims selectedPeople to the people that still
 * exist. The store, copy, places and binding fields are all set in onCreate before refreshList
 * reads them, and the activity lifecycle runs onCreate before onResume.
 */
package com.fenrivan.sample;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tianzuozhihe.app.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ActivityHelper;
import unnamed.AppServices;
import unnamed.ArrayUtils;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.BaziChart;
import unnamed.CollectionSizesKt;
import unnamed.CollectionUtils;
import unnamed.CopyProvider;
import unnamed.DatabaseHelper;
import unnamed.ChartCalculator;
import unnamed.GutterInsetsListener;
import unnamed.LabelFormatter;
import unnamed.InsetsHelper;
import unnamed.MatchProfile;
import unnamed.PeopleClickListener;
import unnamed.PeopleRepository;
import unnamed.Person;
import unnamed.PersonEntry;
import unnamed.PersonSelectListener;
import unnamed.Pillar;
import unnamed.ProfileRepository;
import unnamed.ReadViews;
import unnamed.StringUtils;
import unnamed.PillarNameFormatter;
import unnamed.ViewUtils;

public final class PeopleActivity extends BaseActivity {
    public static final int INITIAL;
    /**
     * Created in onCreate and read by refreshList for the profile and the person list. It is null
     * until then, and every read checks it through Assertions.throwUninitialized.
     */
    public ProfileRepository store;
    /**
     * Gives every visible string by key, such as "back" or "people_empty", so no text is
     * hard-coded in the views.
     */
    public CopyProvider copy;
    /**
     * Loaded once in onCreate. refreshList uses it to turn a person's locationId into the place
     * that is passed to ChartCalculator.compute.
     */
    public PeopleRepository places;
    /**
     * Holds the views found in onCreate. Every later access re-reads it and checks it for null
     * before use.
     */
    public ReadViews binding;
    /**
     * Holds selected person ids as Long values in insertion order. That order decides each card's
     * label: the first id is "people_main", the second is "people_other". refreshList drops ids
     * that no longer exist, and shows the compare button only when exactly two ids remain.
     */
    public final LinkedHashSet selectedPeople = new LinkedHashSet<>();

    static {
        INITIAL = 0;
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base context is wrapped by ViewUtils.wrap before the superclass attaches it, so
        // resources resolved later in this activity come from the wrapped context.
        super.attachBaseContext(ViewUtils.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.enableEdgeToEdge(this);
        // The layout is inflated with no parent, so the view returned is the layout root itself.
        // It is later cast to LinearLayout and set as content.
        View view = getLayoutInflater().inflate(R.layout.activity_people, null, false);
        // missingId always holds the ID of the view being looked up next. If any lookup returns
        // null, the nested ifs fall straight through to the error at the end of this method,
        // naming that ID. For example, a missing emptyView leaves missingId at R.id.emptyView.
        int missingId = R.id.addButton;
        MaterialButton addButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.addButton);
        if (addButton != null) {
            missingId = R.id.backButton;
            MaterialButton backButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.backButton);
            if (backButton != null) {
                missingId = R.id.compareButton;
                MaterialButton compareButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.compareButton);
                if (compareButton != null) {
                    missingId = R.id.emptyView;
                    TextView emptyView = (TextView) ViewUtils.findChildViewById(view, R.id.emptyView);
                    if (emptyView != null) {
                        missingId = R.id.languageToggle;
                        MaterialButton languageToggle = (MaterialButton) ViewUtils.findChildViewById(view, R.id.languageToggle);
                        if (languageToggle != null) {
                            missingId = R.id.matchButton;
                            MaterialButton matchButton = (MaterialButton) ViewUtils.findChildViewById(view, R.id.matchButton);
                            if (matchButton != null) {
                                missingId = R.id.peopleList;
                                LinearLayout peopleList = (LinearLayout) ViewUtils.findChildViewById(view, R.id.peopleList);
                                if (peopleList != null) {
                                    missingId = R.id.peopleTitle;
                                    TextView peopleTitle = (TextView) ViewUtils.findChildViewById(view, R.id.peopleTitle);
                                    if (peopleTitle != null) {
                                        // Safe to build the binding only here, because all eight
                                        // child views were found above.
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new ReadViews(addButton, backButton, compareButton, emptyView,
                                                languageToggle, matchButton, peopleList, peopleTitle, root);
                                        setContentView(root);
                                        // The gutter dimension is read in pixels and handed to the
                                        // insets listener below. That listener pairs with the
                                        // edge-to-edge call made at the start of onCreate.
                                        int gutterSize = getResources().getDimensionPixelSize(R.dimen.screen_gutter);
                                        ReadViews localBinding = binding;
                                        if (localBinding == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        LinearLayout rootLayout = localBinding.root;
                                        GutterInsetsListener insetsListener = new GutterInsetsListener(gutterSize, (byte) 7);
                                        InsetsHelper.setInsetsListener(rootLayout, insetsListener);
                                        // The repository must exist before the seeding below,
                                        // because seeding writes through its delegate, and before
                                        // onResume, which calls refreshList.
                                        ProfileRepository repository = new ProfileRepository(this);
                                        store = repository;
                                        // The private "ganzhi" preferences file holds the one-time
                                        // "example_people" flag.
                                        SharedPreferences preferences = getSharedPreferences("ganzhi", MODE_PRIVATE);
                                        // Insert the example people only on the first start
                                        if (!preferences.getBoolean("example_people", false)) {
                                            for (Person person : ArrayUtils.asList(new Person[]{new Person("\u674e\u5c0f\u9f8d",
                                                    LocalDate.of(1940, 11, 27), null, "san-francisco",
                                                    Integer.valueOf(432), 36),
                                                    new Person("\u9b6f\u8fc5", LocalDate.of(1881, 9, 25),
                                                    Integer.valueOf(4), "shaoxing", null, 48),
                                                    new Person("\u4f0a\u5229\u6c99\u4f2f\u4e8c\u4e16",
                                                    LocalDate.of(1926, 4, 21), null, "london", Integer.valueOf(160), 36),
                                                    new Person("\u5967\u5df4\u99ac", LocalDate.of(1961, 8, 4), null,
                                                    "honolulu", Integer.valueOf(1164), 36)})) {
                                                // Each example first gets an empty row from
                                                // insertPerson. Its returned id is the row that the
                                                // UPDATE below fills in.
                                                long personId = repository.insertPerson();
                                                SQLiteDatabase database = ((DatabaseHelper) repository.delegate).getWritableDatabase();
                                                Object[] columns = ProfileRepository.toRowValues(person);
                                                // Arrays.copyOf pads with null or truncates to
                                                // exactly six slots, so whatever length toRowValues
                                                // returns, slot 5 can always be overwritten with the
                                                // alias.
                                                Object[] withAlias = Arrays.copyOf(columns, 6);
                                                withAlias[5] = person.alias;
                                                int length = withAlias.length;
                                                // Growing the array by one puts the id last. The
                                                // seven arguments then line up in order with the six
                                                // SET placeholders plus the id in WHERE.
                                                Object[] args = Arrays.copyOf(withAlias, length + 1);
                                                args[length] = Long.valueOf(personId);
                                                database.execSQL("UPDATE person SET name = ?, birth_date = ?, birth_hour = ?, location_id = ?, clock_minute = ?, alias = ? WHERE id = ?",
                                                        args);
                                            }
                                            // The flag is written only after the loop finishes for
                                            // every example, and apply() stores it asynchronously.
                                            preferences.edit().putBoolean("example_people", true).apply();
                                        }
                                        // The copy provider and places are loaded before any text
                                        // is set, because every label below reads copy.
                                        copy = CopyProvider.Companion.from(this);
                                        places = AppServices.loadPlaces(this);
                                        // Each block below re-reads binding and copy and checks
                                        // both. Both were assigned above, so these checks pass
                                        // here.
                                        ReadViews readViews = binding;
                                        if (readViews == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        CopyProvider copyProvider = copy;
                                        if (copyProvider == null) {
                                            Assertions.throwUninitialized("copy");
                                            throw null;
                                        }
                                        readViews.backButton.setText(copyProvider.text("back"));
                                        ReadViews readViews2 = binding;
                                        if (readViews2 == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        CopyProvider copyProvider2 = copy;
                                        if (copyProvider2 == null) {
                                            Assertions.throwUninitialized("copy");
                                            throw null;
                                        }
                                        readViews2.peopleTitle.setText(copyProvider2.text("people_title"));
                                        ReadViews readViews3 = binding;
                                        if (readViews3 == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        CopyProvider copyProvider3 = copy;
                                        if (copyProvider3 == null) {
                                            Assertions.throwUninitialized("copy");
                                            throw null;
                                        }
                                        readViews3.addButton.setText(copyProvider3.text("people_add"));
                                        ReadViews readViews4 = binding;
                                        if (readViews4 == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        CopyProvider copyProvider4 = copy;
                                        if (copyProvider4 == null) {
                                            Assertions.throwUninitialized("copy");
                                            throw null;
                                        }
                                        readViews4.compareButton.setText(copyProvider4.text("people_compare"));
                                        ReadViews readViews5 = binding;
                                        if (readViews5 == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        CopyProvider copyProvider5 = copy;
                                        if (copyProvider5 == null) {
                                            Assertions.throwUninitialized("copy");
                                            throw null;
                                        }
                                        readViews5.matchButton.setText(copyProvider5.text("people_match"));
                                        ReadViews readViews6 = binding;
                                        if (readViews6 == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        readViews6.matchButton.setOnClickListener(new PeopleClickListener(this, (byte) 0));
                                        ReadViews readViews7 = binding;
                                        if (readViews7 == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        readViews7.compareButton.setOnClickListener(new PeopleClickListener(this, (byte) 1));
                                        ReadViews readViews8 = binding;
                                        if (readViews8 == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        CopyProvider copyProvider6 = copy;
                                        if (copyProvider6 == null) {
                                            Assertions.throwUninitialized("copy");
                                            throw null;
                                        }
                                        readViews8.languageToggle.setText(copyProvider6.text("language_toggle"));
                                        ReadViews readViews9 = binding;
                                        if (readViews9 == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        CopyProvider copyProvider7 = copy;
                                        if (copyProvider7 == null) {
                                            Assertions.throwUninitialized("copy");
                                            throw null;
                                        }
                                        readViews9.languageToggle.setContentDescription(copyProvider7.text("language_toggle_description"));
                                        ReadViews readViews10 = binding;
                                        if (readViews10 == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        CopyProvider copyProvider8 = copy;
                                        if (copyProvider8 == null) {
                                            Assertions.throwUninitialized("copy");
                                            throw null;
                                        }
                                        readViews10.emptyView.setText(copyProvider8.text("people_empty"));
                                        ReadViews readViews11 = binding;
                                        if (readViews11 == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        readViews11.backButton.setOnClickListener(new PeopleClickListener(this, (byte) 2));
                                        ReadViews readViews12 = binding;
                                        if (readViews12 == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        readViews12.addButton.setOnClickListener(new PeopleClickListener(this, (byte) 3));
                                        ReadViews readViews13 = binding;
                                        if (readViews13 == null) {
                                            Assertions.throwUninitialized("binding");
                                            throw null;
                                        }
                                        readViews13.languageToggle.setOnClickListener(new PeopleClickListener(this, (byte) 4));
                                        // An early return after full setup skips the missing-view
                                        // error below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns missingId into a
        // readable resource name for the message.
        Assertions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, not only on creation, so changes made while the
        // activity was in the background appear when it returns.
        refreshList();
    }

    /**
     * Rebuilds every card from scratch. The profile entry always comes first with id 0, followed
     * by every stored person. The method also prunes the selection and updates the empty view,
     * compare and match buttons to match the current data.
     */
    public final void refreshList() {
        ProfileRepository repository = store;
        if (repository == null) {
            Assertions.throwUninitialized("store");
            throw null;
        }
        Person profile = repository.queryProfile();
        // Id 0 is reserved for the profile entry. Checks further down use id == 0L to tell the
        // profile apart from stored people.
        List entries = Assertions.listOf(new PersonEntry(0L, profile));
        ProfileRepository repository2 = store;
        if (repository2 == null) {
            Assertions.throwUninitialized("store");
            throw null;
        }
        // Order is kept: the profile first, then the persons in the order queryAllPersons returns
        // them.
        List items = CollectionUtils.plus(entries, repository2.queryAllPersons());
        List idList = new ArrayList<>(CollectionSizesKt.sizeOrDefault(items));
        for (Object obj : items) {
            PersonEntry personEntry = (PersonEntry) obj;
            idList.add(Long.valueOf(personEntry.id));
        }
        Set ids = CollectionUtils.toSet(idList);
        LinkedHashSet collection = selectedPeople;
        // retainAll drops selections whose person no longer exists. For example, a selection of
        // {5, 9} with current ids {0, 5, 7} becomes {5}, which hides compare and keeps match
        // visible.
        collection.retainAll(ids);
        ReadViews readViews = binding;
        if (readViews == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        View view = readViews.emptyView;
        ProfileRepository repository3 = store;
        if (repository3 == null) {
            Assertions.throwUninitialized("store");
            throw null;
        }
        // Emptiness counts stored persons only, so the empty message shows even though the profile
        // card is still listed. The persons are queried again here instead of reusing items.
        boolean empty = repository3.queryAllPersons().isEmpty();
        view.setVisibility(empty ? View.VISIBLE : View.GONE);
        ReadViews readViews2 = binding;
        if (readViews2 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        // Compare needs exactly two selected people, while match needs at least one.
        readViews2.compareButton.setVisibility(collection.size() == 2 ? View.VISIBLE : View.GONE);
        ReadViews readViews3 = binding;
        if (readViews3 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        readViews3.matchButton.setVisibility(!collection.isEmpty() ? View.VISIBLE : View.GONE);
        ReadViews readViews4 = binding;
        if (readViews4 == null) {
            Assertions.throwUninitialized("binding");
            throw null;
        }
        // Old cards are cleared first, so repeated refreshes do not stack duplicates.
        readViews4.peopleList.removeAllViews();
        for (Object obj2 : items) {
            PersonEntry entry = (PersonEntry) obj2;
            LayoutInflater inflater = getLayoutInflater();
            ReadViews readViews5 = binding;
            if (readViews5 == null) {
                Assertions.throwUninitialized("binding");
                throw null;
            }
            ViewGroup listLayout = readViews5.peopleList;
            // The card is inflated against the list so it gets the right layout params, but it is
            // not attached there. It is added explicitly on the next line before its children are
            // looked up.
            View card = inflater.inflate(R.layout.item_person, listLayout, false);
            listLayout.addView(card);
            // This uses the same missingId pattern as onCreate, applied per card. On a miss the
            // loop ends at the raise below, and any cards already added stay in the list.
            int missingId = R.id.personName;
            TextView nameView = (TextView) ViewUtils.findChildViewById(card, R.id.personName);
            if (nameView != null) {
                missingId = R.id.personPillars;
                TextView pillarsView = (TextView) ViewUtils.findChildViewById(card, R.id.personPillars);
                if (pillarsView != null) {
                    missingId = R.id.selectButton;
                    MaterialButton button = (MaterialButton) ViewUtils.findChildViewById(card, R.id.selectButton);
                    if (button != null) {
                        View cardView = (MaterialCardView) card;
                        Person person = entry.person;
                        String name = person.name;
                        long id = entry.id;
                        String alias;
                        // Aliases are resolved only for stored people. The profile entry never
                        // shows an alias.
                        if (id == 0L) {
                            alias = null;
                        } else {
                            CopyProvider copyProvider = copy;
                            if (copyProvider == null) {
                                Assertions.throwUninitialized("copy");
                                throw null;
                            }
                            alias = ActivityHelper.resolveAlias(person.alias, copyProvider);
                        }
                        // The display name is chosen in this order: the "open_profile" text for
                        // the profile, then a resolved alias, then "people_unnamed" for a blank
                        // stored name, otherwise the stored name. For example, a person with no
                        // alias and a name of "  " shows the unnamed text.
                        if (id == 0L) {
                            CopyProvider copyProvider = copy;
                            if (copyProvider == null) {
                                Assertions.throwUninitialized("copy");
                                throw null;
                            }
                            name = copyProvider.text("open_profile");
                        } else if (alias != null) {
                            name = alias;
                        } else if (StringUtils.isBlank(name)) {
                            CopyProvider copyProvider = copy;
                            if (copyProvider == null) {
                                Assertions.throwUninitialized("copy");
                                throw null;
                            }
                            name = copyProvider.text("people_unnamed");
                        }
                        nameView.setText(name);
                        PeopleRepository repository4 = places;
                        if (repository4 == null) {
                            Assertions.throwUninitialized("places");
                            throw null;
                        }
                        // A pillars line and a select button need both a birth date and a non-null
                        // match built from the person and the place found for their locationId.
                        // Otherwise the else branch shows the need-date text instead.
                        MatchProfile match = ChartCalculator.compute(person, repository4.find(person.locationId));
                        if (person.birthDate != null && match != null) {
                            boolean withHour = match.hourKnown;
                            Pillar[] pillarArr = new Pillar[4];
                            BaziChart chart = match.chart;
                            pillarArr[0] = chart.year;
                            pillarArr[1] = chart.month;
                            pillarArr[2] = chart.day;
                            pillarArr[3] = chart.hour;
                            List buildList = ArrayUtils.asList(pillarArr);
                            if (!withHour) {
                                // Without a known hour, only the year, month and day pillars are
                                // kept. The hour-unknown text is then appended after the joined
                                // pillars.
                                buildList = CollectionUtils.take(buildList, 3);
                            }
                            // Each pillar is turned into text by PillarNameFormatter, and
                            // the results are joined with single spaces.
                            String mapped = CollectionUtils.joinToString(buildList, " ", new PillarNameFormatter(copy, (byte) 0), 30);
                            if (!withHour) {
                                CopyProvider copyProvider = copy;
                                if (copyProvider == null) {
                                    Assertions.throwUninitialized("copy");
                                    throw null;
                                }
                                mapped = LabelFormatter.join(mapped, " ", copyProvider.text("profile_hour_unknown"));
                            }
                            pillarsView.setText(mapped);
                            button.setVisibility(View.VISIBLE);
                            // The id is boxed to Long so it compares equal to the Long values
                            // stored in selectedPeople.
                            Long personId = id;
                            // Position of this person in the selection order
                            int index;
                            // selectedPeople is a LinkedHashSet, never a List, so the iterator
                            // branch always runs here. It returns the position of the first equal
                            // id, or -1 when the person is not selected. The index < 0 check trips
                            // only if counting overflowed.
                            if (!(collection instanceof List)) {
                                Iterator iterator = collection.iterator();
                                index = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    Object selected = iterator.next();
                                    if (index < 0) {
                                        ArrayUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    if (Assertions.areEqual(personId, selected)) {
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                index = ((List) collection).indexOf(personId);
                            }
                            CopyProvider copyProvider = copy;
                            String label;
                            // Position 0 gets "people_main" and position 1 gets "people_other".
                            // Any other index, including -1 for an unselected person, gets
                            // "people_select". For example, with a selection of [7, 3], the card
                            // for id 3 reads "people_other".
                            if (index != 0) {
                                if (index != 1) {
                                    if (copyProvider == null) {
                                        Assertions.throwUninitialized("copy");
                                        throw null;
                                    }
                                    label = copyProvider.text("people_select");
                                } else {
                                    if (copyProvider == null) {
                                        Assertions.throwUninitialized("copy");
                                        throw null;
                                    }
                                    label = copyProvider.text("people_other");
                                }
                            } else {
                                if (copyProvider == null) {
                                    Assertions.throwUninitialized("copy");
                                    throw null;
                                }
                                label = copyProvider.text("people_main");
                            }
                            button.setText(label);
                            // The button uses tag 0 and the whole card uses tag 1, so the two
                            // clicks reach different actions of PersonSelectListener.
                            button.setOnClickListener(new PersonSelectListener(this, entry, (byte) 0));
                        } else {
                            CopyProvider copyProvider = copy;
                            if (copyProvider == null) {
                                Assertions.throwUninitialized("copy");
                                throw null;
                            }
                            pillarsView.setText(copyProvider.text("people_need_date"));
                            // INVISIBLE keeps the button's space so the card layout stays the
                            // same, and no listener is set on it in this branch.
                            button.setVisibility(View.INVISIBLE);
                        }
                        // The card click is set in both branches, so even people without a date,
                        // and the profile entry, respond to taps.
                        cardView.setOnClickListener(new PersonSelectListener(this, entry, (byte) 1));
                        continue;
                    }
                }
            }
            // Reached only when a card lacks one of its three views. The return ends the rebuild
            // at that card.
            Assertions.throwNullPointer("Missing required view with ID: ".concat(card.getResources().getResourceName(missingId)));
            return;
        }
    }
}
