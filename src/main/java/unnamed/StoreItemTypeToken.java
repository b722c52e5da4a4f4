/*
 * An empty subclass that fixes TypeToken's type argument to StoreItem.
 */
package unnamed;

public final class StoreItemTypeToken extends TypeToken<StoreItem> {
}
