/*
 * Holds fixed int arrays as public constants, one for each kind of widget. Every array lists its
 * values in ascending order, and many values recur across several arrays. The class is abstract
 * and has only static fields, so it is used through its name and never as an object.
 */
package unnamed;

public abstract class ThemeStyleables {

    /**
     * Marking an array final fixes only the reference; its elements can still be written, and any
     * such write is seen by every reader of the array.
     */
    public static final int[] appBarAttrs = {16843039, 16843040, 16843840, 2130903116, 2130903141, 2130903142,
            2130903143, 2130903144, 2130903145, 2130903147, 2130903148, 2130903149, 2130903150, 2130903539, 2130903720,
            2130903721, 2130903722, 2130903855, 2130903857, 2130903858, 2130903862, 2130903925, 2130903933,
            2130903937};

    public static final int[] badgeAttrs = {16843071, 16843072, 2130903187, 2130903188, 2130903189, 2130903191,
            2130903192, 2130903193, 2130903335, 2130903336, 2130903338, 2130903339, 2130903341};

    public static final int[] baseAttrs = {2130903195};

    public static final int[] cardAttrs = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130903204, 2130903205, 2130903209, 2130903210, 2130903213, 2130903214, 2130903215, 2130903217, 2130903218,
            2130903219, 2130903220, 2130903221, 2130903222, 2130903223, 2130903228, 2130903229, 2130903230, 2130903232,
            2130903240, 2130903241, 2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903442, 2130903550,
            2130903564, 2130903568, 2130903909, 2130903925, 2130903933, 2130903943, 2130904083, 2130904093};

    public static final int[] carouselAttrs = {2130903236, 2130903239};

    public static final int[] chipAttrs = {2130903237, 2130903751, 2130903924};

    public static final int[] chipGroupAttrs = {2130903139, 2130903140};

    /**
     * Holds the same single value that starts chipGroupAttrs.
     */
    public static final int[] dialogAttrs = {2130903139};

    public static final int[] expandableAttrs = {2130903109, 2130903110, 2130903111, 2130903112, 2130903116};

    public static final int[] fabAttrs = {16843296, 16843916, 2130903418, 2130903950, 2130903951, 2130903952,
            2130903953};

    public static final int[] gridAttrs = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903116,
            2130903117, 2130903352, 2130903426, 2130903563, 2130903565, 2130903566, 2130903567, 2130903569, 2130903570,
            2130903909, 2130903925, 2130903933, 2130903989, 2130903990, 2130904138};

    public static final int[] indicatorAttrs = {16842766, 2130903202, 2130903923, 2130903956};

    public static final int[] menuAttrs = {16843277, 2130903116, 2130903378, 2130903379, 2130903380, 2130903381,
            2130903842, 2130903898, 2130904199, 2130904200, 2130904201};

    public static final int[] navigationAttrs = {16843191, 16843192, 16843193, 16843194, 2130903589, 2130903601,
            2130903602, 2130903609, 2130903610, 2130903615};

    public static final int[] progressAttrs = {16843237, 2130903190, 2130903204, 2130903206, 2130903207, 2130903208,
            2130903209, 2130903909, 2130903925, 2130903933, 2130903980, 2130903989, 2130903990};

    public static final int[] searchBarAttrs = {16843015, 2130903176, 2130903178, 2130903180, 2130903181, 2130903185,
            2130903196, 2130903211, 2130903443, 2130903450, 2130904176};

    /**
     * Both values also appear in searchBarAttrs, at index 5 and at its last index, 10.
     */
    public static final int[] sideSheetAttrs = {2130903185, 2130904176};

    /**
     * These two values also end appBarAttrs, cardAttrs, gridAttrs, progressAttrs and
     * timePickerAttrs, and they appear in textAppearanceAttrs.
     */
    public static final int[] shapeAttrs = {2130903925, 2130903933};

    public static final int[] sheetAttrs = {16843958, 16844159, 2130903697};

    /**
     * Shares its last two values with sheetAttrs; only the first value differs.
     */
    public static final int[] shapeableImageViewAttrs = {16842804, 16844159, 2130903697};

    public static final int[] sliderAttrs = {2130903116, 2130903238, 2130903618};

    /**
     * Its single value is also the middle entry of chipAttrs.
     */
    public static final int[] switchAttrs = {2130903751};

    public static final int[] tabAttrs = {2130903146};

    public static final int[] textInputAttrs = {2130903347, 2130903348, 2130903349, 2130903350, 2130903351,
            2130903353, 2130903354, 2130903355, 2130903356, 2130903357};

    /**
     * The first three values match the first three of appBarAttrs, and the last two match
     * shapeAttrs.
     */
    public static final int[] timePickerAttrs = {16843039, 16843040, 16843840, 2130903116, 2130903141, 2130903346,
            2130903925, 2130903933};

    public static final int[] toolbarAttrs = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130903522, 2130903532, 2130904043, 2130904092};

    public static final int[] themeAttrs = {2130904087};

    /**
     * A value is found by its position in the array, so inserting or removing a value here shifts
     * the index of every later value.
     */
    public static final int[] textAppearanceAttrs = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
            16843098, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166,
            2130903167, 2130903168, 2130903169, 2130903358, 2130903359, 2130903360, 2130903361, 2130903362, 2130903363,
            2130903366, 2130903367, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438,
            2130903439, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903451, 2130903452,
            2130903455, 2130903545, 2130903546, 2130903547, 2130903548, 2130903554, 2130903555, 2130903556, 2130903557,
            2130903866, 2130903867, 2130903868, 2130903869, 2130903870, 2130903879, 2130903880, 2130903881, 2130903887,
            2130903888, 2130903889, 2130903925, 2130903933, 2130903970, 2130903971, 2130903972, 2130903973, 2130903974,
            2130903975, 2130903976, 2130904002, 2130904003, 2130904004};

    public static final int[] textAppearanceCompatAttrs = {16842804, 2130903440, 2130903441};
}
