/*
 * Fixed tables of integer resource ids in two groups. The three color tables each hold 11 entries,
 * and the four day tables each hold 8. An index that is valid for one table in a group is
 * therefore valid for the other tables in that group.
 */
package unnamed;

public class ResourceIds2 {
    /**
     * final fixes only the array reference; any caller can still overwrite the elements, and every
     * other reader would see the change.
     */
    public static final int[] primaryColorIds = new int[]{
            2131101426,
            2131101430,
            2131101423,
            2131101420,
            2131101429,
            2131101425,
            2131101428,
            2131101424,
            2131101422,
            2131101421,
            2131101427};
    /**
     * Several positions hold the same id, so different indexes can resolve to one value.
     */
    public static final int[] secondaryColorIds = new int[]{
            2131101433,
            2131101431,
            2131101433,
            2131101419,
            2131101433,
            2131101435,
            2131101435,
            2131101436,
            2131101432,
            2131101434,
            2131101433};
    public static final int[] textColorIds = new int[]{
            2131101415,
            2131101416,
            2131101417,
            2131101409,
            2131101418,
            2131101411,
            2131101414,
            2131101412,
            2131101413,
            2131101410,
            2131101408};
    /**
     * The four day tables have equal lengths; lengthening only one would push indexes past the end
     * of the others.
     */
    public static final int[] dayIconIds = new int[]{
            2131362834,
            2131362868,
            2131362854,
            2131362825,
            2131362873,
            2131362844,
            2131362839,
            2131362849
    };
    public static final int[] dayTextIds = new int[]{
            2131362833,
            2131362867,
            2131362853,
            2131362824,
            2131362872,
            2131362843,
            2131362838,
            2131362848
    };
    public static final int[] dayBackgroundIds = new int[]{
            2131362832,
            2131362866,
            2131362852,
            2131362823,
            2131362871,
            2131362842,
            2131362837,
            2131362847
    };
    public static final int[] dayBorderIds = new int[]{
            2131362831,
            2131362865,
            2131362851,
            2131362822,
            2131362870,
            2131362841,
            2131362836,
            2131362846
    };
}
