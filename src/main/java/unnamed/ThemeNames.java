/*
 * Static helpers that add, read and remove a trailing version suffix, made of v followed by
 * digits, on theme names.
 */
package unnamed;

import android.content.Context;

public class ThemeNames {
    
    public final Context context;

    public ThemeNames(Context context){
        this.context = context;
    }

    // Adds the default "v27" suffix unless the name already ends in a version
    public static String appendDefaultVersion(String themeName){

        if (themeName == null) return null;

        // For example, "blue" becomes "bluev27", while "bluev3" and "default_theme" come back
        // unchanged.
        if (themeName.matches(".*v[0-9]+$") || themeName.equals("default_theme")) {
            return themeName;
        }
        return themeName + "v27";
    }

    /**
     * Reads the digits after the last 'v': "bluev12" gives 12, but "navy" gives 27 because "y" is
     * not made of digits. themeName must be non-null.
     */
    public static int parseVersion(String themeName){
        int at = themeName.lastIndexOf('v');
        
        if (at != -1) {
            String digits = themeName.substring(at + 1);
            if (!digits.isEmpty() && digits.matches("[0-9]+$")) {
                return Integer.parseInt(digits);
            }
        }
        return 27;
    }


    public static String stripVersion(String themeName){

    	if(themeName == null) return null;

        // Removes only a trailing v-number, so "bluev12" becomes "blue".
        return themeName.replaceFirst("v[0-9]+$", "");
    }
      
}
