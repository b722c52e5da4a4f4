/*
 * Abstract source of an Android Uri; the constructor ignores its parent argument.
 */
package unnamed;

import android.net.Uri;

public abstract class UriProvider {
   public UriProvider(UriProvider parent) {
   }

   public abstract Uri getUri();
}
