/*
 * Process-wide static scale value, starting at -1 until code assigns it.
 */
package unnamed;

public class DisplayConfig {

    public static float scale = -1;

}
