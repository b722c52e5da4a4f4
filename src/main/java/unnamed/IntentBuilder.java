/*
 * Builder contract: set a Uri, flags and extras, then call build to get a ContentPayload2.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface IntentBuilder {
  void setUri(Uri uri);
  void setFlags(int i);
  void setExtras(Bundle bundle);
  ContentPayload2 build();
}
