/*
 * Creates an ItemBinder from an int argument.
 */
package unnamed;

public interface ItemFactory {
    ItemBinder createItem(int i);
}
