-- App texts in Traditional Chinese (Hong Kong usage): table text (key, lang, value); CopyProvider reads them by key.
-- Format keys take positional arguments %1$s, %2$s ... (String.format, Locale.ROOT).
-- Indexed families are stored as prefix + index (e.g. month.3, nayin.59).

-- Shared buttons and labels
INSERT INTO text (key, lang, value) VALUES ('back', 'zh', '返回');
INSERT INTO text (key, lang, value) VALUES ('language_toggle', 'zh', 'English');
INSERT INTO text (key, lang, value) VALUES ('language_toggle_description', 'zh', '切換至英文介面');
INSERT INTO text (key, lang, value) VALUES ('pillar_year', 'zh', '年柱');
INSERT INTO text (key, lang, value) VALUES ('pillar_month', 'zh', '月柱');
INSERT INTO text (key, lang, value) VALUES ('pillar_day', 'zh', '日柱');
INSERT INTO text (key, lang, value) VALUES ('pillar_hour', 'zh', '時柱');
INSERT INTO text (key, lang, value) VALUES ('date_line', 'zh', '%1$s年%2$s%3$s日（%4$s）');
INSERT INTO text (key, lang, value) VALUES ('timeslot_line', 'zh', '%1$s　%2$s');

-- Main screen
INSERT INTO text (key, lang, value) VALUES ('headline', 'zh', '干支日曆');
INSERT INTO text (key, lang, value) VALUES ('open_guide', 'zh', '干支說明');
INSERT INTO text (key, lang, value) VALUES ('open_about', 'zh', '關於');
INSERT INTO text (key, lang, value) VALUES ('open_profile', 'zh', '我的檔案');
INSERT INTO text (key, lang, value) VALUES ('open_people', 'zh', '親友');
INSERT INTO text (key, lang, value) VALUES ('previous_day', 'zh', '前一日');
INSERT INTO text (key, lang, value) VALUES ('next_day', 'zh', '後一日');
INSERT INTO text (key, lang, value) VALUES ('today', 'zh', '今日');
INSERT INTO text (key, lang, value) VALUES ('pick_date', 'zh', '選擇日期');
INSERT INTO text (key, lang, value) VALUES ('pick_time', 'zh', '選擇時辰');
INSERT INTO text (key, lang, value) VALUES ('time_now', 'zh', '現在（按目前時間）');
INSERT INTO text (key, lang, value) VALUES ('clock_line', 'zh', '現在 %1$s・%2$s（%3$s）');
INSERT INTO text (key, lang, value) VALUES ('hero_year', 'zh', '%1$s年');

-- Guide screen
INSERT INTO text (key, lang, value) VALUES ('guide_title', 'zh', '干支說明');
INSERT INTO text (key, lang, value) VALUES ('guide_to_top', 'zh', '回到頁頂');
INSERT INTO text (key, lang, value) VALUES ('guide_what_title', 'zh', '甚麼是干支');
INSERT INTO text (key, lang, value) VALUES ('guide_point_cycle', 'zh', '十天干與十二地支依次配對，組成六十對：甲子、乙丑、丙寅……直到癸亥，然後再由甲子開始。這個六十循環自古用來紀年、紀月、紀日和紀時。');
INSERT INTO text (key, lang, value) VALUES ('guide_point_stem', 'zh', '天干有十個：甲、乙、丙、丁、戊、己、庚、辛、壬、癸。每兩個屬同一五行，一陽一陰：甲乙木、丙丁火、戊己土、庚辛金、壬癸水。');
INSERT INTO text (key, lang, value) VALUES ('guide_point_branch', 'zh', '地支有十二個：子、丑、寅、卯、辰、巳、午、未、申、酉、戌、亥。它們配十二生肖，也代表一日的十二個時辰和一年的十二個月。');
INSERT INTO text (key, lang, value) VALUES ('guide_method_title', 'zh', '四柱怎樣排');
INSERT INTO text (key, lang, value) VALUES ('guide_rule_year', 'zh', '年柱');
INSERT INTO text (key, lang, value) VALUES ('guide_rule_month', 'zh', '月柱');
INSERT INTO text (key, lang, value) VALUES ('guide_rule_day', 'zh', '日柱');
INSERT INTO text (key, lang, value) VALUES ('guide_rule_hour', 'zh', '時柱');
INSERT INTO text (key, lang, value) VALUES ('guide_method_year', 'zh', '一年由立春（約2月4日）開始，不是由1月1日或農曆新年開始。立春前出生的人，年柱仍屬上一年。公元4年是甲子年，之後每年順推一位。');
INSERT INTO text (key, lang, value) VALUES ('guide_method_month', 'zh', '月份不跟農曆初一，而跟十二個「節」：立春起寅月，驚蟄起卯月，清明起辰月……小寒起丑月。下面的節氣表列出每個月由哪一個節開始。');
INSERT INTO text (key, lang, value) VALUES ('guide_method_month_stem', 'zh', '月干由年干決定，口訣稱為「五虎遁」：甲己之年丙作首，乙庚之歲戊為頭，丙辛必定尋庚起，丁壬壬位順行流，戊癸何方發，甲寅之上好追求。意思是甲年或己年的寅月是丙寅，其餘各月順推。');
INSERT INTO text (key, lang, value) VALUES ('guide_method_note', 'zh', '本程式以午夜換日：23:00至午夜仍算當日，時柱按當日日干排子時。節氣日期由公式推算，只算到日，交節當日可能與曆書相差一天。出生時間可按出生地經度換算為真太陽時。');
INSERT INTO text (key, lang, value) VALUES ('guide_method_day', 'zh', '日柱按日子一直連續計算，六十日一個循環，跟月份、年份和閏月都無關。');
INSERT INTO text (key, lang, value) VALUES ('guide_method_hour', 'zh', '一日分為十二個時辰，每個兩小時，由23:00的子時開始。時干由日干決定，口訣稱為「五鼠遁」：甲己還加甲，乙庚丙作初，丙辛從戊起，丁壬庚子居，戊癸何方發，壬子是真途。');
INSERT INTO text (key, lang, value) VALUES ('guide_now_title', 'zh', '所選日期的四柱');
INSERT INTO text (key, lang, value) VALUES ('guide_gloss', 'zh', '天干%1$s%2$s・生肖%3$s・地支屬%4$s');
INSERT INTO text (key, lang, value) VALUES ('guide_zodiac_line', 'zh', '生肖：%1$s（以立春為新一年）');
INSERT INTO text (key, lang, value) VALUES ('guide_hour_line', 'zh', '時辰：%1$s，%2$s');
INSERT INTO text (key, lang, value) VALUES ('guide_nayin_title', 'zh', '納音');
INSERT INTO text (key, lang, value) VALUES ('guide_nayin_note', 'zh', '六十甲子每兩對配一個「納音」，例如甲子、乙丑同屬「海中金」。納音是另一套五行，用來形容一柱的氣質，與天干地支本身的五行不同。');
INSERT INTO text (key, lang, value) VALUES ('guide_stems_title', 'zh', '十天干');
INSERT INTO text (key, lang, value) VALUES ('guide_branches_title', 'zh', '十二地支');
INSERT INTO text (key, lang, value) VALUES ('guide_relation_title', 'zh', '合、沖、刑、害、破');
INSERT INTO text (key, lang, value) VALUES ('guide_sources_title', 'zh', '出處與參考');
INSERT INTO text (key, lang, value) VALUES ('guide_source_nayin', 'zh', '納音：六十甲子納音表，見明代萬民英《三命通會》。');
INSERT INTO text (key, lang, value) VALUES ('guide_source_pillars', 'zh', '四柱排法（五虎遁、五鼠遁）：見宋代徐大升《淵海子平》及《三命通會》。');
INSERT INTO text (key, lang, value) VALUES ('guide_source_official', 'zh', '節氣的官方日期以香港天文台及紫金山天文台公布的為準；本程式用近似公式推算，只精確到日。');
INSERT INTO text (key, lang, value) VALUES ('guide_source_day', 'zh', '日柱：由儒略日數連續推算。干支紀日自春秋時代起一直沒有中斷。');
INSERT INTO text (key, lang, value) VALUES ('guide_source_relation', 'zh', '合、沖、刑、害、破：歷代命書如《淵海子平》、《三命通會》均有論述，本程式採用通行的說法。');
INSERT INTO text (key, lang, value) VALUES ('guide_source_modern', 'zh', '現代參考：公曆、農曆與干支的對照，可查閱香港天文台的「公曆與農曆日期對照表」。');

-- Guide navigation buttons (guide_nav.0-7 = sections in order, 8 = reading)
INSERT INTO text (key, lang, value) VALUES ('guide_nav.0', 'zh', '基本');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.1', 'zh', '排法');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.2', 'zh', '四柱');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.3', 'zh', '納音');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.4', 'zh', '天干');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.5', 'zh', '地支');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.6', 'zh', '合沖刑害');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.7', 'zh', '出處');
INSERT INTO text (key, lang, value) VALUES ('guide_nav.8', 'zh', '閱讀');

-- Guide relation paragraphs
INSERT INTO text (key, lang, value) VALUES ('guide_rel.0', 'zh', '把兩個人的八字放在一起，傳統上會看雙方天干與地支之間的「合、沖、刑、害、破」。比較畫面會逐對檢查兩人的年、月、日、時柱，每找到一對便記一次。');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.1', 'zh', '天干五合：甲己合、乙庚合、丙辛合、丁壬合、戊癸合。相合的天干互相吸引，象徵投契與合作。');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.2', 'zh', '天干相沖：甲庚沖、乙辛沖、丙壬沖、丁癸沖。相沖的天干方向相反，象徵意見不合。');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.3', 'zh', '地支六合：子丑合、寅亥合、卯戌合、辰酉合、巳申合、午未合。六合是地支之間最親近的配對。');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.4', 'zh', '三合與三會：申子辰合水局、亥卯未合木局、寅午戌合火局、巳酉丑合金局；只有其中兩支稱為半合。寅卯辰、巳午未、申酉戌、亥子丑則為同一方位的三會。三支要由兩人合起來湊齊，而每人至少出一支。');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.5', 'zh', '地支六沖：子午沖、丑未沖、寅申沖、卯酉沖、辰戌沖、巳亥沖。對沖的兩支位置正好相對，象徵變動與衝突。');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.6', 'zh', '地支六害：子未、丑午、寅巳、卯辰、申亥、酉戌，象徵暗中損耗與誤會。地支相破：子酉、卯午、辰丑、未戌、寅亥、巳申，象徵事情易生波折。');
INSERT INTO text (key, lang, value) VALUES ('guide_rel.7', 'zh', '地支相刑：寅巳申為無恩之刑，丑戌未為恃勢之刑，子卯為無禮之刑，辰、午、酉、亥遇上同一支為自刑。以上都是傳統術數的說法，只供了解文化之用，不宜用來決定婚姻或交友。');

-- Guide twelve-term grid (term.0-11: the markers that open the months)
INSERT INTO text (key, lang, value) VALUES ('term.0', 'zh', '立春　寅月　約2月4日');
INSERT INTO text (key, lang, value) VALUES ('term.1', 'zh', '驚蟄　卯月　約3月6日');
INSERT INTO text (key, lang, value) VALUES ('term.2', 'zh', '清明　辰月　約4月5日');
INSERT INTO text (key, lang, value) VALUES ('term.3', 'zh', '立夏　巳月　約5月6日');
INSERT INTO text (key, lang, value) VALUES ('term.4', 'zh', '芒種　午月　約6月6日');
INSERT INTO text (key, lang, value) VALUES ('term.5', 'zh', '小暑　未月　約7月7日');
INSERT INTO text (key, lang, value) VALUES ('term.6', 'zh', '立秋　申月　約8月8日');
INSERT INTO text (key, lang, value) VALUES ('term.7', 'zh', '白露　酉月　約9月8日');
INSERT INTO text (key, lang, value) VALUES ('term.8', 'zh', '寒露　戌月　約10月8日');
INSERT INTO text (key, lang, value) VALUES ('term.9', 'zh', '立冬　亥月　約11月7日');
INSERT INTO text (key, lang, value) VALUES ('term.10', 'zh', '大雪　子月　約12月7日');
INSERT INTO text (key, lang, value) VALUES ('term.11', 'zh', '小寒　丑月　約1月6日');

-- Guide stem grid (glyph first, then its meaning)
INSERT INTO text (key, lang, value) VALUES ('guide_stem.0', 'zh', '甲 陽木，像參天大樹，正直向上');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.1', 'zh', '乙 陰木，像花草藤蔓，柔韌靈活');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.2', 'zh', '丙 陽火，像太陽，光明熱烈');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.3', 'zh', '丁 陰火，像燈燭，溫和照人');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.4', 'zh', '戊 陽土，像高山城牆，厚重穩固');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.5', 'zh', '己 陰土，像田園沃土，包容滋養');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.6', 'zh', '庚 陽金，像刀劍礦石，剛強果斷');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.7', 'zh', '辛 陰金，像珠玉首飾，精緻細膩');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.8', 'zh', '壬 陽水，像江河大海，奔流不息');
INSERT INTO text (key, lang, value) VALUES ('guide_stem.9', 'zh', '癸 陰水，像雨露泉水，潤物無聲');

-- Guide branch grid (glyph first, then its meaning)
INSERT INTO text (key, lang, value) VALUES ('guide_branch.0', 'zh', '子 生肖鼠，五行屬水；子時 23:00–01:00；大雪起子月（約12月7日）');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.1', 'zh', '丑 生肖牛，五行屬土；丑時 01:00–03:00；小寒起丑月（約1月6日）');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.2', 'zh', '寅 生肖虎，五行屬木；寅時 03:00–05:00；立春起寅月（約2月4日）');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.3', 'zh', '卯 生肖兔，五行屬木；卯時 05:00–07:00；驚蟄起卯月（約3月6日）');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.4', 'zh', '辰 生肖龍，五行屬土；辰時 07:00–09:00；清明起辰月（約4月5日）');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.5', 'zh', '巳 生肖蛇，五行屬火；巳時 09:00–11:00；立夏起巳月（約5月6日）');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.6', 'zh', '午 生肖馬，五行屬火；午時 11:00–13:00；芒種起午月（約6月6日）');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.7', 'zh', '未 生肖羊，五行屬土；未時 13:00–15:00；小暑起未月（約7月7日）');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.8', 'zh', '申 生肖猴，五行屬金；申時 15:00–17:00；立秋起申月（約8月8日）');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.9', 'zh', '酉 生肖雞，五行屬金；酉時 17:00–19:00；白露起酉月（約9月8日）');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.10', 'zh', '戌 生肖狗，五行屬土；戌時 19:00–21:00；寒露起戌月（約10月8日）');
INSERT INTO text (key, lang, value) VALUES ('guide_branch.11', 'zh', '亥 生肖豬，五行屬水；亥時 21:00–23:00；立冬起亥月（約11月7日）');

-- Profile screen
INSERT INTO text (key, lang, value) VALUES ('profile_title', 'zh', '我的檔案');
INSERT INTO text (key, lang, value) VALUES ('profile_name', 'zh', '姓名');
INSERT INTO text (key, lang, value) VALUES ('profile_name_hint', 'zh', '例如：李小龍');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_date', 'zh', '出生日期（西曆）');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_date_empty', 'zh', '未選擇，按此選擇');
INSERT INTO text (key, lang, value) VALUES ('profile_lunar', 'zh', '農曆出生日期');
INSERT INTO text (key, lang, value) VALUES ('profile_lunar_empty', 'zh', '未有（按此以農曆輸入，限1900至2100年）');
INSERT INTO text (key, lang, value) VALUES ('profile_lunar_done', 'zh', '完成');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_place', 'zh', '出生地點');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_place_empty', 'zh', '未選擇，按此選擇');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_clock', 'zh', '出生時間（鐘錶時間）');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_clock_empty', 'zh', '未填寫鐘錶時間');
INSERT INTO text (key, lang, value) VALUES ('profile_birth_hour', 'zh', '出生時辰');
INSERT INTO text (key, lang, value) VALUES ('profile_hour_unknown', 'zh', '時辰不詳');
INSERT INTO text (key, lang, value) VALUES ('profile_solar', 'zh', '真太陽時');
INSERT INTO text (key, lang, value) VALUES ('profile_solar_value', 'zh', '%1$s（與鐘錶時間相差 %2$s 分鐘）');
INSERT INTO text (key, lang, value) VALUES ('profile_pillar_note', 'zh', '時柱按出生地的經度計算：鐘錶時間先換算成當地的真太陽時，再定時辰。');
INSERT INTO text (key, lang, value) VALUES ('profile_phone_zone', 'zh', '未選出生地點：時間當作東八區（北京／香港時間）計算，沒有按經度校正。選擇出生地點可令時辰更準確。');
INSERT INTO text (key, lang, value) VALUES ('profile_zone_meridian', 'zh', '這個地點只知道時區，所以用時區的中央經線代替實際經度。');
INSERT INTO text (key, lang, value) VALUES ('profile_shift_line', 'zh', '按真太陽時，出生日期應為%1$s。');
INSERT INTO text (key, lang, value) VALUES ('profile_term_qi', 'zh', '出生時的中氣');
INSERT INTO text (key, lang, value) VALUES ('profile_term_value', 'zh', '%2$s（%1$s的中氣）');
INSERT INTO text (key, lang, value) VALUES ('profile_pillars', 'zh', '四柱八字');
INSERT INTO text (key, lang, value) VALUES ('profile_need_date', 'zh', '填上出生日期後，這裏會顯示四柱八字。');
INSERT INTO text (key, lang, value) VALUES ('profile_place_map', 'zh', '在地圖上選擇');
INSERT INTO text (key, lang, value) VALUES ('profile_map_hint', 'zh', '在地圖上按一下出生地點；可用兩指放大縮小。');
INSERT INTO text (key, lang, value) VALUES ('profile_map_use', 'zh', '使用這個地點');
INSERT INTO text (key, lang, value) VALUES ('alias_label', 'zh', '代號');
INSERT INTO text (key, lang, value) VALUES ('alias_empty', 'zh', '未設定');
INSERT INTO text (key, lang, value) VALUES ('alias_random', 'zh', '隨機');
INSERT INTO text (key, lang, value) VALUES ('alias_clear', 'zh', '清除');

-- People screen
INSERT INTO text (key, lang, value) VALUES ('people_title', 'zh', '親友');
INSERT INTO text (key, lang, value) VALUES ('people_add', 'zh', '新增');
INSERT INTO text (key, lang, value) VALUES ('people_compare', 'zh', '比較兩人');
INSERT INTO text (key, lang, value) VALUES ('people_match', 'zh', '與我比較');
INSERT INTO text (key, lang, value) VALUES ('people_cancel', 'zh', '取消');
INSERT INTO text (key, lang, value) VALUES ('people_delete', 'zh', '刪除');
INSERT INTO text (key, lang, value) VALUES ('people_empty', 'zh', '還未有親友資料。按「新增」加入第一位。');
INSERT INTO text (key, lang, value) VALUES ('people_main', 'zh', '第一位');
INSERT INTO text (key, lang, value) VALUES ('people_other', 'zh', '第二位');
INSERT INTO text (key, lang, value) VALUES ('people_select', 'zh', '選擇');
INSERT INTO text (key, lang, value) VALUES ('people_need_date', 'zh', '未有出生日期');
INSERT INTO text (key, lang, value) VALUES ('people_unnamed', 'zh', '未命名');

-- Compare screen
INSERT INTO text (key, lang, value) VALUES ('compare_title', 'zh', '兩人比較');
INSERT INTO text (key, lang, value) VALUES ('compare_conclusion', 'zh', '找到的關係');
INSERT INTO text (key, lang, value) VALUES ('compare_hide_birth', 'zh', '隱藏八字');
INSERT INTO text (key, lang, value) VALUES ('compare_show_birth', 'zh', '顯示八字');
INSERT INTO text (key, lang, value) VALUES ('compare_times', 'zh', '%1$s（%2$s次）');
INSERT INTO text (key, lang, value) VALUES ('compare_hour_name', 'zh', '%1$s');
INSERT INTO text (key, lang, value) VALUES ('compare_hour_pair', 'zh', '%1$s／%2$s');
INSERT INTO text (key, lang, value) VALUES ('compare_estimate', 'zh', '有一方的出生時辰不詳，所以逐一試算十二個時辰。每行是一個可能的時辰，各欄是在該時辰下找到的合、沖、害、刑、破的數目。');
INSERT INTO text (key, lang, value) VALUES ('compare_estimate_both', 'zh', '兩人的出生時辰都不詳，可能的組合有144種，太多無法列出。請在檔案中填上至少一人的時辰。');
INSERT INTO text (key, lang, value) VALUES ('compare_sign', 'zh', '合屬吉，沖、害、刑、破屬忌。這只是傳統說法，僅供參考。');
INSERT INTO text (key, lang, value) VALUES ('relation_remark', 'zh', '這些關係是甚麼意思？按此看說明');

-- Relation names (rel.<kind>; the kinds of rules.bin, see rules.txt)
INSERT INTO text (key, lang, value) VALUES ('rel.0', 'zh', '天干五合');
INSERT INTO text (key, lang, value) VALUES ('rel.1', 'zh', '天干相沖');
INSERT INTO text (key, lang, value) VALUES ('rel.2', 'zh', '地支六合');
INSERT INTO text (key, lang, value) VALUES ('rel.3', 'zh', '地支六沖');
INSERT INTO text (key, lang, value) VALUES ('rel.4', 'zh', '地支相破');
INSERT INTO text (key, lang, value) VALUES ('rel.5', 'zh', '地支六害');
INSERT INTO text (key, lang, value) VALUES ('rel.6', 'zh', '地支相刑');
INSERT INTO text (key, lang, value) VALUES ('rel.7', 'zh', '地支三合');
INSERT INTO text (key, lang, value) VALUES ('rel.8', 'zh', '地支半合');
INSERT INTO text (key, lang, value) VALUES ('rel.9', 'zh', '地支三會');

-- Punishment details (rel_detail.1-4, kind 6)
INSERT INTO text (key, lang, value) VALUES ('rel_detail.1', 'zh', '無恩之刑');
INSERT INTO text (key, lang, value) VALUES ('rel_detail.2', 'zh', '恃勢之刑');
INSERT INTO text (key, lang, value) VALUES ('rel_detail.3', 'zh', '無禮之刑');
INSERT INTO text (key, lang, value) VALUES ('rel_detail.4', 'zh', '自刑');

-- Relation notes (rel_note.0-7)
INSERT INTO text (key, lang, value) VALUES ('rel_note.0', 'zh', '相合：互相吸引，容易投契和合作。');
INSERT INTO text (key, lang, value) VALUES ('rel_note.1', 'zh', '相沖：方向相反，容易起爭執或帶來變動。');
INSERT INTO text (key, lang, value) VALUES ('rel_note.2', 'zh', '相破：小摩擦，事情容易一波三折。');
INSERT INTO text (key, lang, value) VALUES ('rel_note.3', 'zh', '相害：暗中損耗，容易有誤會和心結。');
INSERT INTO text (key, lang, value) VALUES ('rel_note.4', 'zh', '相刑：互相牽制，容易有責難和壓力。');
INSERT INTO text (key, lang, value) VALUES ('rel_note.5', 'zh', '三合成局：三支合成一股五行之氣，是最強的合。');
INSERT INTO text (key, lang, value) VALUES ('rel_note.6', 'zh', '半合：三合局中的兩支，力量較三合弱。');
INSERT INTO text (key, lang, value) VALUES ('rel_note.7', 'zh', '三會：同一季節方位的三支相聚，氣勢集中。');

-- Estimate table column heads (group.0-4 = computeStats slots)
INSERT INTO text (key, lang, value) VALUES ('group.0', 'zh', '合');
INSERT INTO text (key, lang, value) VALUES ('group.1', 'zh', '沖');
INSERT INTO text (key, lang, value) VALUES ('group.2', 'zh', '害');
INSERT INTO text (key, lang, value) VALUES ('group.3', 'zh', '刑');
INSERT INTO text (key, lang, value) VALUES ('group.4', 'zh', '破');

-- Reading screen
INSERT INTO text (key, lang, value) VALUES ('book_title', 'zh', '閱讀');
INSERT INTO text (key, lang, value) VALUES ('book_note', 'zh', '幾本關於干支和曆法的短書，按書名打開，再選章節。');
INSERT INTO text (key, lang, value) VALUES ('book_count', 'zh', '共%1$s章');
INSERT INTO text (key, lang, value) VALUES ('book_prev', 'zh', '上一章');
INSERT INTO text (key, lang, value) VALUES ('book_next', 'zh', '下一章');

-- About screen
INSERT INTO text (key, lang, value) VALUES ('about_title', 'zh', '關於');
INSERT INTO text (key, lang, value) VALUES ('about_body', 'zh', '這是一個干支曆法工具。你可以查看任何一日的年、月、日、時四柱和納音，記錄自己和親友的出生資料，按出生地經度換算真太陽時，並比較兩人八字之間的合、沖、刑、害、破。' || char(10) || char(10) || '所有資料只儲存在這部裝置內。內容屬傳統文化知識，只供參考，並不構成任何建議。');
INSERT INTO text (key, lang, value) VALUES ('about_contact_label', 'zh', '聯絡我們');
INSERT INTO text (key, lang, value) VALUES ('about_email', 'zh', 'ganzhi@example.org');
INSERT INTO text (key, lang, value) VALUES ('about_email_hint', 'zh', '按電郵地址即可寫信給我們；如裝置沒有電郵程式，地址會複製到剪貼簿。');

-- Calendar months (month.1-12)
INSERT INTO text (key, lang, value) VALUES ('month.1', 'zh', '1月');
INSERT INTO text (key, lang, value) VALUES ('month.2', 'zh', '2月');
INSERT INTO text (key, lang, value) VALUES ('month.3', 'zh', '3月');
INSERT INTO text (key, lang, value) VALUES ('month.4', 'zh', '4月');
INSERT INTO text (key, lang, value) VALUES ('month.5', 'zh', '5月');
INSERT INTO text (key, lang, value) VALUES ('month.6', 'zh', '6月');
INSERT INTO text (key, lang, value) VALUES ('month.7', 'zh', '7月');
INSERT INTO text (key, lang, value) VALUES ('month.8', 'zh', '8月');
INSERT INTO text (key, lang, value) VALUES ('month.9', 'zh', '9月');
INSERT INTO text (key, lang, value) VALUES ('month.10', 'zh', '10月');
INSERT INTO text (key, lang, value) VALUES ('month.11', 'zh', '11月');
INSERT INTO text (key, lang, value) VALUES ('month.12', 'zh', '12月');

-- Weekdays (weekday.0-6, 0 = Sunday)
INSERT INTO text (key, lang, value) VALUES ('weekday.0', 'zh', '星期日');
INSERT INTO text (key, lang, value) VALUES ('weekday.1', 'zh', '星期一');
INSERT INTO text (key, lang, value) VALUES ('weekday.2', 'zh', '星期二');
INSERT INTO text (key, lang, value) VALUES ('weekday.3', 'zh', '星期三');
INSERT INTO text (key, lang, value) VALUES ('weekday.4', 'zh', '星期四');
INSERT INTO text (key, lang, value) VALUES ('weekday.5', 'zh', '星期五');
INSERT INTO text (key, lang, value) VALUES ('weekday.6', 'zh', '星期六');

-- Polarity of a stem (polarity.0-1 = stem % 2)
INSERT INTO text (key, lang, value) VALUES ('polarity.0', 'zh', '陽');
INSERT INTO text (key, lang, value) VALUES ('polarity.1', 'zh', '陰');

-- Element of a stem (element.0-4 = stem / 2)
INSERT INTO text (key, lang, value) VALUES ('element.0', 'zh', '木');
INSERT INTO text (key, lang, value) VALUES ('element.1', 'zh', '火');
INSERT INTO text (key, lang, value) VALUES ('element.2', 'zh', '土');
INSERT INTO text (key, lang, value) VALUES ('element.3', 'zh', '金');
INSERT INTO text (key, lang, value) VALUES ('element.4', 'zh', '水');

-- Zodiac animals (zodiac.0-11 by branch)
INSERT INTO text (key, lang, value) VALUES ('zodiac.0', 'zh', '鼠');
INSERT INTO text (key, lang, value) VALUES ('zodiac.1', 'zh', '牛');
INSERT INTO text (key, lang, value) VALUES ('zodiac.2', 'zh', '虎');
INSERT INTO text (key, lang, value) VALUES ('zodiac.3', 'zh', '兔');
INSERT INTO text (key, lang, value) VALUES ('zodiac.4', 'zh', '龍');
INSERT INTO text (key, lang, value) VALUES ('zodiac.5', 'zh', '蛇');
INSERT INTO text (key, lang, value) VALUES ('zodiac.6', 'zh', '馬');
INSERT INTO text (key, lang, value) VALUES ('zodiac.7', 'zh', '羊');
INSERT INTO text (key, lang, value) VALUES ('zodiac.8', 'zh', '猴');
INSERT INTO text (key, lang, value) VALUES ('zodiac.9', 'zh', '雞');
INSERT INTO text (key, lang, value) VALUES ('zodiac.10', 'zh', '狗');
INSERT INTO text (key, lang, value) VALUES ('zodiac.11', 'zh', '豬');

-- Element of a branch (branch_element.0-11)
INSERT INTO text (key, lang, value) VALUES ('branch_element.0', 'zh', '水');
INSERT INTO text (key, lang, value) VALUES ('branch_element.1', 'zh', '土');
INSERT INTO text (key, lang, value) VALUES ('branch_element.2', 'zh', '木');
INSERT INTO text (key, lang, value) VALUES ('branch_element.3', 'zh', '木');
INSERT INTO text (key, lang, value) VALUES ('branch_element.4', 'zh', '土');
INSERT INTO text (key, lang, value) VALUES ('branch_element.5', 'zh', '火');
INSERT INTO text (key, lang, value) VALUES ('branch_element.6', 'zh', '火');
INSERT INTO text (key, lang, value) VALUES ('branch_element.7', 'zh', '土');
INSERT INTO text (key, lang, value) VALUES ('branch_element.8', 'zh', '金');
INSERT INTO text (key, lang, value) VALUES ('branch_element.9', 'zh', '金');
INSERT INTO text (key, lang, value) VALUES ('branch_element.10', 'zh', '土');
INSERT INTO text (key, lang, value) VALUES ('branch_element.11', 'zh', '水');

-- Hours (branch_hour.0-11)
INSERT INTO text (key, lang, value) VALUES ('branch_hour.0', 'zh', '子時');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.1', 'zh', '丑時');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.2', 'zh', '寅時');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.3', 'zh', '卯時');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.4', 'zh', '辰時');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.5', 'zh', '巳時');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.6', 'zh', '午時');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.7', 'zh', '未時');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.8', 'zh', '申時');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.9', 'zh', '酉時');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.10', 'zh', '戌時');
INSERT INTO text (key, lang, value) VALUES ('branch_hour.11', 'zh', '亥時');

-- Heavenly stems (stem.0-9; pillarText joins stem + branch)
INSERT INTO text (key, lang, value) VALUES ('stem.0', 'zh', '甲');
INSERT INTO text (key, lang, value) VALUES ('stem.1', 'zh', '乙');
INSERT INTO text (key, lang, value) VALUES ('stem.2', 'zh', '丙');
INSERT INTO text (key, lang, value) VALUES ('stem.3', 'zh', '丁');
INSERT INTO text (key, lang, value) VALUES ('stem.4', 'zh', '戊');
INSERT INTO text (key, lang, value) VALUES ('stem.5', 'zh', '己');
INSERT INTO text (key, lang, value) VALUES ('stem.6', 'zh', '庚');
INSERT INTO text (key, lang, value) VALUES ('stem.7', 'zh', '辛');
INSERT INTO text (key, lang, value) VALUES ('stem.8', 'zh', '壬');
INSERT INTO text (key, lang, value) VALUES ('stem.9', 'zh', '癸');

-- Earthly branches (branch.0-11)
INSERT INTO text (key, lang, value) VALUES ('branch.0', 'zh', '子');
INSERT INTO text (key, lang, value) VALUES ('branch.1', 'zh', '丑');
INSERT INTO text (key, lang, value) VALUES ('branch.2', 'zh', '寅');
INSERT INTO text (key, lang, value) VALUES ('branch.3', 'zh', '卯');
INSERT INTO text (key, lang, value) VALUES ('branch.4', 'zh', '辰');
INSERT INTO text (key, lang, value) VALUES ('branch.5', 'zh', '巳');
INSERT INTO text (key, lang, value) VALUES ('branch.6', 'zh', '午');
INSERT INTO text (key, lang, value) VALUES ('branch.7', 'zh', '未');
INSERT INTO text (key, lang, value) VALUES ('branch.8', 'zh', '申');
INSERT INTO text (key, lang, value) VALUES ('branch.9', 'zh', '酉');
INSERT INTO text (key, lang, value) VALUES ('branch.10', 'zh', '戌');
INSERT INTO text (key, lang, value) VALUES ('branch.11', 'zh', '亥');

-- Nayin of the sixty pairs (nayin.0-59; 2k and 2k+1 share a text)
INSERT INTO text (key, lang, value) VALUES ('nayin.0', 'zh', '海中金');
INSERT INTO text (key, lang, value) VALUES ('nayin.1', 'zh', '海中金');
INSERT INTO text (key, lang, value) VALUES ('nayin.2', 'zh', '爐中火');
INSERT INTO text (key, lang, value) VALUES ('nayin.3', 'zh', '爐中火');
INSERT INTO text (key, lang, value) VALUES ('nayin.4', 'zh', '大林木');
INSERT INTO text (key, lang, value) VALUES ('nayin.5', 'zh', '大林木');
INSERT INTO text (key, lang, value) VALUES ('nayin.6', 'zh', '路旁土');
INSERT INTO text (key, lang, value) VALUES ('nayin.7', 'zh', '路旁土');
INSERT INTO text (key, lang, value) VALUES ('nayin.8', 'zh', '劍鋒金');
INSERT INTO text (key, lang, value) VALUES ('nayin.9', 'zh', '劍鋒金');
INSERT INTO text (key, lang, value) VALUES ('nayin.10', 'zh', '山頭火');
INSERT INTO text (key, lang, value) VALUES ('nayin.11', 'zh', '山頭火');
INSERT INTO text (key, lang, value) VALUES ('nayin.12', 'zh', '澗下水');
INSERT INTO text (key, lang, value) VALUES ('nayin.13', 'zh', '澗下水');
INSERT INTO text (key, lang, value) VALUES ('nayin.14', 'zh', '城頭土');
INSERT INTO text (key, lang, value) VALUES ('nayin.15', 'zh', '城頭土');
INSERT INTO text (key, lang, value) VALUES ('nayin.16', 'zh', '白蠟金');
INSERT INTO text (key, lang, value) VALUES ('nayin.17', 'zh', '白蠟金');
INSERT INTO text (key, lang, value) VALUES ('nayin.18', 'zh', '楊柳木');
INSERT INTO text (key, lang, value) VALUES ('nayin.19', 'zh', '楊柳木');
INSERT INTO text (key, lang, value) VALUES ('nayin.20', 'zh', '泉中水');
INSERT INTO text (key, lang, value) VALUES ('nayin.21', 'zh', '泉中水');
INSERT INTO text (key, lang, value) VALUES ('nayin.22', 'zh', '屋上土');
INSERT INTO text (key, lang, value) VALUES ('nayin.23', 'zh', '屋上土');
INSERT INTO text (key, lang, value) VALUES ('nayin.24', 'zh', '霹靂火');
INSERT INTO text (key, lang, value) VALUES ('nayin.25', 'zh', '霹靂火');
INSERT INTO text (key, lang, value) VALUES ('nayin.26', 'zh', '松柏木');
INSERT INTO text (key, lang, value) VALUES ('nayin.27', 'zh', '松柏木');
INSERT INTO text (key, lang, value) VALUES ('nayin.28', 'zh', '長流水');
INSERT INTO text (key, lang, value) VALUES ('nayin.29', 'zh', '長流水');
INSERT INTO text (key, lang, value) VALUES ('nayin.30', 'zh', '沙中金');
INSERT INTO text (key, lang, value) VALUES ('nayin.31', 'zh', '沙中金');
INSERT INTO text (key, lang, value) VALUES ('nayin.32', 'zh', '山下火');
INSERT INTO text (key, lang, value) VALUES ('nayin.33', 'zh', '山下火');
INSERT INTO text (key, lang, value) VALUES ('nayin.34', 'zh', '平地木');
INSERT INTO text (key, lang, value) VALUES ('nayin.35', 'zh', '平地木');
INSERT INTO text (key, lang, value) VALUES ('nayin.36', 'zh', '壁上土');
INSERT INTO text (key, lang, value) VALUES ('nayin.37', 'zh', '壁上土');
INSERT INTO text (key, lang, value) VALUES ('nayin.38', 'zh', '金箔金');
INSERT INTO text (key, lang, value) VALUES ('nayin.39', 'zh', '金箔金');
INSERT INTO text (key, lang, value) VALUES ('nayin.40', 'zh', '覆燈火');
INSERT INTO text (key, lang, value) VALUES ('nayin.41', 'zh', '覆燈火');
INSERT INTO text (key, lang, value) VALUES ('nayin.42', 'zh', '天河水');
INSERT INTO text (key, lang, value) VALUES ('nayin.43', 'zh', '天河水');
INSERT INTO text (key, lang, value) VALUES ('nayin.44', 'zh', '大驛土');
INSERT INTO text (key, lang, value) VALUES ('nayin.45', 'zh', '大驛土');
INSERT INTO text (key, lang, value) VALUES ('nayin.46', 'zh', '釵釧金');
INSERT INTO text (key, lang, value) VALUES ('nayin.47', 'zh', '釵釧金');
INSERT INTO text (key, lang, value) VALUES ('nayin.48', 'zh', '桑柘木');
INSERT INTO text (key, lang, value) VALUES ('nayin.49', 'zh', '桑柘木');
INSERT INTO text (key, lang, value) VALUES ('nayin.50', 'zh', '大溪水');
INSERT INTO text (key, lang, value) VALUES ('nayin.51', 'zh', '大溪水');
INSERT INTO text (key, lang, value) VALUES ('nayin.52', 'zh', '沙中土');
INSERT INTO text (key, lang, value) VALUES ('nayin.53', 'zh', '沙中土');
INSERT INTO text (key, lang, value) VALUES ('nayin.54', 'zh', '天上火');
INSERT INTO text (key, lang, value) VALUES ('nayin.55', 'zh', '天上火');
INSERT INTO text (key, lang, value) VALUES ('nayin.56', 'zh', '石榴木');
INSERT INTO text (key, lang, value) VALUES ('nayin.57', 'zh', '石榴木');
INSERT INTO text (key, lang, value) VALUES ('nayin.58', 'zh', '大海水');
INSERT INTO text (key, lang, value) VALUES ('nayin.59', 'zh', '大海水');

-- Solar terms (term24.0-23, 0 = Minor Cold; the profile reaches the odd ones)
INSERT INTO text (key, lang, value) VALUES ('term24.0', 'zh', '小寒');
INSERT INTO text (key, lang, value) VALUES ('term24.1', 'zh', '大寒');
INSERT INTO text (key, lang, value) VALUES ('term24.2', 'zh', '立春');
INSERT INTO text (key, lang, value) VALUES ('term24.3', 'zh', '雨水');
INSERT INTO text (key, lang, value) VALUES ('term24.4', 'zh', '驚蟄');
INSERT INTO text (key, lang, value) VALUES ('term24.5', 'zh', '春分');
INSERT INTO text (key, lang, value) VALUES ('term24.6', 'zh', '清明');
INSERT INTO text (key, lang, value) VALUES ('term24.7', 'zh', '穀雨');
INSERT INTO text (key, lang, value) VALUES ('term24.8', 'zh', '立夏');
INSERT INTO text (key, lang, value) VALUES ('term24.9', 'zh', '小滿');
INSERT INTO text (key, lang, value) VALUES ('term24.10', 'zh', '芒種');
INSERT INTO text (key, lang, value) VALUES ('term24.11', 'zh', '夏至');
INSERT INTO text (key, lang, value) VALUES ('term24.12', 'zh', '小暑');
INSERT INTO text (key, lang, value) VALUES ('term24.13', 'zh', '大暑');
INSERT INTO text (key, lang, value) VALUES ('term24.14', 'zh', '立秋');
INSERT INTO text (key, lang, value) VALUES ('term24.15', 'zh', '處暑');
INSERT INTO text (key, lang, value) VALUES ('term24.16', 'zh', '白露');
INSERT INTO text (key, lang, value) VALUES ('term24.17', 'zh', '秋分');
INSERT INTO text (key, lang, value) VALUES ('term24.18', 'zh', '寒露');
INSERT INTO text (key, lang, value) VALUES ('term24.19', 'zh', '霜降');
INSERT INTO text (key, lang, value) VALUES ('term24.20', 'zh', '立冬');
INSERT INTO text (key, lang, value) VALUES ('term24.21', 'zh', '小雪');
INSERT INTO text (key, lang, value) VALUES ('term24.22', 'zh', '大雪');
INSERT INTO text (key, lang, value) VALUES ('term24.23', 'zh', '冬至');

-- Month of a principal term (liming_month.1-12 = (term24 index + 1) / 2; 1 = Major Cold)
INSERT INTO text (key, lang, value) VALUES ('liming_month.1', 'zh', '十二月');
INSERT INTO text (key, lang, value) VALUES ('liming_month.2', 'zh', '正月');
INSERT INTO text (key, lang, value) VALUES ('liming_month.3', 'zh', '二月');
INSERT INTO text (key, lang, value) VALUES ('liming_month.4', 'zh', '三月');
INSERT INTO text (key, lang, value) VALUES ('liming_month.5', 'zh', '四月');
INSERT INTO text (key, lang, value) VALUES ('liming_month.6', 'zh', '五月');
INSERT INTO text (key, lang, value) VALUES ('liming_month.7', 'zh', '六月');
INSERT INTO text (key, lang, value) VALUES ('liming_month.8', 'zh', '七月');
INSERT INTO text (key, lang, value) VALUES ('liming_month.9', 'zh', '八月');
INSERT INTO text (key, lang, value) VALUES ('liming_month.10', 'zh', '九月');
INSERT INTO text (key, lang, value) VALUES ('liming_month.11', 'zh', '十月');
INSERT INTO text (key, lang, value) VALUES ('liming_month.12', 'zh', '十一月');

-- Nickname words (alias_adj.0-11 + alias_noun.0-11)
INSERT INTO text (key, lang, value) VALUES ('alias_adj.0', 'zh', '快樂');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.1', 'zh', '安靜');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.2', 'zh', '勇敢');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.3', 'zh', '溫柔');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.4', 'zh', '聰明');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.5', 'zh', '好奇');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.6', 'zh', '勤快');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.7', 'zh', '悠閒');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.8', 'zh', '爽朗');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.9', 'zh', '細心');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.10', 'zh', '頑皮');
INSERT INTO text (key, lang, value) VALUES ('alias_adj.11', 'zh', '沉穩');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.0', 'zh', '熊貓');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.1', 'zh', '白兔');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.2', 'zh', '小貓');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.3', 'zh', '松鼠');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.4', 'zh', '海豚');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.5', 'zh', '喜鵲');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.6', 'zh', '駿馬');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.7', 'zh', '錦鯉');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.8', 'zh', '小鹿');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.9', 'zh', '企鵝');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.10', 'zh', '狐狸');
INSERT INTO text (key, lang, value) VALUES ('alias_noun.11', 'zh', '麻雀');
