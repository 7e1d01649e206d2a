/*
 * The Chinese lunar calendar for lunar years 1900-2100 from a year table, and its labels.
 * yearInfo[y - 1900] packs a year: bits 0-3 the leap month (0 = none); bit 0x10000 >> m set when
 * month m (1-12) has 30 days, else 29; bit 0x10000 set when the leap month has 30 days. Lunar
 * 1900-01-01 is baseDate, and toLunar counts forward from it.
 */
package unnamed;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

public final class LunarCalendar {

    public static final int[] yearInfo = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2, // 1900
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977, // 1910
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970, // 1920
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950, // 1930
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557, // 1940
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0, // 1950
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0, // 1960
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6, // 1970
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570, // 1980
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0, // 1990
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5, // 2000
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930, // 2010
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530, // 2020
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45, // 2030
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0, // 2040
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0, // 2050
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4, // 2060
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, // 2070
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160, // 2080
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252, // 2090
            0x0d520 // 2100
    };

    /** The Gregorian date of lunar 1900-01-01. */
    public static final LocalDate baseDate = LocalDate.of(1900, 1, 31);

    private static final String[] MONTH_NAMES = {
            "\u6b63", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d",
            "\u4e03", "\u516b", "\u4e5d", "\u5341", "\u51ac", "\u81d8"
    };

    private static final String[] DIGITS = {
            "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b", "\u4e5d", "\u5341"
    };

    private LunarCalendar() {
    }

    /** Days of the regular month m (1-12) of lunar year y. */
    public static int daysInMonth(int y, int m) {
        return (yearInfo[y - 1900] & (0x10000 >> m)) != 0 ? 30 : 29;
    }

    /** Days of year y's leap month, 0 when the year has none. */
    public static int leapMonthDays(int y) {
        int info = yearInfo[y - 1900];
        if ((info & 15) == 0) {
            return 0;
        }
        return (info & 0x10000) != 0 ? 30 : 29;
    }

    public static int daysInYear(int y) {
        int days = 0;
        for (int m = 1; m <= 12; m++) {
            days += daysInMonth(y, m);
        }
        return days + leapMonthDays(y);
    }

    /** The months of year y in order, each as its first day; a leap month follows its regular month. */
    public static ArrayList<LunarDate> monthsOf(int y) {
        int leapMonth = yearInfo[y - 1900] & 15;
        ArrayList<LunarDate> months = new ArrayList<>(13);
        for (int m = 1; m <= 12; m++) {
            months.add(new LunarDate(y, m, 1, false));
            if (m == leapMonth) {
                months.add(new LunarDate(y, m, 1, true));
            }
        }
        return months;
    }

    /** 正月 … 臘月 with 閏 for a leap month; in English "Month 4" / "Leap Month 4". */
    public static String monthLabel(int month, boolean leap, boolean chinese) {
        if (chinese) {
            return (leap ? "\u958f" : "") + MONTH_NAMES[month - 1] + "\u6708";
        }
        return (leap ? "Leap Month " : "Month ") + month;
    }

    /** 初一 … 初十, 十一 … 十九, 二十, 廿一 … 廿九, 三十; in English "Day 5". */
    public static String dayLabel(int day, boolean chinese) {
        if (!chinese) {
            return "Day " + day;
        }
        if (day <= 10) {
            return "\u521d" + DIGITS[day - 1];
        }
        if (day < 20) {
            return "\u5341" + DIGITS[day - 11];
        }
        if (day == 20) {
            return "\u4e8c\u5341";
        }
        if (day < 30) {
            return "\u5eff" + DIGITS[day - 21];
        }
        return "\u4e09\u5341";
    }

    /** The lunar date of a Gregorian date, or null before baseDate or past the end of lunar 2100. */
    public static LunarDate toLunar(LocalDate date) {
        long offset = ChronoUnit.DAYS.between(baseDate, date);
        if (offset < 0) {
            return null;
        }
        int year = 1900;
        while (offset >= daysInYear(year)) {
            offset -= daysInYear(year);
            year++;
            if (year - 1900 >= yearInfo.length) {
                return null;
            }
        }
        int leapMonth = yearInfo[year - 1900] & 15;
        for (int m = 1; m <= 12; m++) {
            int days = daysInMonth(year, m);
            if (offset < days) {
                return new LunarDate(year, m, (int) offset + 1, false);
            }
            offset -= days;
            if (m == leapMonth) {
                days = leapMonthDays(year);
                if (offset < days) {
                    return new LunarDate(year, m, (int) offset + 1, true);
                }
                offset -= days;
            }
        }
        // Not reached: the year loop leaves fewer days than the year holds.
        return null;
    }
}
