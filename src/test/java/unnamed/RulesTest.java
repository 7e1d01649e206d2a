package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shipped relation rules (assets/rules.bin) matched between two charts and scored. Stems 0-9 =
 * 甲..癸, branches 0-11 = 子..亥; the expected relations are read off the rule table by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** "kind/detail:members×count" per relation, sorted. */
    private static List<String> describe(ArrayList relations) {
        List<String> out = new ArrayList<>();
        for (Object o : relations) {
            Relation r = (Relation) o;
            out.add(r.kind + "/" + r.detail + ":" + Arrays.toString(r.members) + "x" + r.count);
        }
        out.sort(null);
        return out;
    }

    private static ArrayList match(int[] leftStems, int[] leftBranches, int[] rightStems, int[] rightBranches) {
        byte[] rules = ProfileBootstrap.loadRulesBlob(RuntimeEnvironment.getApplication());
        return ProfileBootstrap.matchRules(rules, leftStems, leftBranches, rightStems, rightBranches);
    }

    @Test
    public void combinationsClashesAndThreeBranchRules() {
        // 甲子 丙寅 戊午 against 己未 辛巳 壬申.
        ArrayList relations = match(new int[]{0, 2, 4}, new int[]{0, 2, 6}, new int[]{5, 7, 8}, new int[]{7, 5, 8});
        assertEquals(Arrays.asList(
                "0/2:[0, 5]x1", // 甲己
                "0/4:[2, 7]x1", // 丙辛
                "1/0:[2, 8]x1", // 丙壬
                "2/2:[6, 7]x1", // 午未
                "3/0:[2, 8]x1", // 寅申
                "5/0:[0, 7]x1", // 子未
                "5/0:[2, 5]x1", // 寅巳
                "6/1:[2, 5, 8]x1", // 寅巳申, all three
                "6/1:[2, 5]x1", // 寅刑巳
                "6/1:[8, 2]x1", // 申刑寅
                "8/4:[8, 0]x1", // 申子
                "9/1:[5, 6, 7]x1"), // 巳午未
                describe(relations));
        ValuePair stats = ProfileBootstrap.computeStats(relations);
        assertArrayEquals(new int[]{5, 2, 2, 3, 0}, (int[]) stats.first);
        assertEquals(5 * 2 - 2 - 2 * 2 - 3 * 3, ((Number) stats.second).intValue());
    }

    @Test
    public void repeatedPillarsCountEachPair() {
        // 甲午 甲午 乙卯 against 己酉 丙午 丁亥: two 甲 meet one 己, two 午 meet one 午 (self punishment).
        ArrayList relations = match(new int[]{0, 0, 1}, new int[]{6, 6, 3}, new int[]{5, 2, 3}, new int[]{9, 6, 11});
        assertEquals(Arrays.asList("0/2:[0, 5]x2", "3/0:[3, 9]x1", "4/0:[3, 6]x1", "6/4:[6, 6]x2", "8/0:[11, 3]x1"),
                describe(relations));
        ValuePair stats = ProfileBootstrap.computeStats(relations);
        assertArrayEquals(new int[]{3, 1, 0, 2, 1}, (int[]) stats.first);
        assertEquals(3 * 2 - 1 - 2 * 3 - 4, ((Number) stats.second).intValue());
    }
}
