/*
 * Turns a Gregorian date and time into four pillars, each a stem index 0–9, a branch index 0–11
 * and a sixty-cycle index. buildChart derives term boundaries from calcTermDay, scans TERM_RULES
 * for the month branch, and funnels every stem/branch pair through createPillar. currentSolarTerm
 * and hourToTime reuse the same tables.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;

/**
 * 钟表式八字工具：把“公历时间”映射到“四柱（八字）”。
 *
 * <ul>
 *   <li><b>年柱</b>：以每年 2 月节气“立春”作为分界，早于立春时视为上一年。</li>
 *   <li><b>月柱</b>：以节气交接线为分界，每逢一个节气开始，就切到新的地支。</li>
 *   <li><b>时柱</b>：以 24 小时中支换算，23:00–00:59 归入子时，其它每 2 小时一档。</li>
 * </ul>
 *
 * <p>计算流程大致是：</p>
 * <ol>
 *   <li>计算出立春日期（公历），判断是否已经进入新的一年，并得到“年干 + 年支”。</li>
 *   <li>根据当前日期所处的节气确定“月支序号”，再按五虎遁由年干得出“月干序号”。</li>
 *   <li>用儒略日把任意公历日期转成 60 干支周期，确定“日干 + 日支”。</li>
 *   <li>用“五鼠遁”公式，由日干得出子时的时干起点，再按时辰顺推确认“时干 + 时支”。</li>
 * </ol>
 *
 * <pre>
 * 立春 -> 年干支 -> 五虎遁 -> 月干支
 * Local Time 23:00-01:00 -> hour=0 -> 日干支 -> 五鼠遁
 * </pre>
 */
public final class BaziCalendar {

    /**
     * 统一使用中国标准时间 Asia/Shanghai（UTC+8）。
     */
    public static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    /**
     * 十二个地支形成的中文时辰区间，显示时用这些标签即可。
     */
    public static final String[] SHICHEN_RANGES = {
            "23:00–01:00", "01:00–03:00", "03:00–05:00", "05:00–07:00",
            "07:00–09:00", "09:00–11:00", "11:00–13:00", "13:00–15:00",
            "15:00–17:00", "17:00–19:00", "19:00–21:00", "21:00–23:00"
    };

    public static final double[] TERM_COEFFICIENTS = {
            5.4055, 20.12,
            3.87, 18.73,
            5.63, 20.646,
            4.81, 20.1,
            5.52, 21.04,
            5.678, 21.37,
            7.108, 22.83,
            7.5, 23.13,
            7.646, 23.042,
            8.318, 23.438,
            7.438, 22.36,
            7.18, 21.94
    };

    /**
     * The same coefficients for the years 1900–1999; TERM_COEFFICIENTS holds those from 2000 on.
     */
    public static final double[] TERM_COEFFICIENTS_1900 = {
            6.11, 20.84,
            4.6295, 19.4599,
            6.3826, 21.4155,
            5.59, 20.888,
            6.318, 21.86,
            6.5, 22.20,
            7.928, 23.65,
            8.35, 23.95,
            8.44, 23.822,
            9.098, 24.218,
            8.218, 23.08,
            7.9, 22.60
    };

    /**
     * buildChart reads each rule's day as a TERM_COEFFICIENTS index, its month as the calendar
     * month and its term as the month branch, so the rules must stay in date order.
     */
    public static final List<TermRule> TERM_RULES = ArrayUtils.asList(
            new TermRule(1, 0, 1),
            new TermRule(2, 2, 2),
            new TermRule(3, 4, 3),
            new TermRule(4, 6, 4),
            new TermRule(5, 8, 5),
            new TermRule(6, 10, 6),
            new TermRule(7, 12, 7),
            new TermRule(8, 14, 8),
            new TermRule(9, 16, 9),
            new TermRule(10, 18, 10),
            new TermRule(11, 20, 11),
            new TermRule(12, 22, 0)
    );

    /**
     * 把“干序号 + 支序号”收敛为一个合法的六十干支。
     */
    public static Pillar createPillar(int stem, int branch) {
        // Tries stem, stem+10 and so on up to stem+50 until one value matches branch mod 12; e.g.
        // stem 0, branch 4: 0, 10, 20 and 30 fail, and 40 succeeds. Only a stem/branch pair of
        // different parity, or out-of-range input, reaches the exception.
        int candidate = stem;
        for (int i = 0; i < 6; i++) {
            if ((candidate % 12) == branch) {
                return new Pillar(stem, branch, candidate);
            }
            candidate += 10;
        }
        throw new IllegalStateException("Stem " + stem + " and branch " + branch + " are not a valid pillar");
    }

    /**
     * 计算给定日期的四柱，并返回结果。
     * 内部步骤是：根据立春日判断年份 -> 五虎遁求月干支
     * -> 儒略日求日干支 -> 五鼠遁求时干支。
     */
    public static BaziChart buildChart(LocalDate date, LocalTime localTime) {
        // 每年的立春日期 (公历)
        LocalDate spring = LocalDate.of(date.getYear(), 2, calcTermDay(date.getYear(), 2));

        // 早于立春时，年柱按上一年计算
        int baziYear = date.isBefore(spring) ? date.getYear() - 1 : date.getYear();

        // #0 以公元四年作起始点，推算六十年周期
        int year = baziYear - 4;
        // The double modulo keeps the indices non-negative for years before 4; e.g. baziYear 2024
        // gives 2020, so stem 0 and branch 4.
        int yearStemIdx = (((year % 10) + 10) % 10);
        int yearBranchIdx = (((year % 12) + 12) % 12);

        // 推算各节气交接点，确定月柱地支
        int termIdx = 0;
        // The last boundary on or before date wins, and earlier dates keep termIdx 0. Boundaries
        // use date's calendar year, not baziYear.
        for (TermRule rule : TERM_RULES) {
            LocalDate diff = LocalDate.of(date.getYear(), rule.month, calcTermDay(date.getYear(), rule.day));
            if (!date.isBefore(diff))
                termIdx = rule.term;
        }

        // #1 五虎遁 -> 月柱天干
        int baseMonthStemIdx = switch (yearStemIdx) {
            case 0, 5 -> 2;
            case 1, 6 -> 4;
            case 2, 7 -> 6;
            case 3, 8 -> 8;
            default -> 0;
        };
        // Wrapped into 0..11 because % can be negative, so termIdx 0 gives 10. Year stem 0 (base
        // 2) with termIdx 2 gives month stem 2.
        int monthNo = (termIdx - 2) % 12;
        monthNo = monthNo < 0 ? monthNo + 12 : monthNo;
        int monthStemIdx = (baseMonthStemIdx + monthNo) % 10;

        // #2 将公历日期转换为儒略日计数 -> 60 进制 -> 日柱
        // 儒略日 (Julian Date) 描述距离遥远的过去，一个一直累积数字
        int a = (14 - date.getMonthValue()) / 12;
        // January and February count as months 11 and 12 of the prior year; e.g. 2000-01-01 gives
        // y=6799, m=10 and a total of 2483590.
        long y = date.getYear() + 4800L - a;
        int m = date.getMonthValue() + 12 * a - 3;
        long dayOfDay = date.getDayOfMonth() + ((153L * m + 2) / 5)
                + (365L * y) + (y / 4) - (y / 100)
                + (y / 400);
        // Continuing the example, 2483590 - 31996 = 2451594, remainder 54, so day stem 4 and
        // branch 6. The +60 then %60 folds negative remainders into 0..59.
        int dayPillar = (((int) (dayOfDay - 31996) % 60) + 60) % 60;
        int dayStemIdx = dayPillar % 10;
        int dayBranchIdx = dayPillar % 12;

        // 23 点归入子时（序号 0），其余每两小时一个时辰
        int hourMoved;
        // Hours 23 and 0 both give index 0, and 13:30 gives 14/2 = 7, the 13:00–15:00 label. The
        // same index serves as the hour branch.
        if (localTime.getHour() == 23) {
            hourMoved = 0;
        } else {
            hourMoved = (localTime.getHour() + 1) / 2;
        }
        // #3 五鼠遁 -> 时柱
        final int baseHourStemIdx = switch (dayStemIdx) {
            case 0, 5 -> 0;
            case 1, 6 -> 2;
            case 2, 7 -> 4;
            case 3, 8 -> 6;
            default -> 8;
        };
        int hourStemIdx = (baseHourStemIdx + hourMoved) % 10;

        return new BaziChart(
                date, localTime,
                createPillar(yearStemIdx, yearBranchIdx),
                createPillar(monthStemIdx, termIdx),
                createPillar(dayStemIdx, dayBranchIdx),
                createPillar(hourStemIdx, hourMoved),
                SHICHEN_RANGES[hourMoved]
        );
    }

    /**
     * 计算某月对应的“第 n 个日节气”在当月的公历日数。
     * <p>
     * 计算方法是把年份模 100 后乘上固定系数，再减去闰年调整，符合常用的节气近似表达式。
     */
    public static int calcTermDay(int year, int monthOfSolarTerm) {
        // year % 100 and the century's coefficients. The leap days counted are those before the
        // term: terms from index 4 (March) on follow 29 February, so they count this year's too.
        // 2000 had a leap day and 1900 none, so (0-1)>>2 = -1 adds a day in 2000 while (0-1)/4 = 0
        // adds none in 1900. E.g. 2024 with index 2: (int)(5.8128+3.87) = 9, minus 5, gives 4.
        int yearTail = (year % 100);
        int leapYears = monthOfSolarTerm < 4 ? yearTail - 1 : yearTail;
        if (year < 2000) {
            return (int) (yearTail * 0.2422 + TERM_COEFFICIENTS_1900[monthOfSolarTerm]) - leapYears / 4;
        }
        return (int) (yearTail * 0.2422 + TERM_COEFFICIENTS[monthOfSolarTerm]) - (leapYears >> 2);
    }

    /**
     * 判断给定日期属于哪一个节气（已绕开上一年）。
     */
    public static SolarTerm currentSolarTerm(LocalDate date) {
        // 上一年的冬至作为跨年初始值
        LocalDate prevSnow = LocalDate.of(date.getYear() - 1, 12, calcTermDay(date.getYear() - 1, 23));
        SolarTerm result = new SolarTerm(23, prevSnow);

        final int end = AppServices.lastOddIndex(1, 23, 2);
        // An odd index i means month i/2+1. The latest boundary not after date replaces the
        // previous-December default.
        for (int i = 1; i <= end; i += 2) {
            // 这一年的节气时间
            LocalDate term = LocalDate.of(date.getYear(), ((i / 2) + 1), calcTermDay(date.getYear(), i));
            if (!date.isBefore(term))
                result = new SolarTerm(i, term);
        }

        return result;
    }

    /**
     * 把 0-11 的“时辰序号”转为代表性的整点时间。
     */
    public static LocalTime hourToTime(int hour) {
        // Index h gives 2h-1, the start of its range, but index 0 gives 00:00. Indices outside
        // 0..12 make LocalTime.of throw.
        int real = hour == 0 ? 0 : (hour << 1) - 1;
        return LocalTime.of(real, 0);
    }

    /**
     * 当前北京时区下的日期。
     */
    public static LocalDate today() {
        return LocalDate.now(ZONE);
    }
}
