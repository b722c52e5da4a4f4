/*
 * Holds seven public static int arrays of fixed identifiers and no methods, so other code reads
 * entries by index. The three theme arrays have eleven entries each and the four nav arrays have
 * eight each. Any index from 0 to 10, or from 0 to 7, is therefore valid in every array of its
 * group.
 */
package app.theme3;

/**
 * Declared abstract and holding only static fields, so it cannot be instantiated directly, and
 * every reader shares the same arrays.
 */
public abstract class ThemeResourceIds {

    /**
     * The final modifier fixes only the array reference, so any caller can still overwrite
     * elements, and the change is seen by every reader.
     */
    public static final int[] lightThemeIds = {
            2131101262,
            2131101266,
            2131101259,
            2131101256,
            2131101265,
            2131101261,
            2131101264,
            2131101260,
            2131101258,
            2131101257,
            2131101263
    };

    /**
     * Several identifiers repeat within this array, so different indices here can yield the same
     * value.
     */
    public static final int[] darkThemeIds = {
            2131101269,
            2131101267,
            2131101269,
            2131101255,
            2131101269,
            2131101271,
            2131101271,
            2131101272,
            2131101268,
            2131101270,
            2131101269
    };

    public static final int[] defaultThemeIds = {
            2131101251,
            2131101252,
            2131101253,
            2131101245,
            2131101254,
            2131101247,
            2131101250,
            2131101248,
            2131101249,
            2131101246,
            2131101244
    };

    public static final int[] navItemIds = {
            2131362856,
            2131362890,
            2131362876,
            2131362847,
            2131362895,
            2131362866,
            2131362861,
            2131362871
    };

    public static final int[] navLabelIds = {
            2131362855,
            2131362889,
            2131362875,
            2131362846,
            2131362894,
            2131362865,
            2131362860,
            2131362870
    };

    public static final int[] navBadgeIds = {
            2131362854,
            2131362888,
            2131362874,
            2131362845,
            2131362893,
            2131362864,
            2131362859,
            2131362869
    };

    public static final int[] navContainerIds = {
            2131362853,
            2131362887,
            2131362873,
            2131362844,
            2131362892,
            2131362863,
            2131362858,
            2131362868
    };
}
