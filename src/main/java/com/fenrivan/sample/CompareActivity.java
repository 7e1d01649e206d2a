/*
 * Shows two people's charts side by side and lists the stem and branch relations between them.
 * onCreate first checks that every required child view exists, then builds a CompareBinding and
 * wires the buttons. It loads both people from intent ids through loadProfile. If both birth hours
 * are known, it renders the sorted relations from ProfileBootstrap.matchRules as conclusion items.
 * Otherwise it tries every hour of the unknown side and fills an estimate table with per-hour
 * group counts. hideBirth is the only state kept across recreation: onSaveInstanceState writes it
 * and onCreate reads it back.
 */
package com.fenrivan.sample;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tianzuozhihe.app.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHelper;
import unnamed.AppServices;
import unnamed.ArrayUtils;
import unnamed.BaseActivity;
import unnamed.BaziChart;
import unnamed.ButtonClickListener;
import unnamed.ChartCalculator;
import unnamed.CollectionSizesKt;
import unnamed.CollectionUtils;
import unnamed.CompareBinding;
import unnamed.CopyProvider;
import unnamed.GutterInsetsListener;
import unnamed.HourMatch;
import unnamed.InsetsHelper;
import unnamed.KeySelector;
import unnamed.Assertions;
import unnamed.MatchProfile;
import unnamed.PeopleRepository;
import unnamed.Person;
import unnamed.Pillar;
import unnamed.PillarNameFormatter;
import unnamed.ProfileBootstrap;
import unnamed.ProfileRepository;
import unnamed.ProfileSummary;
import unnamed.Relation;
import unnamed.Selector;
import unnamed.SelectorComparator;
import unnamed.StringUtils;
import unnamed.EmptyList;
import unnamed.ToggleClickListener;
import unnamed.ValuePair;
import unnamed.LabelFormatter;
import unnamed.ViewUtils;

/**
 * 关系比对：两个成员命盘并排，列出两者之间的干支关系。
 * <p>
 * 双方时辰都已知时给出确定结论；否则对未知一方逐个时辰估算，按时辰汇总各组计数。
 */
public final class CompareActivity extends BaseActivity {
  /**
   * Intent extra keys for the two person ids. A missing extra reads as -1, which loadProfile
   * rejects, and 0 selects the user's own profile.
   */
  static final String EXTRA_LEFT_ID = "left_id";
  static final String EXTRA_RIGHT_ID = "right_id";

  public static final int INIT_TOKEN;

  static {
    INIT_TOKEN = 0;
  }

  /** 是否收起双方的四柱，随实例状态保存。 */
  public boolean hideBirth;

  @Override
  public final void attachBaseContext(Context base) {
    // The base context is replaced by the ViewUtils wrapper before attaching, so everything the
    // activity resolves afterwards goes through the wrapped context.
    super.attachBaseContext(ViewUtils.wrap(base));
  }

  @Override
  public final void onCreate(Bundle state) {
    // The bootstrap singleton is only used later, for getRulesBytes, once both profiles have
    // loaded.
    ProfileBootstrap bootstrap = ProfileBootstrap.INSTANCE;
    super.onCreate(state);
    ActivityHelper.enableEdgeToEdge(this);
    View root = getLayoutInflater().inflate(R.layout.activity_compare, null, false);
    int missingId;
    // Labeled block for view binding. Each lookup first stores its id in missingId, so a break
    // leaves the id of the first absent view and control falls through to the fail call after the
    // block. Full success returns from inside the block.
    bind: {
      missingId = R.id.backButton;
      MaterialButton backButton = (MaterialButton) ViewUtils.findChildViewById(root, R.id.backButton);
      if (backButton == null) break bind;
      missingId = R.id.birthToggle;
      MaterialButton birthToggle = (MaterialButton) ViewUtils.findChildViewById(root, R.id.birthToggle);
      if (birthToggle == null) break bind;
      missingId = R.id.compareTitle;
      TextView compareTitle = (TextView) ViewUtils.findChildViewById(root, R.id.compareTitle);
      if (compareTitle == null) break bind;
      missingId = R.id.conclusionLabel;
      TextView conclusionLabel = (TextView) ViewUtils.findChildViewById(root, R.id.conclusionLabel);
      if (conclusionLabel == null) break bind;
      missingId = R.id.conclusionLines;
      LinearLayout conclusionLines = (LinearLayout) ViewUtils.findChildViewById(root, R.id.conclusionLines);
      if (conclusionLines == null) break bind;
      missingId = R.id.countCard;
      MaterialCardView countCard = (MaterialCardView) ViewUtils.findChildViewById(root, R.id.countCard);
      if (countCard == null) break bind;
      // 计数卡里的各格只要求存在
      missingId = R.id.countLabel0;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countLabel0) == null) break bind;
      missingId = R.id.countLabel1;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countLabel1) == null) break bind;
      missingId = R.id.countLabel2;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countLabel2) == null) break bind;
      missingId = R.id.countLabel3;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countLabel3) == null) break bind;
      missingId = R.id.countLabel4;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countLabel4) == null) break bind;
      missingId = R.id.countMark0;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countMark0) == null) break bind;
      missingId = R.id.countMark1;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countMark1) == null) break bind;
      missingId = R.id.countMark2;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countMark2) == null) break bind;
      missingId = R.id.countMark3;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countMark3) == null) break bind;
      missingId = R.id.countMark4;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countMark4) == null) break bind;
      missingId = R.id.countValue0;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countValue0) == null) break bind;
      missingId = R.id.countValue1;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countValue1) == null) break bind;
      missingId = R.id.countValue2;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countValue2) == null) break bind;
      missingId = R.id.countValue3;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countValue3) == null) break bind;
      missingId = R.id.countValue4;
      if ((TextView) ViewUtils.findChildViewById(root, R.id.countValue4) == null) break bind;
      missingId = R.id.estimateList;
      LinearLayout estimateList = (LinearLayout) ViewUtils.findChildViewById(root, R.id.estimateList);
      if (estimateList == null) break bind;
      missingId = R.id.estimateTitle;
      TextView estimateTitle = (TextView) ViewUtils.findChildViewById(root, R.id.estimateTitle);
      if (estimateTitle == null) break bind;
      missingId = R.id.languageToggle;
      MaterialButton languageToggle = (MaterialButton) ViewUtils.findChildViewById(root, R.id.languageToggle);
      if (languageToggle == null) break bind;
      missingId = R.id.leftName;
      TextView leftName = (TextView) ViewUtils.findChildViewById(root, R.id.leftName);
      if (leftName == null) break bind;
      missingId = R.id.leftPillars;
      TextView leftPillars = (TextView) ViewUtils.findChildViewById(root, R.id.leftPillars);
      if (leftPillars == null) break bind;
      missingId = R.id.rankRemark;
      TextView rankRemark = (TextView) ViewUtils.findChildViewById(root, R.id.rankRemark);
      if (rankRemark == null) break bind;
      missingId = R.id.readingLine;
      TextView readingLine = (TextView) ViewUtils.findChildViewById(root, R.id.readingLine);
      if (readingLine == null) break bind;
      missingId = R.id.rightName;
      TextView rightName = (TextView) ViewUtils.findChildViewById(root, R.id.rightName);
      if (rightName == null) break bind;
      missingId = R.id.rightPillars;
      TextView rightPillars = (TextView) ViewUtils.findChildViewById(root, R.id.rightPillars);
      if (rightPillars == null) break bind;
      // The inflated root itself serves as the root LinearLayout and is cast without a lookup.
      LinearLayout rootLayout = (LinearLayout) root;
      missingId = R.id.scoreLine;
      TextView scoreLine = (TextView) ViewUtils.findChildViewById(root, R.id.scoreLine);
      if (scoreLine == null) break bind;
      missingId = R.id.signLine;
      TextView signLine = (TextView) ViewUtils.findChildViewById(root, R.id.signLine);
      if (signLine == null) break bind;

      // The binding stores these views in constructor order. The same binding class is reused
      // later for estimate-table rows, where its fields refer to row cells instead.
      CompareBinding views = new CompareBinding(backButton, birthToggle, compareTitle, conclusionLabel,
          conclusionLines, countCard, estimateList, estimateTitle, languageToggle,
          leftName, leftPillars, rankRemark, readingLine, rightName,
          rightPillars, rootLayout, scoreLine, signLine);
      // The content view is set only after every required lookup has succeeded.
      setContentView(rootLayout);

      int gutter = getResources().getDimensionPixelSize(R.dimen.screen_gutter);
      // Window insets on the root are handled by a listener built from the screen_gutter dimension
      // in pixels.
      GutterInsetsListener insetsListener = new GutterInsetsListener(gutter, (byte) 2);
      InsetsHelper.setInsetsListener(rootLayout, insetsListener);

      // Restored from the "hide_birth" key written in onSaveInstanceState. On a fresh start the
      // bundle is null, so the pillars are shown.
      hideBirth = state != null && state.getBoolean("hide_birth");

      CopyProvider copy = CopyProvider.Companion.from(this);
      ProfileRepository profiles = new ProfileRepository(this);
      PeopleRepository peopleRepo = AppServices.loadPlaces(this);

      backButton.setText(copy.text("back"));
      compareTitle.setText(copy.text("compare_title"));
      conclusionLabel.setText(copy.text("compare_conclusion"));
      languageToggle.setText(copy.text("language_toggle"));
      languageToggle.setContentDescription(copy.text("language_toggle_description"));
      // The byte tag is what tells apart the three buttons that share ButtonClickListener: back,
      // language and the rank remark.
      backButton.setOnClickListener(new ButtonClickListener(this, (byte) 0));
      birthToggle.setOnClickListener(new ToggleClickListener(this, views, copy, (byte) 1));
      // Applied once here so that a restored hideBirth value takes effect before any click.
      applyBirthToggle(views, copy);
      languageToggle.setOnClickListener(new ButtonClickListener(this, (byte) 1));
      rankRemark.setOnClickListener(new ButtonClickListener(this, (byte) 2));

      // Both sides load before anything is shown. A negative or missing id, an unknown person or a
      // chart that cannot be computed yields null, and the activity finishes without results.
      ProfileSummary left = loadProfile(profiles, peopleRepo,
          getIntent().getLongExtra(EXTRA_LEFT_ID, -1L));
      ProfileSummary right = loadProfile(profiles, peopleRepo,
          getIntent().getLongExtra(EXTRA_RIGHT_ID, -1L));
      if (left == null || right == null) {
        finish();
        return;
      }
      leftName.setText(left.displayName);
      rightName.setText(right.displayName);
      leftPillars.setText(left.stemBranch);
      rightPillars.setText(right.stemBranch);

      // These rule bytes are passed unchanged to every matchRules call below.
      byte[] rules = bootstrap.getRulesBytes(this);

      // 双方时辰都已知：直接列出确定的关系
      if (left.hasHour() && right.hasHour()) {
        // With a null hour, each side yields a pair of int arrays. They are passed to matchRules
        // in order: left first, left second, right first, right second.
        ValuePair leftRanges = left.rangesFor(null);
        ValuePair rightRanges = right.rangesFor(null);
        ArrayList relations = ProfileBootstrap.matchRules(rules, (int[]) leftRanges.first,
            (int[]) leftRanges.second, (int[]) rightRanges.first, (int[]) rightRanges.second);
        // In this path only the conclusion list, sign line and remark stay visible; the count
        // card, score and reading lines are hidden.
        countCard.setVisibility(View.GONE);
        scoreLine.setVisibility(View.GONE);
        conclusionLines.removeAllViews();
        readingLine.setVisibility(View.GONE);
        // With no relations, the emptied conclusion list stays empty, but the sign and remark
        // texts are still set below.
        if (!relations.isEmpty()) {
          // Sorting applies the three KeySelector keys in order, each breaking ties left by the
          // previous one.
          Selector[] sortKeys = {new KeySelector((byte) 2), new KeySelector((byte) 3),
              new KeySelector((byte) 4)};
          for (Relation relation : (List<Relation>) CollectionUtils.sortedWith(relations,
              new SelectorComparator(sortKeys, (byte) 0))) {
            // Inflating with the list as parent but attachToRoot false gives proper layout params;
            // the item is then added explicitly.
            View item = getLayoutInflater().inflate(R.layout.item_conclusion, conclusionLines, false);
            conclusionLines.addView(item);
            int missingItemId = R.id.itemCount;
            // Same pattern as the screen binding: missingItemId tracks the first absent cell, and
            // continue skips the failure once an item is fully bound.
            bindItem: {
              TextView itemCount = (TextView) ViewUtils.findChildViewById(item, R.id.itemCount);
              if (itemCount == null) break bindItem;
              missingItemId = R.id.itemName;
              TextView itemName = (TextView) ViewUtils.findChildViewById(item, R.id.itemName);
              if (itemName == null) break bindItem;
              missingItemId = R.id.itemNote;
              TextView itemNote = (TextView) ViewUtils.findChildViewById(item, R.id.itemNote);
              if (itemNote == null) break bindItem;

              short kind = relation.kind;
              short detail = relation.detail;
              String name;
              // Only kind 6 with detail 1 to 4 is named under the "rel_detail." prefix, for
              // example kind 6 with detail 3 looks up detail 3. Every other case, including kind 6
              // with detail 0 or 5, is named by kind under "rel.".
              if (kind == 6 && 1 <= detail && detail < 5) {
                name = LabelFormatter.label("rel_detail.", detail, copy);
              } else {
                name = LabelFormatter.label("rel.", kind, copy);
              }
              itemName.setText(name);
              itemName.setTextColor(getColor(R.color.ink));

              // 前两类关系列天干，其余列地支
              StringBuilder members = new StringBuilder();
              // joined counts members so the " · " separator goes only between names: members a,
              // b, c give "a · b · c".
              int joined = 0;
              for (int member : relation.members) {
                joined++;
                if (joined > 1) {
                  members.append(" \u00b7 ");
                }
                // Kinds 0 and 1 index the "stem" name list; all higher kinds index the "branch"
                // list.
                members.append(kind <= 1
                    ? (CharSequence) copy.indexed("stem", member)
                    : (CharSequence) copy.indexed("branch", member));
              }
              String countText = members.toString();
              int count = relation.count;
              // A count of exactly 1 shows the bare names. Any other count, for example 2, is
              // formatted through compare_times together with the names.
              if (count != 1) {
                countText = copy.format("compare_times", countText, count);
              }
              itemCount.setText(countText);

              // Several kinds share a note. Kinds 0 and 2 map to note 0, kinds 1 and 3 to note 1,
              // kinds 4 to 8 to notes 2 to 6, and any other kind to note 7. The text is read from
              // "rel_note." plus that index.
              int note;
              switch (kind) {
                case 0:
                case 2:
                  note = 0;
                  break;
                case 1:
                case 3:
                  note = 1;
                  break;
                case 4:
                  note = 2;
                  break;
                case 5:
                  note = 3;
                  break;
                case 6:
                  note = 4;
                  break;
                case 7:
                  note = 5;
                  break;
                case 8:
                  note = 6;
                  break;
                default:
                  note = 7;
                  break;
              }
              itemNote.setText(copy.text("rel_note." + note));
              continue;
            }
            // Reached only when an item cell is absent; the message names the resource of the
            // missing id. The return ends onCreate if fail returns normally.
            Assertions.throwNullPointer("Missing required view with ID: "
                .concat(item.getResources().getResourceName(missingItemId)));
            return;
          }
        }
        signLine.setText(copy.text("compare_sign"));
        rankRemark.setText(copy.text("relation_remark"));
        // The estimate section does not apply when both hours are known, and the return skips the
        // estimate code entirely.
        estimateTitle.setVisibility(View.GONE);
        estimateList.setVisibility(View.GONE);
        return;
      }

      // 时辰未知的一方逐个时辰试算，已知的一方只用自己的时柱
      ArrayList<Integer> leftHours = new ArrayList<>();
      ArrayList<Integer> rightHours = new ArrayList<>();
      if (left.hasHour()) {
        // A null entry means that side keeps its own hour, exactly as rangesFor(null) does in the
        // known-hour path.
        leftHours.add(null);
      } else {
        // Twelve trial hour indices, 0 to 11. One unknown side gives 1 × 12 = 12 combinations;
        // both unknown give 12 × 12 = 144.
        for (int i = 0; i < 12; i++) {
          leftHours.add(Integer.valueOf(i));
        }
      }
      if (right.hasHour()) {
        rightHours.add(null);
      } else {
        for (int i = 0; i < 12; i++) {
          rightHours.add(Integer.valueOf(i));
        }
      }
      ArrayList<HourMatch> matches = new ArrayList<>();
      // shown starts as an alias of matches and is swapped for an empty list when there are too
      // many rows.
      List shown = matches;
      for (Integer leftHour : leftHours) {
        for (Integer rightHour : rightHours) {
          ValuePair leftRanges = left.rangesFor(leftHour);
          ValuePair rightRanges = right.rangesFor(rightHour);
          // computeStats reduces each trial's relations to a counts array plus a total. Only
          // counts are displayed; the total is just stored in HourMatch.
          ValuePair stats = ProfileBootstrap.computeStats(ProfileBootstrap.matchRules(rules,
              (int[]) leftRanges.first, (int[]) leftRanges.second,
              (int[]) rightRanges.first, (int[]) rightRanges.second));
          int[] counts = (int[]) stats.first;
          int total = ((Number) stats.second).intValue();
          matches.add(new HourMatch(leftHour, rightHour, counts, total));
        }
      }

      ((MaterialCardView) views.countCard).setVisibility(View.GONE);
      // Selects the title text: compare_estimate_both when both hours are unknown,
      // compare_estimate otherwise.
      boolean bothUnknown = !left.hasHour() && !right.hasHour();
      estimateTitle.setVisibility(View.VISIBLE);
      estimateTitle.setText(copy.text(bothUnknown ? "compare_estimate_both" : "compare_estimate"));
      ((TextView) views.scoreLine).setVisibility(View.GONE);
      ((TextView) views.readingLine).setVisibility(View.GONE);
      ((LinearLayout) views.conclusionLines).removeAllViews();
      signLine.setText(copy.text("compare_sign"));
      rankRemark.setText(copy.text("relation_remark"));
      // 双方都不知时辰时组合过多，不列表
      if (matches.size() > 12) {
        // The limit equals the twelve rows of a single unknown side. Both unknown gives 144 rows,
        // so only the title is shown.
        shown = EmptyList.INSTANCE;
      }
      estimateList.removeAllViews();
      // Since both-known returned earlier, this branch runs only when both hours are unknown: the
      // list is hidden and onCreate stops.
      if (shown.isEmpty()) {
        estimateList.setVisibility(View.GONE);
        return;
      }
      estimateList.setVisibility(View.VISIBLE);

      // 估算表的行复用同一个绑定类，各字段对应行里的各格
      CompareBinding header = CompareBinding.inflateRow(getLayoutInflater(), estimateList);
      ((TextView) header.conclusionLines).setText("");
      ((TextView) header.leftPillars).setText(copy.text("group.0"));
      ((TextView) header.readingLine).setText(copy.text("group.1"));
      ((TextView) header.rightPillars).setText(copy.text("group.2"));
      ((TextView) header.scoreLine).setText(copy.text("group.3"));
      ((TextView) header.birthToggle).setText(copy.text("group.4"));
      ((TextView) header.countCard).setVisibility(View.GONE);
      // Each row's first cell holds the hour text and the next five cells hold counts[0] to
      // counts[4], in the same order as header labels group.0 to group.4. counts must therefore
      // have at least five entries.
      for (HourMatch match : (List<HourMatch>) shown) {
        CompareBinding row = CompareBinding.inflateRow(getLayoutInflater(), estimateList);
        TextView hourLabel = (TextView) row.conclusionLines;
        int[] counts = match.counts;
        Integer leftHour = match.leftHour;
        String leftHourName;
        // An hour name exists only for a side whose hour was tried; the side with a known hour
        // leaves it null.
        if (leftHour != null) {
          leftHourName = copy.format("compare_hour_name",
              LabelFormatter.label("branch_hour.", leftHour.intValue(), copy));
        } else {
          leftHourName = null;
        }
        Integer rightHour = match.rightHour;
        String rightHourName;
        if (rightHour != null) {
          rightHourName = copy.format("compare_hour_name",
              LabelFormatter.label("branch_hour.", rightHour.intValue(), copy));
        } else {
          rightHourName = null;
        }
        String hourText;
        // Both names present would use compare_hour_pair, one name is shown alone, and neither
        // gives an empty string. Rows are listed only when exactly one side is unknown, so one
        // name appears: for example, left known and right trying hour 3 shows only the right name.
        if (leftHourName != null) {
          hourText = rightHourName != null
              ? copy.format("compare_hour_pair", leftHourName, rightHourName)
              : leftHourName;
        } else if (rightHourName == null) {
          hourText = "";
        } else {
          hourText = rightHourName;
        }
        hourLabel.setText(hourText);
        ((TextView) row.leftPillars).setText(String.valueOf(counts[0]));
        ((TextView) row.readingLine).setText(String.valueOf(counts[1]));
        ((TextView) row.rightPillars).setText(String.valueOf(counts[2]));
        ((TextView) row.scoreLine).setText(String.valueOf(counts[3]));
        ((TextView) row.birthToggle).setText(String.valueOf(counts[4]));
        ((TextView) row.countCard).setVisibility(View.GONE);
      }
      // Returning here skips the missing-view failure after the bind block.
      return;
    }
    // Reached only through a break in the bind block, with missingId naming the first absent view.
    Assertions.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
  }

  @Override
  public final void onSaveInstanceState(Bundle state) {
    super.onSaveInstanceState(state);
    // Written under the same key that onCreate reads when the activity is recreated.
    state.putBoolean("hide_birth", hideBirth);
  }

  public final void applyBirthToggle(CompareBinding views, CopyProvider copy) {
    // When hideBirth is true, both pillar lines are hidden and the button offers
    // compare_show_birth; otherwise they show and it offers compare_hide_birth.
    int vis = hideBirth ? View.GONE : View.VISIBLE;
    ((TextView) views.leftPillars).setVisibility(vis);
    ((TextView) views.rightPillars).setVisibility(vis);
    ((MaterialButton) views.birthToggle).setText(copy.text(hideBirth ? "compare_show_birth" : "compare_hide_birth"));
  }

  /**
   * id == 0 取本人档案，id > 0 取对应成员；负数或找不到时返回 null。
   */
  public final ProfileSummary loadProfile(ProfileRepository profiles,
                                          PeopleRepository peopleRepo, long id) {
    // This also covers the -1 default returned when the intent extra is absent.
    if (id < 0L) return null;
    CopyProvider copy = CopyProvider.Companion.from(this);
    Person person;
    if (id == 0L) {
      person = profiles.queryProfile();
    } else {
      person = profiles.queryPersonById(id);
      if (person == null) return null;
    }
    String name = person.name;
    // The birth place is resolved through the people repository before the chart is computed. A
    // null result from compute makes the whole summary null.
    MatchProfile profile = ChartCalculator.compute(person, peopleRepo.find(person.locationId));
    if (profile == null) return null;

    boolean hourKnown = profile.hourKnown;
    // Only the year, month and day pillars go into the date list; the hour pillar is kept
    // separately and added only when known.
    Pillar[] pillars = new Pillar[3];
    BaziChart chart = profile.chart;
    Pillar hourPillar = chart.hour;
    pillars[0] = chart.year;
    pillars[1] = chart.month;
    pillars[2] = chart.day;
    List datePillars = ArrayUtils.asList(pillars);

    String line;
    // For the own profile, the line is the open_profile text, followed by an ideographic space and
    // the name if the name is not blank. For others, the relation's display name is used, then the
    // name, then people_unnamed for a blank name.
    if (id == 0L) {
      line = copy.text("open_profile");
      if (!StringUtils.isBlank(name)) {
        line = LabelFormatter.join(line, "\u3000", name);
      }
    } else {
      line = ActivityHelper.resolveAlias(person.alias, copy);
      if (line == null) line = StringUtils.isBlank(name) ? copy.text("people_unnamed") : name;
    }

    List shownPillars;
    String hourSuffix;
    // With a known hour, the hour pillar is appended to the displayed pillars. Otherwise the three
    // date pillars are followed by an ideographic space and the profile_hour_unknown text.
    if (hourKnown) {
      ArrayList withHour = new ArrayList<>(datePillars.size() + 1);
      withHour.addAll(datePillars);
      withHour.add(hourPillar);
      shownPillars = withHour;
      hourSuffix = "";
    } else {
      hourSuffix = "\u3000".concat(copy.text("profile_hour_unknown"));
      shownPillars = datePillars;
    }
    String text = CollectionUtils.joinToString(shownPillars, "\u3000", new PillarNameFormatter(copy, (byte) 0), 30)
        .concat(hourSuffix);
    LocalDate birthDate = profile.birthDate;

    // The stem and branch arrays are index-aligned and built from the three date pillars only. The
    // hour pillar travels separately and is null when the hour is unknown.
    ArrayList<Integer> stems = new ArrayList<>(CollectionSizesKt.sizeOrDefault(datePillars));
    for (Object pillar : datePillars) {
      stems.add(Integer.valueOf(((Pillar) pillar).stem));
    }
    int[] stemArray = CollectionUtils.toIntArray(stems);
    ArrayList<Integer> branches = new ArrayList<>(CollectionSizesKt.sizeOrDefault(datePillars));
    for (Object pillar : datePillars) {
      branches.add(Integer.valueOf(((Pillar) pillar).branch));
    }
    int[] branchArray = CollectionUtils.toIntArray(branches);
    Pillar hour = hourKnown ? hourPillar : null;
    return new ProfileSummary(line, text, birthDate, stemArray, branchArray, hour);
  }
}
