/*
 * Plain holder for an item's key, name, size, orientation and x/y position.
 */
package model;

public final class ItemInfo {
    public String key;
    public String name;
    public int height;
    public int width;
    public int orientation;
    public int x;
    public int y;
}
