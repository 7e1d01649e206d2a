-- Books of the reading room, written for this app. Each book has one language ('zh' or 'en');
-- the reader lists the books of the current language by sort. Chapter bodies: paragraphs separated
-- by a blank line; a short line that does not end in 。！？」』 shows as a heading.

INSERT INTO book (id, lang, sort, title, author) VALUES
('zh-ganzhi', 'zh', 1, '干支淺說', '編者'),
('zh-jieqi', 'zh', 2, '二十四節氣', '編者'),
('zh-sizhu', 'zh', 3, '四柱與合沖', '編者'),
('en-ganzhi', 'en', 1, 'Stems and Branches', 'The Editors'),
('en-terms', 'en', 2, 'The Twenty-Four Solar Terms', 'The Editors'),
('en-pillars', 'en', 3, 'Pillars and Their Relations', 'The Editors');

-- 干支淺說

INSERT INTO chapter (book, seq, title, body) VALUES
('zh-ganzhi', 1, '十天干', '天干十字

甲、乙、丙、丁、戊、己、庚、辛、壬、癸，合稱十天干。古人用它們來排列次序，就像今天用一、二、三編號一樣。殷商甲骨文中已經大量出現這十個字，多用於記日，可見來源極早。

陰陽與五行

十干兩兩一組，配上五行：甲乙屬木，丙丁屬火，戊己屬土，庚辛屬金，壬癸屬水。每組之中，排在前面的是陽干，排在後面的是陰干。因此甲是陽木，乙是陰木；丙是陽火，丁是陰火，如此類推。

五行之間有相生的次序：木生火，火生土，土生金，金生水，水生木。十天干的排列，正好順着這個相生的次序走了一圈。

記住天干的方法

初學者不妨把十干分成五對來記：甲乙、丙丁、戊己、庚辛、壬癸。記得每一對的五行，再記得「排單數的為陽、排雙數的為陰」，便能立即說出任何一干的屬性。例如排第七的庚，是陽金；排第十的癸，是陰水。

天干與方位

古人又把天干配上方位：甲乙在東方，丙丁在南方，庚辛在西方，壬癸在北方，戊己居中央。這套配置與五行一致：東方應春，草木生長；南方應夏，炎熱如火；西方應秋，肅殺如金；北方應冬，寒冷如水。'),
('zh-ganzhi', 2, '十二地支', '地支十二字

子、丑、寅、卯、辰、巳、午、未、申、酉、戌、亥，合稱十二地支。十二這個數，與一年大約有十二次月圓相合，也與歲星（木星）約十二年運行一周天相合，所以地支自古便與年、月、時的循環連在一起。

十二生肖

民間最熟悉的，是地支所配的十二生肖：子鼠、丑牛、寅虎、卯兔、辰龍、巳蛇、午馬、未羊、申猴、酉雞、戌狗、亥豬。問人「屬甚麼」，其實就是問他出生那年的地支。

地支的五行

地支也分五行：寅卯屬木，巳午屬火，申酉屬金，亥子屬水，而辰、戌、丑、未四支屬土，分別位於四季之末。依排列次序，子、寅、辰、午、申、戌為陽支，丑、卯、巳、未、酉、亥為陰支。

十二時辰

一日分為十二個時辰，每個時辰等於兩小時。子時由晚上十一時到凌晨一時，丑時由一時到三時，寅時由三時到五時，以後每兩小時順推一支，午時正好是上午十一時到下午一時。

地支與月份

以月份而論，寅月始於立春，卯月始於驚蟄，依次下去，子月包含冬至，丑月則在小寒與立春之間。所以地支紀月並不跟隨農曆初一，而是跟隨節氣。'),
('zh-ganzhi', 3, '六十甲子', '天干配地支

把天干和地支各取一字，依次相配：甲子、乙丑、丙寅、丁卯……天干十字用完便從甲重新開始，地支十二字用完便從子重新開始。這樣配下去，要到第六十個組合癸亥，兩者才同時走完，接着又回到甲子。這六十個組合，稱為六十甲子，又叫六十花甲。

為甚麼是六十

十和十二的最小公倍數是六十。而且陽干只會配上陽支，陰干只會配上陰支，所以甲丑、乙子這類組合永遠不會出現。十乘十二本來有一百二十種配法，實際只用上一半。

紀年

以干支紀年，每六十年一個循環。公元四年是甲子年，所以把公元年份減四，再除以六十，餘數便是該年在六十甲子中的位置，由零起計。例如一九八四年是甲子年，二〇二四年是甲辰年。人到六十歲稱為「花甲」，正是因為生年的干支重新出現了一次。

紀日

干支紀日比紀年更古老。日子一天接一天地輪轉，不理會月大月小，也不理會閏月。史書所載的日食記錄，只要附有干支日，今天仍然可以推算核對；這條連綿不斷的日序，是研究古代曆法的重要依據。

紀月與紀時

月和時辰也配有干支。月的地支固定，寅月為一年之首；月的天干則由年干推出。時辰的地支固定，子時為一日之首；時辰的天干則由日干推出。這樣一來，年、月、日、時各有一對干支，合起來就是所謂的「四柱」。'),
('zh-ganzhi', 4, '納音', '甚麼是納音

六十甲子每兩個相連的組合為一組，共三十組，每組配一個帶五行的名稱，稱為納音。例如甲子、乙丑為「海中金」，丙寅、丁卯為「爐中火」，戊辰、己巳為「大林木」，庚午、辛未為「路旁土」，壬申、癸酉為「劍鋒金」。

名稱的趣味

納音的名稱富有畫面：同樣屬金，有海中金、劍鋒金、白蠟金、沙中金、金箔金、釵釧金之分；同樣屬水，有澗下水、泉中水、長流水、天河水、大溪水、大海水之別。舊日的曆書常把納音印在年份旁邊，讓人一看便知當年屬於哪一種五行。

使用時的提醒

納音的五行與天干、地支本身的五行不一定相同。甲子的天干甲屬木，地支子屬水，納音卻是金。閱讀時要分清楚三者，不要混為一談。');

-- 二十四節氣

INSERT INTO chapter (book, seq, title, body) VALUES
('zh-jieqi', 1, '節氣的由來', '太陽的刻度

一年之中，太陽在天上看起來沿着一條叫「黃道」的路線移動一周。把這一周三百六十度平均分成二十四份，每份十五度，太陽每走到一個分點，就是一個節氣。所以節氣是跟着太陽走的，每年落在公曆上的日子大致固定，前後相差不過一兩天。

節與中氣

二十四節氣分成兩類，輪流出現。立春、驚蟄、清明、立夏、芒種、小暑、立秋、白露、寒露、立冬、大雪、小寒這十二個稱為「節」；雨水、春分、穀雨、小滿、夏至、大暑、處暑、秋分、霜降、小雪、冬至、大寒這十二個稱為「中氣」。

農曆本身以月相定月，一個月由初一到月尾。中氣用來決定月份的名稱，如果某個月裏沒有中氣，那個月便成為閏月。這就是「無中置閏」的原則。

平氣與定氣

古時曾把一年的時間平均切成二十四段來排節氣，稱為「平氣」。但太陽在黃道上走得並不均勻，冬天快、夏天慢，於是清代的時憲曆改用太陽實際所在的位置來定節氣，稱為「定氣」。今天通行的節氣日期，都是按定氣計算。

世界遺產

二〇一六年，二十四節氣被列入聯合國教科文組織的人類非物質文化遺產代表作名錄。這套源於黃河流域觀察物候的知識，至今仍然出現在月曆、農諺和飲食習慣之中。'),
('zh-jieqi', 2, '春與夏', '春季六氣

立春約在二月四日，是一年節氣之始，也是干支紀年轉換的分界。雨水約在二月十九日，天氣回暖，降雪轉為降雨。驚蟄約在三月六日，古人以為春雷驚醒了冬眠的蟲類。春分約在三月二十一日，晝夜等長。清明約在四月五日，天清地明，也是掃墓踏青的時節。穀雨約在四月二十日，雨水滋潤新播的穀物。

夏季六氣

立夏約在五月六日，夏季開始。小滿約在五月二十一日，麥類的籽粒漸漸飽滿，但還未成熟。芒種約在六月六日，有芒的穀物可以收割，也是插秧的忙碌時期。夏至約在六月二十一日，北半球白晝最長。小暑約在七月七日，大暑約在七月二十三日，是一年中最炎熱的一段日子。

一首口訣

民間流傳一首節氣歌，把二十四個名稱各取一字，串成四句，念熟了便能按次序說出全部節氣：

春雨驚春清穀天，夏滿芒夏暑相連，秋處露秋寒霜降，冬雪雪冬小大寒。'),
('zh-jieqi', 3, '秋與冬', '秋季六氣

立秋約在八月八日，雖然暑熱未退，節令上已經入秋。處暑約在八月二十三日，「處」是止息的意思，表示暑氣將盡。白露約在九月八日，清晨草葉上開始凝結露水。秋分約在九月二十三日，晝夜再次等長。寒露約在十月八日，露水更涼。霜降約在十月二十三日，北方開始見霜。

冬季六氣

立冬約在十一月七日，冬季開始。小雪約在十一月二十二日，大雪約在十二月七日，名稱反映北方降雪的多少。冬至約在十二月二十二日，北半球白晝最短，古人視為陽氣初生之日，至今仍是重要的節日，廣東人更有「冬大過年」的說法。小寒約在一月六日，大寒約在一月二十日，之後便回到立春，完成一年的循環。

南北之別

節氣的名稱源自中原的氣候。在香港和華南，霜降未必見霜，小雪和大雪更與降雪無關；但節氣代表的是太陽的位置，時間本身仍然準確，仍可作為季節轉換的標記。'),
('zh-jieqi', 4, '節氣與干支', '月柱以節為界

推算八字時，月份並不以農曆初一為準，而是以「節」為界。立春到驚蟄之前是寅月，驚蟄到清明之前是卯月，清明到立夏之前是辰月，如此推下去，小寒到立春之前是丑月。

年柱以立春為界

同樣道理，干支紀年以立春為新一年的開始，而不是農曆新年。假如一個人在農曆正月初一之後、立春之前出生，他的年柱仍屬上一年；反過來，在立春比農曆新年早的年份，新年前、立春後出生的人，已經用上新一年的干支。

交節的時刻

節氣並非只是一個日子，而是一個精確的時刻，可以落在一天中的任何時候。出生在交節當天的人，要看出生時刻在交節之前還是之後，才能決定月柱。遇到這種情況，最好查閱列明交節時刻的曆書。');

-- 四柱與合沖

INSERT INTO chapter (book, seq, title, body) VALUES
('zh-sizhu', 1, '四柱是甚麼', '四對干支

一個人出生的年、月、日、時，各用一對干支表示，排成四柱，共八個字，俗稱「八字」。年柱在最前，接着是月柱、日柱、時柱。

以二〇二四年二月十日中午出生為例：該日已過立春，年柱是甲辰；立春之後、驚蟄之前屬寅月，甲年的寅月是丙寅，所以月柱是丙寅；日柱按六十甲子逐日推算；出生時刻屬午時，時柱再由日干推出。

時辰不詳怎麼辦

不少人只知道出生日期，不知道確切時間。這時仍可排出年、月、日三柱，只是少了時柱。本應用比較兩人時，若有一方時辰不詳，便會把十二個時辰逐一代入試算，列出各種可能。

真太陽時

鐘錶上的時間按時區劃一，但太陽到達正南方的時刻，會隨經度而不同。經度每差一度，時間大約相差四分鐘。例如香港在東經一百一十四度，比東八區的標準經線東經一百二十度偏西約六度，當地的太陽時便比鐘錶時間慢約二十三分鐘。排時柱時，有人主張按這個差數調整。'),
('zh-sizhu', 2, '月干與時干', '五虎遁：由年干推月干

寅月的天干由年干決定，其餘月份順次遞推。口訣是這樣的：

甲己之年丙作首，乙庚之歲戊為頭，丙辛必定尋庚起，丁壬壬位順行流，戊癸何方發，甲寅之上好追求。

意思是：甲年或己年，寅月為丙寅；乙年或庚年，寅月為戊寅；丙年或辛年，寅月為庚寅；丁年或壬年，寅月為壬寅；戊年或癸年，寅月為甲寅。

五鼠遁：由日干推時干

子時的天干由日干決定，其餘時辰順次遞推。口訣是這樣的：

甲己還加甲，乙庚丙作初，丙辛從戊起，丁壬庚子居，戊癸何方發，壬子是真途。

例如日干為丙，子時便是戊子，丑時己丑，寅時庚寅，一直推到午時甲午。

子時的爭議

子時橫跨午夜，由晚上十一時到凌晨一時。有人認為晚上十一時一過便算翌日，有人則把十一時至午夜稱為「夜子時」，日柱仍屬當天。兩種做法各有支持者，排盤時應先弄清所用的規則。'),
('zh-sizhu', 3, '天干的合與沖', '天干五合

天干之間有五對相合：甲與己合，乙與庚合，丙與辛合，丁與壬合，戊與癸合。每一對都是一陽一陰，而且在十干中相隔五位。傳統又說它們合而化為某一行：甲己化土，乙庚化金，丙辛化水，丁壬化木，戊癸化火。

天干相沖

方位相對、五行相剋，而且陰陽相同的兩干，稱為相沖：甲庚相沖，乙辛相沖，丙壬相沖，丁癸相沖。戊己居中央，不列入相沖之中。

比較兩人時

把甲方的年、月、日、時四個天干，與乙方的四個天干逐一配對，每遇到一對相合或相沖，便記一次。同一種關係可以出現多次，例如甲方有兩個甲，乙方有一個己，甲己之合就記兩次。'),
('zh-sizhu', 4, '地支的合沖刑害', '六合

子丑合，寅亥合，卯戌合，辰酉合，巳申合，午未合。

六沖

地支相隔六位便是相沖：子午沖，丑未沖，寅申沖，卯酉沖，辰戌沖，巳亥沖。

六破

子酉破，卯午破，丑辰破，未戌破，寅亥破，巳申破。寅亥、巳申兩對既合又破，舊說稱為「合中帶破」。

六害

子未害，丑午害，寅巳害，卯辰害，申亥害，酉戌害。六害與六合關係密切：子與丑相合，而未沖丑，所以子與未相害；其餘五對，也是這樣推出來的。

三刑

寅巳申為無恩之刑，丑戌未為恃勢之刑，子卯為無禮之刑，辰、午、酉、亥四支遇上同一支則為自刑。前兩組之中，任取兩支也已構成相刑。

三合與三會

申子辰合水局，亥卯未合木局，寅午戌合火局，巳酉丑合金局，稱為三合；只有其中兩支，而且包含居中的子、卯、午、酉，稱為半合。寅卯辰會木，巳午未會火，申酉戌會金，亥子丑會水，稱為三會。

比較兩人時，三支的格局要在雙方地支合起來之中齊備，而且雙方各佔其中至少一支，才算成立。'),
('zh-sizhu', 5, '輕鬆看待', '關係只是線索

合、沖、刑、害、破，是前人整理出來的一套符號關係，用來描述干支之間的呼應與張力。兩人的八字有沖，並不表示二人注定不和；有合，也不保證萬事順利。

本應用把找到的關係逐條列出，附上簡短說明，讓你了解每一條從何而來。至於如何解讀，不妨當作認識傳統文化的一個入口，輕鬆看待，不必執着。');

-- Stems and Branches

INSERT INTO chapter (book, seq, title, body) VALUES
('en-ganzhi', 1, 'The Ten Stems', 'Ten signs for counting

Jia, Yi, Bing, Ding, Wu, Ji, Geng, Xin, Ren and Gui (甲乙丙丁戊己庚辛壬癸) are the ten Heavenly Stems. They began as a simple way of counting in tens, and they already appear on the oracle bones of the Shang dynasty, where they name the days of a ten-day week.

Yin, yang and the phases

The stems fall into five pairs, and each pair belongs to one of the five phases: Jia and Yi are wood, Bing and Ding are fire, Wu and Ji are earth, Geng and Xin are metal, Ren and Gui are water. In every pair the first stem is yang and the second is yin, so Jia is yang wood, Yi is yin wood, Bing is yang fire, and so on.

The order of the pairs follows the cycle in which each phase feeds the next: wood feeds fire, fire makes earth, earth bears metal, metal gathers water, and water nourishes wood.

An easy way to remember

Count the stems from one to ten. An odd place means yang and an even place means yin, and every two places move on to the next phase. Geng, the seventh stem, is therefore yang metal, and Gui, the tenth, is yin water.

Stems and directions

Tradition also places the stems on the compass: Jia and Yi in the east, Bing and Ding in the south, Geng and Xin in the west, Ren and Gui in the north, with Wu and Ji in the centre. The east stands for spring and growing wood, the south for summer heat, the west for autumn and metal, the north for winter and water.'),
('en-ganzhi', 2, 'The Twelve Branches', 'Signs for years and days

Zi, Chou, Yin, Mao, Chen, Si, Wu, Wei, Shen, You, Xu and Hai (子丑寅卯辰巳午未申酉戌亥) are the twelve Earthly Branches. Twelve is roughly the number of new moons in a year, and also the number of years Jupiter takes to go round the sky, so the branches have long been tied to the cycles of years, months and hours.

The twelve animals

Most people know the branches through their animals: Rat, Ox, Tiger, Rabbit, Dragon, Snake, Horse, Goat, Monkey, Rooster, Dog and Pig. When someone says they were born in the Year of the Dragon, they are naming the branch of their birth year.

Phases of the branches

The branches carry phases too. Yin and Mao are wood, Si and Wu are fire, Shen and You are metal, Hai and Zi are water, and the four branches Chen, Xu, Chou and Wei are earth, each standing at the end of a season. Counting from Zi, the branches in odd places are yang and those in even places are yin.

The double hours

The day is divided into twelve double hours of two hours each. The hour of Zi runs from eleven at night to one in the morning, Chou from one to three, Yin from three to five, and so on, so that the hour of Wu covers the two hours around noon.

Branches and months

Each month also has a branch. The month of Yin begins at the solar term Start of Spring, early in February; Mao begins at Awakening of Insects in early March, and so on, until the month of Chou, which runs from Minor Cold in January to the next Start of Spring. The branch months therefore follow the sun, not the new moon.'),
('en-ganzhi', 3, 'The Cycle of Sixty', 'Stems meet branches

Take one stem and one branch and move both forward together: Jia-Zi, Yi-Chou, Bing-Yin, Ding-Mao, and so on. When the ten stems run out, start again at Jia; when the twelve branches run out, start again at Zi. Only after sixty steps, at Gui-Hai, do both lists end together, and the next step is Jia-Zi once more.

Why sixty

Sixty is the smallest number that both ten and twelve divide. Because the stems and the branches both alternate between yang and yin, a yang stem only ever meets a yang branch and a yin stem a yin branch. Of the hundred and twenty possible pairs, only half ever occur.

Counting years

The years run through the cycle one step at a time. The year 4 CE was a Jia-Zi year, so subtract four from a year, divide by sixty, and the remainder is the year''s place in the cycle, counting from zero. 1984 was Jia-Zi again, and 2024 was Jia-Chen, a wood dragon year. A sixtieth birthday is a special occasion because it is the first time the cycle returns to the year of birth.

Counting days

Counting days by the cycle is even older than counting years. The days simply follow one another, ignoring long and short months and leap months alike. Because this count has run without a break for well over two thousand years, an eclipse or other event recorded with its cycle day can still be checked against astronomy today.

Months and hours

Months and double hours carry stem-branch pairs as well. The branch of a month is fixed, starting with Yin, and its stem follows from the stem of the year. The branch of an hour is fixed, starting with Zi, and its stem follows from the stem of the day. Year, month, day and hour each get a pair, and these four pairs are the four pillars.'),
('en-ganzhi', 4, 'The Nayin Names', 'Thirty names

The sixty pairs are grouped two by two into thirty groups, and each group has a name built around one of the five phases. These names are called nayin. Jia-Zi and Yi-Chou are Gold in the Sea, Bing-Yin and Ding-Mao are Fire in the Furnace, Wu-Chen and Ji-Si are Wood of the Great Forest, Geng-Wu and Xin-Wei are Earth by the Roadside, and Ren-Shen and Gui-You are Metal of the Sword Blade.

Pictures in the names

The names are wonderfully concrete. Among the metals there are Gold in the Sea, Metal of the Sword Blade, White Wax Metal, Gold in the Sand, Gold Foil and Hairpin Gold; among the waters there are Stream Water, Spring Water, Long Flowing Water, Heavenly River Water, Great Creek Water and Great Sea Water. Old almanacs printed the nayin beside each year so that its phase could be seen at a glance.

A word of caution

The phase of a nayin name need not match the phases of its stem or branch. In Jia-Zi the stem is wood and the branch is water, yet the nayin is gold. When reading a chart, keep the three apart.');

-- The Twenty-Four Solar Terms

INSERT INTO chapter (book, seq, title, body) VALUES
('en-terms', 1, 'Marking the Sun''s Path', 'Marks on a circle

Over a year the sun appears to travel once round the sky along a path called the ecliptic. Divide that circle of 360 degrees into twenty-four equal parts of fifteen degrees each, and every time the sun reaches one of the division points, a solar term begins. Because the terms follow the sun, they fall on nearly the same dates of the Western calendar every year, rarely more than a day or two apart.

Two kinds of term

The terms alternate between two kinds. Start of Spring, Awakening of Insects, Pure Brightness, Start of Summer, Grain in Ear, Minor Heat, Start of Autumn, White Dew, Cold Dew, Start of Winter, Major Snow and Minor Cold are the twelve sections. Rain Water, Spring Equinox, Grain Rain, Grain Buds, Summer Solstice, Major Heat, End of Heat, Autumn Equinox, Frost Descent, Minor Snow, Winter Solstice and Major Cold are the twelve middle terms.

The Chinese lunisolar calendar starts each month at the new moon. The middle terms decide which month is which: a month that contains no middle term becomes a leap month. This simple rule keeps the lunar months in step with the seasons.

Mean and true terms

For many centuries the terms were placed by cutting the year into twenty-four equal spans of time. The sun, however, moves faster along the ecliptic in the northern winter and slower in summer. The Shixian calendar of the Qing dynasty, adopted in 1645, switched to placing each term at the sun''s true position, and that is how the terms are reckoned today.

A living heritage

In 2016 the twenty-four solar terms were inscribed on UNESCO''s Representative List of the Intangible Cultural Heritage of Humanity. Born of close watching of the seasons in the Yellow River valley, they still shape calendars, farming sayings and seasonal food.'),
('en-terms', 2, 'Spring and Summer', 'The six terms of spring

Start of Spring, around 4 February, opens the year of the terms and is also the moment when the stem-branch year changes. Rain Water, around 19 February, brings rain instead of snow. Awakening of Insects, around 6 March, was said to be when the first thunder wakes the creatures sleeping in the ground. Spring Equinox, around 21 March, gives day and night equal length. Pure Brightness, around 5 April, is the time for tending family graves and walking in the fresh green country. Grain Rain, around 20 April, waters the newly sown crops.

The six terms of summer

Start of Summer comes around 6 May. Grain Buds, around 21 May, is when the ears of wheat fill out without yet ripening. Grain in Ear, around 6 June, is a busy time of harvesting bearded grain and planting rice. Summer Solstice, around 21 June, brings the longest day in the northern hemisphere. Minor Heat, around 7 July, and Major Heat, around 23 July, mark the hottest stretch of the year.

A rhyme for the order

Chinese children learn the terms with a short rhyme that takes one character from each name. Its first line, chun yu jing chun qing gu tian, runs through the six terms of spring; the other three lines do the same for summer, autumn and winter.'),
('en-terms', 3, 'Autumn and Winter', 'The six terms of autumn

Start of Autumn, around 8 August, arrives while the heat still lingers. End of Heat, around 23 August, tells that the worst of it is over. White Dew, around 8 September, is when dew first forms on the grass at dawn. Autumn Equinox, around 23 September, again balances day and night. Cold Dew, around 8 October, brings chillier mornings, and Frost Descent, around 23 October, the first frost in the north.

The six terms of winter

Start of Winter comes around 7 November. Minor Snow, around 22 November, and Major Snow, around 7 December, are named for the snows of northern China. Winter Solstice, around 22 December, brings the shortest day; it was seen as the rebirth of the light, and it is still a family festival, so important in southern China that people say it is bigger than the New Year. Minor Cold, around 6 January, and Major Cold, around 20 January, close the circle before the next Start of Spring.

North and south

The names come from the climate of the central plains of the north. In Hong Kong and southern China, Frost Descent seldom brings frost and the two snow terms have nothing to do with snow. Yet the terms mark the position of the sun, so their timing is just as exact everywhere, and they still mark the turning of the seasons.'),
('en-terms', 4, 'Terms and the Pillars', 'Months start at sections

In a four-pillar chart, the month does not begin on the first day of a lunar month but at a section term. From Start of Spring to Awakening of Insects is the month of Yin; from Awakening of Insects to Pure Brightness is the month of Mao; and so on, until the month of Chou, from Minor Cold to the next Start of Spring.

When the year changes

In the same way, the stem-branch year changes at Start of Spring, not at the Lunar New Year. Someone born after the Lunar New Year but before Start of Spring still takes the previous year''s pillar; and in years when Start of Spring comes first, someone born between the two already takes the new one.

The moment of the change

A term is not just a day but an exact moment, which can fall at any hour. For a birth on the day a section begins, the month pillar depends on whether the birth came before or after that moment. In such cases it is worth looking up an almanac that gives the time of the term.');

-- Pillars and Their Relations

INSERT INTO chapter (book, seq, title, body) VALUES
('en-pillars', 1, 'The Four Pillars', 'Four pairs of signs

The year, month, day and hour of a birth are each written as a stem-branch pair. Set side by side, the four pairs are the four pillars, and their eight characters give the chart its common Chinese name, the eight characters.

Take a birth at noon on 10 February 2024. Start of Spring has passed, so the year pillar is Jia-Chen. The date falls between Start of Spring and Awakening of Insects, the month of Yin, and in a Jia year that month is Bing-Yin. The day pillar comes from counting the cycle of days, and noon falls in the hour of Wu, whose stem follows from the stem of the day.

When the hour is unknown

Many people know their birth date but not the time. Three pillars can still be found; only the hour pillar is missing. When this app compares two people and one of them has no birth hour, it tries each of the twelve double hours in turn and lists what each would give.

Apparent solar time

Clock time is the same across a whole time zone, but the moment the sun stands due south depends on longitude: each degree makes a difference of about four minutes. Hong Kong lies at about 114 degrees east, some six degrees west of the 120-degree meridian on which its zone is based, so local solar time there runs about twenty-three minutes behind the clock. Some practitioners correct the birth time by this amount before finding the hour pillar.'),
('en-pillars', 2, 'Month and Hour Stems', 'The five tigers

The stem of the Yin month, the first month of the year, depends on the stem of the year, and the later months follow in order. In a Jia or Ji year the Yin month is Bing-Yin; in a Yi or Geng year it is Wu-Yin; in a Bing or Xin year, Geng-Yin; in a Ding or Ren year, Ren-Yin; and in a Wu or Gui year, Jia-Yin. The rule is called the five tigers because the Yin month is the month of the Tiger.

The five rats

In the same way, the stem of the Zi hour, the first hour of the day, depends on the stem of the day. A Jia or Ji day starts with Jia-Zi; a Yi or Geng day with Bing-Zi; a Bing or Xin day with Wu-Zi; a Ding or Ren day with Geng-Zi; and a Wu or Gui day with Ren-Zi. For example, on a Bing day the hours run Wu-Zi, Ji-Chou, Geng-Yin, and so on, reaching Jia-Wu at noon.

The midnight question

The hour of Zi straddles midnight, from eleven at night to one in the morning. Some hold that the next day begins at eleven; others call the hour before midnight the night Zi hour and keep the day pillar of the evening. Both customs have their followers, so it is worth knowing which one a chart uses.'),
('en-pillars', 3, 'Stems Together and Apart', 'Five stem combinations

Five pairs of stems are said to combine: Jia with Ji, Yi with Geng, Bing with Xin, Ding with Ren, and Wu with Gui. Each pair joins a yang stem with a yin stem five places further on. Tradition adds that each combination transforms into a phase: Jia-Ji into earth, Yi-Geng into metal, Bing-Xin into water, Ding-Ren into wood, and Wu-Gui into fire.

The stem clashes

Stems of the same polarity that stand in opposite directions clash: Jia with Geng, Yi with Xin, Bing with Ren, and Ding with Gui. Wu and Ji, which sit in the centre, clash with none.

Comparing two people

Each stem in one person''s chart is paired with each stem in the other''s, and every pair that combines or clashes is counted. A relation can therefore appear more than once: if one person has two Jia stems and the other one Ji, the Jia-Ji combination is counted twice.'),
('en-pillars', 4, 'The Branch Relations', 'Six harmonies

Zi with Chou, Yin with Hai, Mao with Xu, Chen with You, Si with Shen, and Wu with Wei.

Six clashes

Branches six places apart clash: Zi with Wu, Chou with Wei, Yin with Shen, Mao with You, Chen with Xu, and Si with Hai.

Six breaks

Zi with You, Mao with Wu, Chou with Chen, Wei with Xu, Yin with Hai, and Si with Shen. The last two pairs are also harmonies, which the old books describe as a break hidden inside a harmony.

Six harms

Zi with Wei, Chou with Wu, Yin with Si, Mao with Chen, Shen with Hai, and You with Xu. The harms grow out of the harmonies: Zi pairs with Chou, Wei clashes with Chou, and so Zi and Wei harm each other. The other five pairs are found the same way.

Punishments

Yin, Si and Shen form the ungrateful punishment; Chou, Xu and Wei the bullying punishment; Zi and Mao the rude punishment. Two branches of the first two groups already punish each other. Chen, Wu, You and Hai punish themselves when they meet their own kind.

Trios of branches

Shen, Zi and Chen form a three harmony of water; Hai, Mao and Wei one of wood; Yin, Wu and Xu one of fire; Si, You and Chou one of metal. Two branches of a three harmony that include its middle branch, Zi, Mao, Wu or You, make a half harmony. The directional trios gather the three branches of one season: Yin, Mao and Chen as wood in the east, Si, Wu and Wei as fire in the south, Shen, You and Xu as metal in the west, and Hai, Zi and Chou as water in the north.

When two charts are compared, a trio counts only when all three branches are present between the two people and each person holds at least one of them.'),
('en-pillars', 5, 'Holding It Lightly', 'Relations are hints

Combinations, clashes, breaks, harms and punishments are a symbolic language worked out long ago to describe how the signs answer and strain against one another. A clash between two charts does not doom a friendship or a marriage, and a combination guarantees nothing.

This app lists every relation it finds, each with a short note, so that you can see where it comes from. How much to make of them is up to you; they are best enjoyed as a doorway into a long tradition rather than as a verdict.');
