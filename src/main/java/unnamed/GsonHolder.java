/*
 * Holds one Gson instance, built with default settings, for sharing.
 */
package unnamed;

import com.google.gson.Gson;

public final class GsonHolder {
   public final Gson gson = new Gson();
}
