package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenrivan.sample.ProfileActivity;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The calendar rules: four pillars, solar terms, hour slots, the lunar table and the solar shift.
 * Expected values come from almanacs, not from the code: 1949-10-01 is 己丑年 癸酉月 甲子日,
 * 2000-01-01 is a 戊午 day, 立春 fell on 1984-02-04 23:19 and 1985-02-04 05:12, 驚蟄 on
 * 2024-03-05 10:23, 冬至 on 2024-12-21.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    /** Sixty-cycle indices of year, month, day and hour, e.g. "25 9 0 6". */
    private static String pillars(String date, String time) {
        BaziChart c = BaziCalendar.buildChart(LocalDate.parse(date), LocalTime.parse(time));
        return c.year.index + " " + c.month.index + " " + c.day.index + " " + c.hour.index;
    }

    private static String lunar(String date) {
        LunarDate l = LunarCalendar.toLunar(LocalDate.parse(date));
        return l == null ? null : l.year + "-" + (l.leap ? "L" : "") + l.month + "-" + l.day;
    }

    @Test
    public void buildChartGivesAlmanacPillars() {
        // 己丑(25) 癸酉(9) 甲子(0) 庚午(6); 己卯(15) 丙子(12) 戊午(54) 戊午(54)
        assertEquals("25 9 0 6", pillars("1949-10-01", "12:00"));
        assertEquals("15 12 54 54", pillars("2000-01-01", "12:00"));
        // Either side of 立春: 癸亥(59) 乙丑(1) / 甲子(0) 丙寅(2), and in 1985 甲子 丁丑 / 乙丑 戊寅.
        assertEquals(59, BaziCalendar.buildChart(LocalDate.of(1984, 2, 3), LocalTime.NOON).year.index);
        BaziChart spring = BaziCalendar.buildChart(LocalDate.of(1984, 2, 4), LocalTime.of(23, 30));
        assertEquals(0, spring.year.index);
        assertEquals(2, spring.month.index);
        assertEquals("0 13", pillars("1985-02-03", "12:00").substring(0, 4));
        assertEquals("1 14", pillars("1985-02-04", "12:00").substring(0, 4));
        // 驚蟄 in a leap year turns 丙寅(2) into 丁卯(3) on its own day.
        assertEquals(2, BaziCalendar.buildChart(LocalDate.of(2024, 3, 4), LocalTime.NOON).month.index);
        assertEquals(3, BaziCalendar.buildChart(LocalDate.of(2024, 3, 5), LocalTime.NOON).month.index);
    }

    @Test
    public void lateHourIsZiWithoutDayRollover() {
        // 23:30 is the 子 hour, but day and hour stems stay those of the same date (戊 day -> 壬子).
        BaziChart late = BaziCalendar.buildChart(LocalDate.of(2000, 1, 1), LocalTime.of(23, 30));
        BaziChart early = BaziCalendar.buildChart(LocalDate.of(2000, 1, 1), LocalTime.of(0, 30));
        assertEquals(54, late.day.index);
        assertEquals(48, late.hour.index);
        assertEquals(48, early.hour.index);
        assertEquals("23:00–01:00", late.note);
        assertEquals(1, BaziCalendar.buildChart(LocalDate.of(2000, 1, 1), LocalTime.of(1, 0)).hour.branch);
    }

    @Test
    public void solarTermAndHourSlots() {
        SolarTerm winter = BaziCalendar.currentSolarTerm(LocalDate.of(2024, 1, 10));
        assertEquals(23, winter.index);
        assertEquals(LocalDate.of(2023, 12, 22), winter.date);
        assertEquals(5, BaziCalendar.currentSolarTerm(LocalDate.of(2024, 3, 20)).index);
        assertEquals(3, BaziCalendar.currentSolarTerm(LocalDate.of(2024, 3, 19)).index);
        assertEquals(LocalDate.of(2024, 12, 21), BaziCalendar.currentSolarTerm(LocalDate.of(2024, 12, 21)).date);

        assertEquals(LocalTime.MIDNIGHT, BaziCalendar.hourToTime(0));
        assertEquals(LocalTime.of(21, 0), BaziCalendar.hourToTime(11));
        for (int h = 0; h < 12; h++) {
            assertEquals(h, BaziCalendar.buildChart(LocalDate.of(2024, 5, 1), BaziCalendar.hourToTime(h)).hour.branch);
        }
    }

    @Test
    public void lunarTableGivesNewYearsAndLeapMonths() {
        assertEquals("2024-1-1", lunar("2024-02-10"));
        assertEquals("2023-12-30", lunar("2024-02-09"));
        assertEquals("2023-1-1", lunar("2023-01-22"));
        assertEquals("1985-1-1", lunar("1985-02-20"));
        assertEquals("2000-1-1", lunar("2000-02-05"));
        assertEquals("2023-L2-1", lunar("2023-03-22"));
        assertEquals("2033-L11-1", lunar("2033-12-22"));
        assertEquals("1900-1-1", lunar("1900-01-31"));
        assertNull(lunar("1900-01-30"));
        assertEquals("2100-12-29", lunar("2101-01-28"));
        assertNull(lunar("2101-01-29"));
        // 2033: thirteen months, the leap one right after month 11.
        assertEquals(13, LunarCalendar.monthsOf(2033).size());
        assertTrue(LunarCalendar.monthsOf(2033).get(11).leap);
        assertEquals(11, LunarCalendar.monthsOf(2033).get(11).month);
        assertEquals("\u958f\u51ac\u6708\u5eff\u4e00", LunarCalendar.monthLabel(11, true, true) + LunarCalendar.dayLabel(21, true));
    }

    @Test
    public void lunarDialogCountAgreesWithToLunar() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        String[] dates = {"2023-03-21", "2023-03-22", "2023-04-20", "2033-12-22", "2034-01-20", "2020-06-21", "1900-01-31"};
        for (String date : dates) {
            LunarDate l = LunarCalendar.toLunar(LocalDate.parse(date));
            new LunarDateConfirmListener(activity, new IntRef(l.year), new IntRef(l.month), new IntRef(l.day),
                    new BoolRef(l.leap)).onClick(null, -1);
            assertEquals(date, LocalDate.parse(date), activity.draft.birthDate);
        }
        // 閏二月初一 of 2023 is 2023-03-22.
        new LunarDateConfirmListener(activity, new IntRef(2023), new IntRef(2), new IntRef(1), new BoolRef(true))
                .onClick(null, -1);
        assertEquals(LocalDate.of(2023, 3, 22), activity.draft.birthDate);
    }

    @Test
    public void computeShiftsClockTimeToSolarTime() {
        Place beijing = new Place("beijing", "\u5317\u4eac", "Beijing", ZoneId.of("Asia/Shanghai"), 116.4, 39.9, "", "", 0xC0);
        LocalDate day = LocalDate.of(2000, 1, 1);
        // No clock minute: the stored hour, or no hour at all.
        MatchProfile stored = ChartCalculator.compute(new Person("", day, 6, "", null, ""), beijing);
        assertTrue(stored.hourKnown);
        assertEquals(6, stored.chart.hour.branch);
        assertFalse(ChartCalculator.compute(new Person("", day, null, "", null, ""), beijing).hourKnown);
        assertNull(ChartCalculator.compute(new Person("", null, 6, "", 420, ""), beijing));
        // 07:10 at 116.4°E is 06:56 solar time (卯), without a place it stays 07:10 (辰).
        assertEquals(3, ChartCalculator.compute(new Person("", day, null, "", 430, ""), beijing).chart.hour.branch);
        assertEquals(4, ChartCalculator.compute(new Person("", day, null, "", 430, ""), null).chart.hour.branch);
        // 00:05 moves to 23:51 of the day before: that day's pillars, 子 hour.
        MatchProfile moved = ChartCalculator.compute(new Person("", day, null, "", 5, ""), beijing);
        assertEquals(LocalDate.of(1999, 12, 31), moved.birthDate);
        assertEquals(53, moved.chart.day.index);
        assertEquals(0, moved.chart.hour.branch);
    }
}
