/*
 * Holds constant index arrays and a static mapping from key codes to even slot numbers.
 */
package unnamed;

import android.content.Context;

public class IndexMapper {
    public static final int[] EMPTY_ARRAY = {};
    public static final int[] INDEX_SEQUENCE = new int[]{0, 1, 2, 3, 4, 5, 6, 7};

    public IndexMapper(Context context) {
    }

    /**
     * Codes 8 to 15 map to (code - 8) * 2, so 11 gives 6 and 15 gives 14. Code 4 shares slot 10
     * with 13, and any other code returns -1.
     */
    public static int mapToSlot(int keycode) {
        switch (keycode) {
            case 8:
                return 0;
            case 9:
                return 2;
            case 10:
                return 4;
            case 11:
                return 6;
            case 12:
                return 8;
            case 4:
            case 13:
                return 10;
            case 14:
                return 12;
            case 15:
                return 14;
            default:
                return -1;
        }
    }
}
