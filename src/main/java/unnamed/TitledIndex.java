/*
 * Value object holding a label and an index, both fixed at construction.
 */
package unnamed;

public class TitledIndex {

    public final String label;
    public final int index;

    public TitledIndex(int delayToUpdate, String label, int index, int id) {
        this.label = label;
        this.index = index;
    }

}
