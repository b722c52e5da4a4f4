/*
 * Source-only annotation carrying a MapKey for String values under the name "android_log_tag".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTag {
    MapKey TAG = MapKey.create(String.class, "android_log_tag");
}
