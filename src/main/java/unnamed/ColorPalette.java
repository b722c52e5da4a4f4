/*
 * Maps any int to one of ten fixed hex color strings.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ColorPalette {

    public static final ColorPalette INSTANCE = new ColorPalette();

    public static final List COLORS = Arrays.asList(new String[]{"#5DAF8A", "#487A55", "#8B93C8", "#6C6DBA", "#A756B0", "#66B998", "#3E6A4B", "#9CA3D4", "#5E5AA8", "#B46CC3"});

    private ColorPalette() {
    }

    public static String colorFor(int index) {
        // Example: -13 % 10 is -3, which gives 3, so "#6C6DBA" is returned.
        return (String) COLORS.get(Math.abs(index % COLORS.size()));
    }
}
