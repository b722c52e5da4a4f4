/*
 * An empty subclass that fixes TypeToken's type argument to StoreItem.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class StoreItemTypeToken extends TypeToken<StoreItem> {
}
