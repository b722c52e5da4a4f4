/*
 * Returns the Context's op package name, which Android uses for app-op checks and which can differ
 * from getPackageName(); a null context throws NullPointerException.
 */
package unnamed;

import android.content.Context;

/**
 * A class to find the package name from the user's context.
 */
public class PackageNameUtil {

  /**
   * Instantiates a new Package name util.
   */
  private PackageNameUtil() {
    //private constructor to prevent instantiation
  }

  /**
   * Gets package name.
   *
   * @param context the context
   * @return the package name
   */
  public static String getPackageName(Context context) {
    return context.getOpPackageName();
  }

}
