/*
 * Marker interface that only extends Cloneable and declares nothing.
 */
package unnamed;

public interface Duplicable2 extends Cloneable {}
