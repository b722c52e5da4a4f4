/*
 * Each kind's code equals its position, from DEX_FILES 0 to AGGREGATION_COUNT 4.
 */
package unnamed;

public enum ReferenceCountKind {
   DEX_FILES(0),
   EXTRA_DESCRIPTORS(1),
   CLASSES(2),
   METHODS(3),
   AGGREGATION_COUNT(4);
   public final long code;

    private ReferenceCountKind(long code) {
        this.code = code;
    }
}
