/*
 * Fixed list of ten hex color strings; getColor turns any int, including a negative one, into one
 * of them by wrapping the index.
 */
package app.events2;

import java.util.List;

import java.util.Arrays;

public abstract class ColorPalette {
    public static final List<String> hexColors;

    static {
        hexColors = Arrays.asList(new String[]{"#5DAF8A", "#487A55", "#8B93C8", "#6C6DBA", "#A756B0", "#66B998", "#3E6A4B", "#9CA3D4", "#5E5AA8", "#B46CC3"});
    }

    public static String getColor(int index) {
        List list = hexColors;
        // The remainder keeps its sign, so Math.abs is applied after it. For example, -13 % 10 =
        // -3, which becomes 3, and 27 becomes 7. Even Integer.MIN_VALUE works, since its remainder
        // is -8.
        return (String) list.get(Math.abs(index % list.size()));
    }
}
