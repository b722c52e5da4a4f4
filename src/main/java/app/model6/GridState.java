/*
 * News subtype carrying a grid's row and column counts, both zero by default.
 */
package app.model6;

public final class GridState extends News {
    public int rows;
    public int columns;

    public GridState() {
    }
}
