-- App texts in English: table text (key, lang, value); CopyProvider reads them by key.
-- Format keys take positional arguments %1$s, %2$s ... (String.format, Locale.ROOT).
-- Indexed families are stored as prefix + index (e.g. month.3, nayin.59).

-- Shared buttons and labels
INSERT INTO text (key, lang, value) VALUES ('back', 'en', 'Back');
INSERT INTO text (key, lang, value) VALUES ('language_toggle', 'en', '中文');
INSERT INTO text (key, lang, value) VALUES ('language_toggle_description', 'en', 'Switch to Chinese');
INSERT INTO text (key, lang, value) VALUES ('pillar_year', 'en', 'Year');
INSERT INTO text (key, lang, value) VALUES ('pillar_month', 'en', 'Month');
INSERT INTO text (key, lang, value) VALUES ('pillar_day', 'en', 'Day');
INSERT INTO text (key, lang, value) VALUES ('pillar_hour', 'en', 'Hour');
INSERT INTO text (key, lang, value) VALUES ('date_line', 'en', '%4$s, %3$s %2$s %1$s');
INSERT INTO text (key, lang, value) VALUES ('timeslot_line', 'en', '%1$s, %2$s');

-- Main screen
INSERT INTO text (key, lang, value) VALUES ('headline', 'en', 'Stems and branches calendar');
INSERT INTO text (key, lang, value) VALUES ('open_guide', 'en', 'Guide');
INSERT INTO text (key, lang, value) VALUES ('open_about', 'en', 'About');
INSERT INTO text (key, lang, value) VALUES ('open_profile', 'en', 'My profile');
INSERT INTO text (key, lang, value) VALUES ('open_people', 'en', 'People');
INSERT INTO text (key, lang, value) VALUES ('previous_day', 'en', 'Previous day');
INSERT INTO text (key, lang, value) VALUES ('next_day', 'en', 'Next day');
INSERT INTO text (key, lang, value) VALUES ('today', 'en', 'Today');
INSERT INTO text (key, lang, value) VALUES ('pick_date', 'en', 'Choose a date');
INSERT INTO text (key, lang, value) VALUES ('pick_time', 'en', 'Choose an hour');
INSERT INTO text (key, lang, value) VALUES ('time_now', 'en', 'Now (current time)');
INSERT INTO text (key, lang, value) VALUES ('clock_line', 'en', 'Now %1$s · %2$s, %3$s');
INSERT INTO text (key, lang, value) VALUES ('hero_year', 'en', 'Year of the %1$s');

-- Guide screen
INSERT INTO text (key, lang, value) VALUES ('guide_title', 'en', 'About stems and branches');
INSERT INTO text (key, lang, value) VALUES ('guide_to_top', 'en', 'Back to top');
INSERT INTO text (key, lang, value) VALUES ('guide_what_title', 'en', 'What are stems and branches?');
INSERT INTO text (key, lang, value) VALUES ('guide_point_cycle', 'en', 'The ten heavenly stems and the twelve earthly branches are paired in turn, giving sixty pairs: JiaZi, YiChou, BingYin … up to GuiHai, after which the cycle starts again at JiaZi. This sixty-step cycle has long been used to count years, months, days and hours.');
INSERT INTO text (key, lang, value) VALUES ('guide_point_stem', 'en', 'There are ten stems: Jia, Yi, Bing, Ding, Wu, Ji, Geng, Xin, Ren, Gui. Each two share one of the five elements, one yang and one yin: Jia-Yi wood, Bing-Ding fire, Wu-Ji earth, Geng-Xin metal, Ren-Gui water.');
INSERT INTO text (key, lang, value) VALUES ('guide_point_branch', 'en', 'There are twelve branches: Zi, Chou, Yin, Mao, Chen, Si, Wu, Wei, Shen, You, Xu, Hai. They go with the twelve zodiac animals and also mark the twelve two-hour periods of a day and the twelve months of a year.');
INSERT INTO text (key, lang, value) VALUES ('guide_method_title', 'en', 'How the four pillars are found');
INSERT INTO text (key, lang, value) VALUES ('guide_rule_year', 'en', 'Year');
INSERT INTO text (key, lang, value) VALUES ('guide_rule_month', 'en', 'Month');
INSERT INTO text (key, lang, value) VALUES ('guide_rule_day', 'en', 'Day');
INSERT INTO text (key, lang, value) VALUES ('guide_rule_hour', 'en', 'Hour');
INSERT INTO text (key, lang, value) VALUES ('guide_method_year', 'en', 'The year begins at the Start of Spring (about 4 February), not on 1 January or at Chinese New Year. Someone born before the Start of Spring still has the previous year''s pillar. The year 4 CE was a JiaZi year, and each year after it moves one step on.');
INSERT INTO text (key, lang, value) VALUES ('guide_method_month', 'en', 'Months do not follow the new moon but the twelve seasonal markers: the Start of Spring opens the Yin month, the Awakening of Insects the Mao month, Pure Brightness the Chen month … and Minor Cold the Chou month. The table below shows which marker opens each month.');
INSERT INTO text (key, lang, value) VALUES ('guide_method_month_stem', 'en', 'The month''s stem follows from the year''s stem (the "five tigers" rule): in a Jia or Ji year the Yin month is BingYin; in Yi or Geng years it is WuYin; in Bing or Xin years GengYin; in Ding or Ren years RenYin; in Wu or Gui years JiaYin. The later months step on from there.');
INSERT INTO text (key, lang, value) VALUES ('guide_method_note', 'en', 'This app changes the day at midnight: 23:00 to midnight still belongs to the same day, and its Zi hour takes that day''s stem. Seasonal marker dates come from a formula and are exact to the day only, so on the day of a change they may differ from an almanac by one day. A birth time can be corrected to local solar time from the birthplace''s longitude.');
INSERT INTO text (key, lang, value) VALUES ('guide_method_day', 'en', 'The day pillar simply counts the days without a break, sixty days to a cycle, whatever the month, the year or any leap month.');
INSERT INTO text (key, lang, value) VALUES ('guide_method_hour', 'en', 'A day has twelve two-hour periods, starting with the Zi hour at 23:00. The hour''s stem follows from the day''s stem (the "five rats" rule): on Jia or Ji days the Zi hour is JiaZi; on Yi or Geng days BingZi; on Bing or Xin days WuZi; on Ding or Ren days GengZi; on Wu or Gui days RenZi.');
INSERT INTO text (key, lang, value) VALUES ('guide_now_title', 'en', 'The pillars of the chosen date');
INSERT INTO text (key, lang, value) VALUES ('guide_gloss', 'en', 'Stem: %1$s %2$s · %3$s · branch: %4$s');
INSERT INTO text (key, lang, value) VALUES ('guide_zodiac_line', 'en', 'Zodiac animal: %1$s (the year turns at the Start of Spring)');
INSERT INTO text (key, lang, value) VALUES ('guide_hour_line', 'en', 'Hour: %1$s, %2$s');
INSERT INTO text (key, lang, value) VALUES ('guide_nayin_title', 'en', 'Nayin (sound elements)');
INSERT INTO text (key, lang, value) VALUES ('guide_nayin_note', 'en', 'Every two neighbouring pairs of the sixty share one "nayin": JiaZi and YiChou are both "Gold in the Sea". Nayin is a second set of elements that describes the character of a pillar, apart from the elements of its stem and branch.');
INSERT INTO text (key, lang, value) VALUES ('guide_stems_title', 'en', 'The ten heavenly stems');
INSERT INTO text (key, lang, value) VALUES ('guide_branches_title', 'en', 'The twelve earthly branches');
INSERT INTO text (key, lang, value) VALUES ('guide_relation_title', 'en', 'Harmonies, clashes, punishments, harms and breaks');
INSERT INTO text (key, lang, value) VALUES ('guide_sources_title', 'en', 'Sources');
INSERT INTO text (key, lang, value) VALUES ('guide_source_nayin', 'en', 'Nayin: the table of the sixty pairs'' nayin, as given in the Ming-dynasty "Sanming Tonghui" by Wan Minying.');
INSERT INTO text (key, lang, value) VALUES ('guide_source_pillars', 'en', 'How to set the four pillars (the five-tigers and five-rats rules): the Song-dynasty "Yuanhai Ziping" by Xu Dasheng, and the "Sanming Tonghui".');
INSERT INTO text (key, lang, value) VALUES ('guide_source_official', 'en', 'Official dates of the seasonal markers are those published by the Hong Kong Observatory and the Purple Mountain Observatory; this app uses an approximate formula, exact to the day.');
INSERT INTO text (key, lang, value) VALUES ('guide_source_day', 'en', 'Day pillar: counted from the Julian day number. The sixty-day count has run without a break since the Spring and Autumn period.');
INSERT INTO text (key, lang, value) VALUES ('guide_source_relation', 'en', 'Harmonies, clashes, punishments, harms and breaks: discussed in classic texts such as the "Yuanhai Ziping" and the "Sanming Tonghui"; this app follows the common reading.');
INSERT INTO text (key, lang, value) VALUES ('guide_source_modern', 'en', 'Modern reference: for Gregorian, lunar and stem-branch dates side by side, see the Hong Kong Observatory''s Gregorian-Lunar Calendar Conversion Table.');

-- Guide navigation buttons (guide_nav.0-7 = sections in order, 8 = reading)
INSERT INTO text (key, lang, value) VALUES ('guide_nav.0', 'en', 'Basics');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.1', 'en', 'Method');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.2', 'en', 'Pillars');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.3', 'en', 'Nayin');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.4', 'en', 'Stems');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.5', 'en', 'Branches');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.6', 'en', 'Relations');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.7', 'en', 'Sources');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.8', 'en', 'Reading');

-- Guide relation paragraphs
INSERT INTO text (key, lang, value) VALUES ('guide_rel.0', 'en', 'When two charts are put side by side, tradition looks at the harmonies, clashes, punishments, harms and breaks between their stems and branches. The compare screen checks every pairing of the two people''s year, month, day and hour pillars and counts each one found.');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.1', 'en', 'Stem combinations: Jia with Ji, Yi with Geng, Bing with Xin, Ding with Ren, Wu with Gui. Combining stems draw each other in, a sign of rapport and cooperation.');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.2', 'en', 'Stem clashes: Jia against Geng, Yi against Xin, Bing against Ren, Ding against Gui. Clashing stems pull in opposite directions, a sign of disagreement.');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.3', 'en', 'The six branch harmonies: Zi-Chou, Yin-Hai, Mao-Xu, Chen-You, Si-Shen, Wu-Wei. They are the closest pairings between branches.');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.4', 'en', 'Three harmonies and seasonal trios: Shen-Zi-Chen make water, Hai-Mao-Wei wood, Yin-Wu-Xu fire, Si-You-Chou metal; two of the three make a half harmony. Yin-Mao-Chen, Si-Wu-Wei, Shen-You-Xu and Hai-Zi-Chou are the directional trios. The three branches must be completed by the two people together, each giving at least one.');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.5', 'en', 'The six branch clashes: Zi-Wu, Chou-Wei, Yin-Shen, Mao-You, Chen-Xu, Si-Hai. Clashing branches stand opposite each other, a sign of change and conflict.');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.6', 'en', 'The six harms: Zi-Wei, Chou-Wu, Yin-Si, Mao-Chen, Shen-Hai, You-Xu, a sign of hidden loss and misunderstanding. The breaks: Zi-You, Mao-Wu, Chen-Chou, Wei-Xu, Yin-Hai, Si-Shen, a sign of setbacks.');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.7', 'en', 'Punishments: Yin-Si-Shen is the ungrateful punishment, Chou-Xu-Wei the bullying punishment, Zi-Mao the rude punishment, and Chen, Wu, You or Hai meeting itself is self-punishment. All of this is traditional lore, offered for cultural interest; it should not decide a marriage or a friendship.');

-- Guide twelve-term grid (term.0-11: the markers that open the months)
INSERT INTO text (key, lang, value) VALUES ('term.0', 'en', 'Start of Spring · Yin month · about 4 Feb');
INSERT INTO text (key, lang, value) VALUES ('term.1', 'en', 'Awakening of Insects · Mao month · about 6 Mar');
INSERT INTO text (key, lang, value) VALUES ('term.2', 'en', 'Pure Brightness · Chen month · about 5 Apr');
INSERT INTO text (key, lang, value) VALUES ('term.3', 'en', 'Start of Summer · Si month · about 6 May');
INSERT INTO text (key, lang, value) VALUES ('term.4', 'en', 'Grain in Ear · Wu month · about 6 Jun');
INSERT INTO text (key, lang, value) VALUES ('term.5', 'en', 'Minor Heat · Wei month · about 7 Jul');
INSERT INTO text (key, lang, value) VALUES ('term.6', 'en', 'Start of Autumn · Shen month · about 8 Aug');
INSERT INTO text (key, lang, value) VALUES ('term.7', 'en', 'White Dew · You month · about 8 Sep');
INSERT INTO text (key, lang, value) VALUES ('term.8', 'en', 'Cold Dew · Xu month · about 8 Oct');
INSERT INTO text (key, lang, value) VALUES ('term.9', 'en', 'Start of Winter · Hai month · about 7 Nov');
INSERT INTO text (key, lang, value) VALUES ('term.10', 'en', 'Major Snow · Zi month · about 7 Dec');
INSERT INTO text (key, lang, value) VALUES ('term.11', 'en', 'Minor Cold · Chou month · about 6 Jan');

-- Guide stem grid (glyph first, then its meaning)
INSERT INTO text (key, lang, value) VALUES ('guide_stem.0', 'en', '甲 Jia · Yang wood: a tall tree, upright and growing');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.1', 'en', '乙 Yi · Yin wood: grass and vines, supple and adaptable');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.2', 'en', '丙 Bing · Yang fire: the sun, bright and warm');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.3', 'en', '丁 Ding · Yin fire: a lamp or candle, gentle light');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.4', 'en', '戊 Wu · Yang earth: a mountain or a city wall, solid and steady');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.5', 'en', '己 Ji · Yin earth: fertile fields, nurturing and accepting');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.6', 'en', '庚 Geng · Yang metal: ore and blades, strong and decisive');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.7', 'en', '辛 Xin · Yin metal: jewels and fine ornaments, refined and delicate');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.8', 'en', '壬 Ren · Yang water: rivers and the sea, always flowing');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.9', 'en', '癸 Gui · Yin water: rain and dew, quietly nourishing');

-- Guide branch grid (glyph first, then its meaning)
INSERT INTO text (key, lang, value) VALUES ('guide_branch.0', 'en', '子 Zi · Rat · Water · hour 23:00–01:00 · month from Major Snow (about 7 Dec)');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.1', 'en', '丑 Chou · Ox · Earth · hour 01:00–03:00 · month from Minor Cold (about 6 Jan)');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.2', 'en', '寅 Yin · Tiger · Wood · hour 03:00–05:00 · month from Start of Spring (about 4 Feb)');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.3', 'en', '卯 Mao · Rabbit · Wood · hour 05:00–07:00 · month from Awakening of Insects (about 6 Mar)');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.4', 'en', '辰 Chen · Dragon · Earth · hour 07:00–09:00 · month from Pure Brightness (about 5 Apr)');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.5', 'en', '巳 Si · Snake · Fire · hour 09:00–11:00 · month from Start of Summer (about 6 May)');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.6', 'en', '午 Wu · Horse · Fire · hour 11:00–13:00 · month from Grain in Ear (about 6 Jun)');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.7', 'en', '未 Wei · Goat · Earth · hour 13:00–15:00 · month from Minor Heat (about 7 Jul)');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.8', 'en', '申 Shen · Monkey · Metal · hour 15:00–17:00 · month from Start of Autumn (about 8 Aug)');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.9', 'en', '酉 You · Rooster · Metal · hour 17:00–19:00 · month from White Dew (about 8 Sep)');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.10', 'en', '戌 Xu · Dog · Earth · hour 19:00–21:00 · month from Cold Dew (about 8 Oct)');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.11', 'en', '亥 Hai · Pig · Water · hour 21:00–23:00 · month from Start of Winter (about 7 Nov)');

-- Profile screen
INSERT INTO text (key, lang, value) VALUES ('profile_title', 'en', 'My profile');
INSERT INTO text (key, lang, value) VALUES ('profile_name', 'en', 'Name');
INSERT INTO text (key, lang, value) VALUES ('profile_name_hint', 'en', 'e.g. Bruce Lee');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_date', 'en', 'Date of birth');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_date_empty', 'en', 'Not set, tap to choose');
INSERT INTO text (key, lang, value) VALUES ('profile_lunar', 'en', 'Lunar date of birth');
INSERT INTO text (key, lang, value) VALUES ('profile_lunar_empty', 'en', 'None (tap to enter a lunar date, 1900 to 2100)');
INSERT INTO text (key, lang, value) VALUES ('profile_lunar_done', 'en', 'Done');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_place', 'en', 'Place of birth');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_place_empty', 'en', 'Not set, tap to choose');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_clock', 'en', 'Time of birth (clock time)');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_clock_empty', 'en', 'No clock time given');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_hour', 'en', 'Hour of birth');
INSERT INTO text (key, lang, value) VALUES ('profile_hour_unknown', 'en', 'Hour unknown');
INSERT INTO text (key, lang, value) VALUES ('profile_solar', 'en', 'Local solar time');
INSERT INTO text (key, lang, value) VALUES ('profile_solar_value', 'en', '%1$s (%2$s min from clock time)');
INSERT INTO text (key, lang, value) VALUES ('profile_pillar_note', 'en', 'The hour pillar follows the birthplace''s longitude: the clock time is turned into local solar time before the hour is found.');
INSERT INTO text (key, lang, value) VALUES ('profile_phone_zone', 'en', 'No place of birth chosen: the time is taken as UTC+8 (Beijing / Hong Kong time) without a longitude correction. Choose a place for a more accurate hour.');
INSERT INTO text (key, lang, value) VALUES ('profile_zone_meridian', 'en', 'This place is known only by its time zone, so the zone''s central meridian stands in for the real longitude.');
INSERT INTO text (key, lang, value) VALUES ('profile_shift_line', 'en', 'In local solar time the birth falls on %1$s.');
INSERT INTO text (key, lang, value) VALUES ('profile_term_qi', 'en', 'Principal solar term at birth');
INSERT INTO text (key, lang, value) VALUES ('profile_term_value', 'en', '%2$s (principal term of the %1$s)');
INSERT INTO text (key, lang, value) VALUES ('profile_pillars', 'en', 'Four pillars');
INSERT INTO text (key, lang, value) VALUES ('profile_need_date', 'en', 'Enter a date of birth to see the four pillars here.');
INSERT INTO text (key, lang, value) VALUES ('profile_place_map', 'en', 'Choose on the map');
INSERT INTO text (key, lang, value) VALUES ('profile_map_hint', 'en', 'Tap the place of birth on the map; pinch to zoom.');
INSERT INTO text (key, lang, value) VALUES ('profile_map_use', 'en', 'Use this place');
INSERT INTO text (key, lang, value) VALUES ('alias_label', 'en', 'Nickname');
INSERT INTO text (key, lang, value) VALUES ('alias_empty', 'en', 'None');
INSERT INTO text (key, lang, value) VALUES ('alias_random', 'en', 'Random');
INSERT INTO text (key, lang, value) VALUES ('alias_clear', 'en', 'Clear');

-- People screen
INSERT INTO text (key, lang, value) VALUES ('people_title', 'en', 'Family and friends');
INSERT INTO text (key, lang, value) VALUES ('people_add', 'en', 'Add person');
INSERT INTO text (key, lang, value) VALUES ('people_compare', 'en', 'Compare the two');
INSERT INTO text (key, lang, value) VALUES ('people_match', 'en', 'Compare with me');
INSERT INTO text (key, lang, value) VALUES ('people_cancel', 'en', 'Cancel');
INSERT INTO text (key, lang, value) VALUES ('people_delete', 'en', 'Delete');
INSERT INTO text (key, lang, value) VALUES ('people_empty', 'en', 'No one here yet. Tap "Add person" to add the first.');
INSERT INTO text (key, lang, value) VALUES ('people_main', 'en', 'First');
INSERT INTO text (key, lang, value) VALUES ('people_other', 'en', 'Second');
INSERT INTO text (key, lang, value) VALUES ('people_select', 'en', 'Select');
INSERT INTO text (key, lang, value) VALUES ('people_need_date', 'en', 'No date of birth yet');
INSERT INTO text (key, lang, value) VALUES ('people_unnamed', 'en', 'Unnamed');

-- Compare screen
INSERT INTO text (key, lang, value) VALUES ('compare_title', 'en', 'Compare two charts');
INSERT INTO text (key, lang, value) VALUES ('compare_conclusion', 'en', 'Relations found');
INSERT INTO text (key, lang, value) VALUES ('compare_hide_birth', 'en', 'Hide pillars');
INSERT INTO text (key, lang, value) VALUES ('compare_show_birth', 'en', 'Show pillars');
INSERT INTO text (key, lang, value) VALUES ('compare_times', 'en', '%1$s (×%2$s)');
INSERT INTO text (key, lang, value) VALUES ('compare_hour_name', 'en', '%1$s');
INSERT INTO text (key, lang, value) VALUES ('compare_hour_pair', 'en', '%1$s / %2$s');
INSERT INTO text (key, lang, value) VALUES ('compare_estimate', 'en', 'One hour of birth is unknown, so each of the twelve hours is tried in turn. Each row is one possible hour; the columns count the harmonies, clashes, harms, punishments and breaks found for it.');
INSERT INTO text (key, lang, value) VALUES ('compare_estimate_both', 'en', 'Both hours of birth are unknown: there are 144 possible combinations, too many to list. Enter the hour for at least one of the two in their profile.');
INSERT INTO text (key, lang, value) VALUES ('compare_sign', 'en', 'Harmonies count as good signs; clashes, harms, punishments and breaks as warnings. This is traditional lore, for reference only.');
INSERT INTO text (key, lang, value) VALUES ('relation_remark', 'en', 'What do these mean? Tap for the guide');

-- Relation names (rel.<kind>; the kinds of rules.bin, see rules.txt)
INSERT INTO text (key, lang, value) VALUES ('rel.0', 'en', 'Stem combination');
INSERT INTO text (key, lang, value) VALUES ('rel.1', 'en', 'Stem clash');
INSERT INTO text (key, lang, value) VALUES ('rel.2', 'en', 'Branch harmony');
INSERT INTO text (key, lang, value) VALUES ('rel.3', 'en', 'Branch clash');
INSERT INTO text (key, lang, value) VALUES ('rel.4', 'en', 'Branch break');
INSERT INTO text (key, lang, value) VALUES ('rel.5', 'en', 'Branch harm');
INSERT INTO text (key, lang, value) VALUES ('rel.6', 'en', 'Punishment');
INSERT INTO text (key, lang, value) VALUES ('rel.7', 'en', 'Three harmony');
INSERT INTO text (key, lang, value) VALUES ('rel.8', 'en', 'Half harmony');
INSERT INTO text (key, lang, value) VALUES ('rel.9', 'en', 'Directional trio');

-- Punishment details (rel_detail.1-4, kind 6)
INSERT INTO text (key, lang, value) VALUES ('rel_detail.1', 'en', 'Ungrateful punishment');
INSERT INTO text (key, lang, value) VALUES ('rel_detail.2', 'en', 'Bullying punishment');
INSERT INTO text (key, lang, value) VALUES ('rel_detail.3', 'en', 'Rude punishment');
INSERT INTO text (key, lang, value) VALUES ('rel_detail.4', 'en', 'Self-punishment');

-- Relation notes (rel_note.0-7)
INSERT INTO text (key, lang, value) VALUES ('rel_note.0', 'en', 'A combination: mutual attraction, easy rapport and cooperation.');
INSERT INTO text (key, lang, value) VALUES ('rel_note.1', 'en', 'A clash: opposite pulls, prone to quarrels or upheaval.');
INSERT INTO text (key, lang, value) VALUES ('rel_note.2', 'en', 'A break: small frictions, plans tend to take detours.');
INSERT INTO text (key, lang, value) VALUES ('rel_note.3', 'en', 'A harm: hidden wear, prone to misunderstandings and grudges.');
INSERT INTO text (key, lang, value) VALUES ('rel_note.4', 'en', 'A punishment: mutual restraint, prone to blame and pressure.');
INSERT INTO text (key, lang, value) VALUES ('rel_note.5', 'en', 'A three harmony: three branches form one element, the strongest bond.');
INSERT INTO text (key, lang, value) VALUES ('rel_note.6', 'en', 'A half harmony: two branches of a three harmony, a weaker bond.');
INSERT INTO text (key, lang, value) VALUES ('rel_note.7', 'en', 'A directional trio: three branches of one season gather, a concentrated force.');

-- Estimate table column heads (group.0-4 = computeStats slots)
INSERT INTO text (key, lang, value) VALUES ('group.0', 'en', 'Harmony');
INSERT INTO text (key, lang, value) VALUES ('group.1', 'en', 'Clash');
INSERT INTO text (key, lang, value) VALUES ('group.2', 'en', 'Harm');
INSERT INTO text (key, lang, value) VALUES ('group.3', 'en', 'Punish');
INSERT INTO text (key, lang, value) VALUES ('group.4', 'en', 'Break');

-- Reading screen
INSERT INTO text (key, lang, value) VALUES ('book_title', 'en', 'Reading');
INSERT INTO text (key, lang, value) VALUES ('book_note', 'en', 'A few short books on stems, branches and the calendar. Open a book, then pick a chapter.');
INSERT INTO text (key, lang, value) VALUES ('book_count', 'en', 'Chapters: %1$s');
INSERT INTO text (key, lang, value) VALUES ('book_prev', 'en', 'Previous chapter');
INSERT INTO text (key, lang, value) VALUES ('book_next', 'en', 'Next chapter');

-- About screen
INSERT INTO text (key, lang, value) VALUES ('about_title', 'en', 'About');
INSERT INTO text (key, lang, value) VALUES ('about_body', 'en', 'This is a stems-and-branches calendar. You can see the year, month, day and hour pillars and their nayin for any day, keep birth details for yourself and the people close to you, correct a birth time to local solar time from the birthplace''s longitude, and compare the harmonies, clashes, punishments, harms and breaks between two charts.' || char(10) || char(10) || 'Everything you enter stays on this device. The content is traditional lore, for reference only, and is not advice of any kind.');
INSERT INTO text (key, lang, value) VALUES ('about_contact_label', 'en', 'Contact');
INSERT INTO text (key, lang, value) VALUES ('about_email', 'en', 'ganzhi@example.org');
INSERT INTO text (key, lang, value) VALUES ('about_email_hint', 'en', 'Tap the address to write to us; if no mail app is installed, the address is copied to the clipboard.');

-- Calendar months (month.1-12)
INSERT INTO text (key, lang, value) VALUES ('month.1', 'en', 'January');
INSERT INTO text (key, lang, value) VALUES ('month.2', 'en', 'February');
INSERT INTO text (key, lang, value) VALUES ('month.3', 'en', 'March');
INSERT INTO text (key, lang, value) VALUES ('month.4', 'en', 'April');
INSERT INTO text (key, lang, value) VALUES ('month.5', 'en', 'May');
INSERT INTO text (key, lang, value) VALUES ('month.6', 'en', 'June');
INSERT INTO text (key, lang, value) VALUES ('month.7', 'en', 'July');
INSERT INTO text (key, lang, value) VALUES ('month.8', 'en', 'August');
INSERT INTO text (key, lang, value) VALUES ('month.9', 'en', 'September');
INSERT INTO text (key, lang, value) VALUES ('month.10', 'en', 'October');
INSERT INTO text (key, lang, value) VALUES ('month.11', 'en', 'November');
INSERT INTO text (key, lang, value) VALUES ('month.12', 'en', 'December');

-- Weekdays (weekday.0-6, 0 = Sunday)
INSERT INTO text (key, lang, value) VALUES ('weekday.0', 'en', 'Sunday');
INSERT INTO text (key, lang, value) VALUES ('weekday.1', 'en', 'Monday');
INSERT INTO text (key, lang, value) VALUES ('weekday.2', 'en', 'Tuesday');
INSERT INTO text (key, lang, value) VALUES ('weekday.3', 'en', 'Wednesday');
INSERT INTO text (key, lang, value) VALUES ('weekday.4', 'en', 'Thursday');
INSERT INTO text (key, lang, value) VALUES ('weekday.5', 'en', 'Friday');
INSERT INTO text (key, lang, value) VALUES ('weekday.6', 'en', 'Saturday');

-- Polarity of a stem (polarity.0-1 = stem % 2)
INSERT INTO text (key, lang, value) VALUES ('polarity.0', 'en', 'Yang');
INSERT INTO text (key, lang, value) VALUES ('polarity.1', 'en', 'Yin');

-- Element of a stem (element.0-4 = stem / 2)
INSERT INTO text (key, lang, value) VALUES ('element.0', 'en', 'Wood');
INSERT INTO text (key, lang, value) VALUES ('element.1', 'en', 'Fire');
INSERT INTO text (key, lang, value) VALUES ('element.2', 'en', 'Earth');
INSERT INTO text (key, lang, value) VALUES ('element.3', 'en', 'Metal');
INSERT INTO text (key, lang, value) VALUES ('element.4', 'en', 'Water');

-- Zodiac animals (zodiac.0-11 by branch)
INSERT INTO text (key, lang, value) VALUES ('zodiac.0', 'en', 'Rat');
INSERT INTO text (key, lang, value) VALUES ('zodiac.1', 'en', 'Ox');
INSERT INTO text (key, lang, value) VALUES ('zodiac.2', 'en', 'Tiger');
INSERT INTO text (key, lang, value) VALUES ('zodiac.3', 'en', 'Rabbit');
INSERT INTO text (key, lang, value) VALUES ('zodiac.4', 'en', 'Dragon');
INSERT INTO text (key, lang, value) VALUES ('zodiac.5', 'en', 'Snake');
INSERT INTO text (key, lang, value) VALUES ('zodiac.6', 'en', 'Horse');
INSERT INTO text (key, lang, value) VALUES ('zodiac.7', 'en', 'Goat');
INSERT INTO text (key, lang, value) VALUES ('zodiac.8', 'en', 'Monkey');
INSERT INTO text (key, lang, value) VALUES ('zodiac.9', 'en', 'Rooster');
INSERT INTO text (key, lang, value) VALUES ('zodiac.10', 'en', 'Dog');
INSERT INTO text (key, lang, value) VALUES ('zodiac.11', 'en', 'Pig');

-- Element of a branch (branch_element.0-11)
INSERT INTO text (key, lang, value) VALUES ('branch_element.0', 'en', 'Water');
INSERT INTO text (key, lang, value) VALUES ('branch_element.1', 'en', 'Earth');
INSERT INTO text (key, lang, value) VALUES ('branch_element.2', 'en', 'Wood');
INSERT INTO text (key, lang, value) VALUES ('branch_element.3', 'en', 'Wood');
INSERT INTO text (key, lang, value) VALUES ('branch_element.4', 'en', 'Earth');
INSERT INTO text (key, lang, value) VALUES ('branch_element.5', 'en', 'Fire');
INSERT INTO text (key, lang, value) VALUES ('branch_element.6', 'en', 'Fire');
INSERT INTO text (key, lang, value) VALUES ('branch_element.7', 'en', 'Earth');
INSERT INTO text (key, lang, value) VALUES ('branch_element.8', 'en', 'Metal');
INSERT INTO text (key, lang, value) VALUES ('branch_element.9', 'en', 'Metal');
INSERT INTO text (key, lang, value) VALUES ('branch_element.10', 'en', 'Earth');
INSERT INTO text (key, lang, value) VALUES ('branch_element.11', 'en', 'Water');

-- Hours (branch_hour.0-11)
INSERT INTO text (key, lang, value) VALUES ('branch_hour.0', 'en', 'Zi hour (Rat)');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.1', 'en', 'Chou hour (Ox)');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.2', 'en', 'Yin hour (Tiger)');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.3', 'en', 'Mao hour (Rabbit)');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.4', 'en', 'Chen hour (Dragon)');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.5', 'en', 'Si hour (Snake)');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.6', 'en', 'Wu hour (Horse)');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.7', 'en', 'Wei hour (Goat)');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.8', 'en', 'Shen hour (Monkey)');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.9', 'en', 'You hour (Rooster)');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.10', 'en', 'Xu hour (Dog)');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.11', 'en', 'Hai hour (Pig)');

-- Heavenly stems (stem.0-9; pillarText joins stem + branch)
INSERT INTO text (key, lang, value) VALUES ('stem.0', 'en', 'Jia');
INSERT INTO text (key, lang, value) VALUES ('stem.1', 'en', 'Yi');
INSERT INTO text (key, lang, value) VALUES ('stem.2', 'en', 'Bing');
INSERT INTO text (key, lang, value) VALUES ('stem.3', 'en', 'Ding');
INSERT INTO text (key, lang, value) VALUES ('stem.4', 'en', 'Wu');
INSERT INTO text (key, lang, value) VALUES ('stem.5', 'en', 'Ji');
INSERT INTO text (key, lang, value) VALUES ('stem.6', 'en', 'Geng');
INSERT INTO text (key, lang, value) VALUES ('stem.7', 'en', 'Xin');
INSERT INTO text (key, lang, value) VALUES ('stem.8', 'en', 'Ren');
INSERT INTO text (key, lang, value) VALUES ('stem.9', 'en', 'Gui');

-- Earthly branches (branch.0-11)
INSERT INTO text (key, lang, value) VALUES ('branch.0', 'en', 'Zi');
INSERT INTO text (key, lang, value) VALUES ('branch.1', 'en', 'Chou');
INSERT INTO text (key, lang, value) VALUES ('branch.2', 'en', 'Yin');
INSERT INTO text (key, lang, value) VALUES ('branch.3', 'en', 'Mao');
INSERT INTO text (key, lang, value) VALUES ('branch.4', 'en', 'Chen');
INSERT INTO text (key, lang, value) VALUES ('branch.5', 'en', 'Si');
INSERT INTO text (key, lang, value) VALUES ('branch.6', 'en', 'Wu');
INSERT INTO text (key, lang, value) VALUES ('branch.7', 'en', 'Wei');
INSERT INTO text (key, lang, value) VALUES ('branch.8', 'en', 'Shen');
INSERT INTO text (key, lang, value) VALUES ('branch.9', 'en', 'You');
INSERT INTO text (key, lang, value) VALUES ('branch.10', 'en', 'Xu');
INSERT INTO text (key, lang, value) VALUES ('branch.11', 'en', 'Hai');

-- Nayin of the sixty pairs (nayin.0-59; 2k and 2k+1 share a text)
INSERT INTO text (key, lang, value) VALUES ('nayin.0', 'en', 'Gold in the Sea');
INSERT INTO text (key, lang, value) VALUES ('nayin.1', 'en', 'Gold in the Sea');
INSERT INTO text (key, lang, value) VALUES ('nayin.2', 'en', 'Fire in the Furnace');
INSERT INTO text (key, lang, value) VALUES ('nayin.3', 'en', 'Fire in the Furnace');
INSERT INTO text (key, lang, value) VALUES ('nayin.4', 'en', 'Wood of the Great Forest');
INSERT INTO text (key, lang, value) VALUES ('nayin.5', 'en', 'Wood of the Great Forest');
INSERT INTO text (key, lang, value) VALUES ('nayin.6', 'en', 'Earth by the Roadside');
INSERT INTO text (key, lang, value) VALUES ('nayin.7', 'en', 'Earth by the Roadside');
INSERT INTO text (key, lang, value) VALUES ('nayin.8', 'en', 'Gold of the Sword Blade');
INSERT INTO text (key, lang, value) VALUES ('nayin.9', 'en', 'Gold of the Sword Blade');
INSERT INTO text (key, lang, value) VALUES ('nayin.10', 'en', 'Fire on the Mountain Top');
INSERT INTO text (key, lang, value) VALUES ('nayin.11', 'en', 'Fire on the Mountain Top');
INSERT INTO text (key, lang, value) VALUES ('nayin.12', 'en', 'Water in the Ravine');
INSERT INTO text (key, lang, value) VALUES ('nayin.13', 'en', 'Water in the Ravine');
INSERT INTO text (key, lang, value) VALUES ('nayin.14', 'en', 'Earth on the City Wall');
INSERT INTO text (key, lang, value) VALUES ('nayin.15', 'en', 'Earth on the City Wall');
INSERT INTO text (key, lang, value) VALUES ('nayin.16', 'en', 'White Wax Gold');
INSERT INTO text (key, lang, value) VALUES ('nayin.17', 'en', 'White Wax Gold');
INSERT INTO text (key, lang, value) VALUES ('nayin.18', 'en', 'Willow Wood');
INSERT INTO text (key, lang, value) VALUES ('nayin.19', 'en', 'Willow Wood');
INSERT INTO text (key, lang, value) VALUES ('nayin.20', 'en', 'Water in the Spring');
INSERT INTO text (key, lang, value) VALUES ('nayin.21', 'en', 'Water in the Spring');
INSERT INTO text (key, lang, value) VALUES ('nayin.22', 'en', 'Earth on the Roof');
INSERT INTO text (key, lang, value) VALUES ('nayin.23', 'en', 'Earth on the Roof');
INSERT INTO text (key, lang, value) VALUES ('nayin.24', 'en', 'Thunderbolt Fire');
INSERT INTO text (key, lang, value) VALUES ('nayin.25', 'en', 'Thunderbolt Fire');
INSERT INTO text (key, lang, value) VALUES ('nayin.26', 'en', 'Pine and Cypress Wood');
INSERT INTO text (key, lang, value) VALUES ('nayin.27', 'en', 'Pine and Cypress Wood');
INSERT INTO text (key, lang, value) VALUES ('nayin.28', 'en', 'Long-flowing Water');
INSERT INTO text (key, lang, value) VALUES ('nayin.29', 'en', 'Long-flowing Water');
INSERT INTO text (key, lang, value) VALUES ('nayin.30', 'en', 'Gold in the Sand');
INSERT INTO text (key, lang, value) VALUES ('nayin.31', 'en', 'Gold in the Sand');
INSERT INTO text (key, lang, value) VALUES ('nayin.32', 'en', 'Fire at the Foot of the Mountain');
INSERT INTO text (key, lang, value) VALUES ('nayin.33', 'en', 'Fire at the Foot of the Mountain');
INSERT INTO text (key, lang, value) VALUES ('nayin.34', 'en', 'Wood of the Plain');
INSERT INTO text (key, lang, value) VALUES ('nayin.35', 'en', 'Wood of the Plain');
INSERT INTO text (key, lang, value) VALUES ('nayin.36', 'en', 'Earth on the Wall');
INSERT INTO text (key, lang, value) VALUES ('nayin.37', 'en', 'Earth on the Wall');
INSERT INTO text (key, lang, value) VALUES ('nayin.38', 'en', 'Gold Leaf');
INSERT INTO text (key, lang, value) VALUES ('nayin.39', 'en', 'Gold Leaf');
INSERT INTO text (key, lang, value) VALUES ('nayin.40', 'en', 'Lamp Fire');
INSERT INTO text (key, lang, value) VALUES ('nayin.41', 'en', 'Lamp Fire');
INSERT INTO text (key, lang, value) VALUES ('nayin.42', 'en', 'Water of the Milky Way');
INSERT INTO text (key, lang, value) VALUES ('nayin.43', 'en', 'Water of the Milky Way');
INSERT INTO text (key, lang, value) VALUES ('nayin.44', 'en', 'Earth of the Great Post Road');
INSERT INTO text (key, lang, value) VALUES ('nayin.45', 'en', 'Earth of the Great Post Road');
INSERT INTO text (key, lang, value) VALUES ('nayin.46', 'en', 'Hairpin and Bracelet Gold');
INSERT INTO text (key, lang, value) VALUES ('nayin.47', 'en', 'Hairpin and Bracelet Gold');
INSERT INTO text (key, lang, value) VALUES ('nayin.48', 'en', 'Mulberry Wood');
INSERT INTO text (key, lang, value) VALUES ('nayin.49', 'en', 'Mulberry Wood');
INSERT INTO text (key, lang, value) VALUES ('nayin.50', 'en', 'Water of the Great Stream');
INSERT INTO text (key, lang, value) VALUES ('nayin.51', 'en', 'Water of the Great Stream');
INSERT INTO text (key, lang, value) VALUES ('nayin.52', 'en', 'Earth in the Sand');
INSERT INTO text (key, lang, value) VALUES ('nayin.53', 'en', 'Earth in the Sand');
INSERT INTO text (key, lang, value) VALUES ('nayin.54', 'en', 'Fire in the Sky');
INSERT INTO text (key, lang, value) VALUES ('nayin.55', 'en', 'Fire in the Sky');
INSERT INTO text (key, lang, value) VALUES ('nayin.56', 'en', 'Pomegranate Wood');
INSERT INTO text (key, lang, value) VALUES ('nayin.57', 'en', 'Pomegranate Wood');
INSERT INTO text (key, lang, value) VALUES ('nayin.58', 'en', 'Water of the Great Sea');
INSERT INTO text (key, lang, value) VALUES ('nayin.59', 'en', 'Water of the Great Sea');

-- Solar terms (term24.0-23, 0 = Minor Cold; the profile reaches the odd ones)
INSERT INTO text (key, lang, value) VALUES ('term24.0', 'en', 'Minor Cold');
INSERT INTO text (key, lang, value) VALUES ('term24.1', 'en', 'Major Cold');
INSERT INTO text (key, lang, value) VALUES ('term24.2', 'en', 'Start of Spring');
INSERT INTO text (key, lang, value) VALUES ('term24.3', 'en', 'Rain Water');
INSERT INTO text (key, lang, value) VALUES ('term24.4', 'en', 'Awakening of Insects');
INSERT INTO text (key, lang, value) VALUES ('term24.5', 'en', 'Spring Equinox');
INSERT INTO text (key, lang, value) VALUES ('term24.6', 'en', 'Pure Brightness');
INSERT INTO text (key, lang, value) VALUES ('term24.7', 'en', 'Grain Rain');
INSERT INTO text (key, lang, value) VALUES ('term24.8', 'en', 'Start of Summer');
INSERT INTO text (key, lang, value) VALUES ('term24.9', 'en', 'Grain Buds');
INSERT INTO text (key, lang, value) VALUES ('term24.10', 'en', 'Grain in Ear');
INSERT INTO text (key, lang, value) VALUES ('term24.11', 'en', 'Summer Solstice');
INSERT INTO text (key, lang, value) VALUES ('term24.12', 'en', 'Minor Heat');
INSERT INTO text (key, lang, value) VALUES ('term24.13', 'en', 'Major Heat');
INSERT INTO text (key, lang, value) VALUES ('term24.14', 'en', 'Start of Autumn');
INSERT INTO text (key, lang, value) VALUES ('term24.15', 'en', 'End of Heat');
INSERT INTO text (key, lang, value) VALUES ('term24.16', 'en', 'White Dew');
INSERT INTO text (key, lang, value) VALUES ('term24.17', 'en', 'Autumn Equinox');
INSERT INTO text (key, lang, value) VALUES ('term24.18', 'en', 'Cold Dew');
INSERT INTO text (key, lang, value) VALUES ('term24.19', 'en', 'Frost''s Descent');
INSERT INTO text (key, lang, value) VALUES ('term24.20', 'en', 'Start of Winter');
INSERT INTO text (key, lang, value) VALUES ('term24.21', 'en', 'Minor Snow');
INSERT INTO text (key, lang, value) VALUES ('term24.22', 'en', 'Major Snow');
INSERT INTO text (key, lang, value) VALUES ('term24.23', 'en', 'Winter Solstice');

-- Month of a principal term (liming_month.1-12 = (term24 index + 1) / 2; 1 = Major Cold)
INSERT INTO text (key, lang, value) VALUES ('liming_month.1', 'en', '12th month');
INSERT INTO text (key, lang, value) VALUES ('liming_month.2', 'en', '1st month');
INSERT INTO text (key, lang, value) VALUES ('liming_month.3', 'en', '2nd month');
INSERT INTO text (key, lang, value) VALUES ('liming_month.4', 'en', '3rd month');
INSERT INTO text (key, lang, value) VALUES ('liming_month.5', 'en', '4th month');
INSERT INTO text (key, lang, value) VALUES ('liming_month.6', 'en', '5th month');
INSERT INTO text (key, lang, value) VALUES ('liming_month.7', 'en', '6th month');
INSERT INTO text (key, lang, value) VALUES ('liming_month.8', 'en', '7th month');
INSERT INTO text (key, lang, value) VALUES ('liming_month.9', 'en', '8th month');
INSERT INTO text (key, lang, value) VALUES ('liming_month.10', 'en', '9th month');
INSERT INTO text (key, lang, value) VALUES ('liming_month.11', 'en', '10th month');
INSERT INTO text (key, lang, value) VALUES ('liming_month.12', 'en', '11th month');

-- Nickname words (alias_adj.0-11 + alias_noun.0-11)
INSERT INTO text (key, lang, value) VALUES ('alias_adj.0', 'en', 'Happy');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.1', 'en', 'Quiet');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.2', 'en', 'Brave');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.3', 'en', 'Gentle');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.4', 'en', 'Clever');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.5', 'en', 'Curious');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.6', 'en', 'Busy');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.7', 'en', 'Easy-going');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.8', 'en', 'Cheerful');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.9', 'en', 'Careful');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.10', 'en', 'Playful');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.11', 'en', 'Steady');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.0', 'en', 'Panda');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.1', 'en', 'Rabbit');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.2', 'en', 'Cat');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.3', 'en', 'Squirrel');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.4', 'en', 'Dolphin');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.5', 'en', 'Magpie');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.6', 'en', 'Horse');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.7', 'en', 'Koi');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.8', 'en', 'Deer');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.9', 'en', 'Penguin');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.10', 'en', 'Fox');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.11', 'en', 'Sparrow');
