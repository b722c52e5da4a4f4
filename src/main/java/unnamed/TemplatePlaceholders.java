/*
 * Holds a zero constant; the static initializer compiles a placeholder pattern and keeps no
 * reference to it.
 */
package unnamed;

import java.util.regex.Pattern;

public class TemplatePlaceholders {
    
    public static final int ZERO;
    
    private TemplatePlaceholders()
    { }
    
    static {
        ZERO = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
    
}
