/*
 * Axis value formatter that maps a float to a label by index, returning "" for anything out of
 * range.
 */
package unnamed;

import java.util.Collection;

public class StringAxisFormatter extends FloatFormatter {
    public String[] labels;
    public int labelCount;

    public StringAxisFormatter() {
        this.labels = new String[0];
        this.labelCount = 0;
    }

    /**
     * A null collection leaves the empty label set; otherwise labelCount follows the copied
     * array's length.
     */
    public StringAxisFormatter(Collection<String> labelsCollection) {
        this.labels = new String[0];
        this.labelCount = 0;
        if (labelsCollection != null) {
            String[] labelsArray = labelsCollection.toArray(new String[labelsCollection.size()]);
            labels = labelsArray != null ? labelsArray : new String[0];
            this.labelCount = this.labels.length;
        }
    }

    /**
     * The given array itself is kept rather than a copy, so later changes to it show up in the
     * labels.
     */
    public StringAxisFormatter(String[] labelsArray) {
        this.labels = new String[0];
        this.labelCount = 0;
        if (labelsArray != null) {
            labels = labelsArray;
            this.labelCount = labels.length;
        }
    }

    @Override
    public final String formatFloat(float value) {
        int iValue = Math.round(value);
        // A label is returned only when rounding and truncating agree and the index lies in [0,
        // labelCount). For example, 2.0 and 2.4 both give labels[2], 2.6 rounds to 3 but truncates
        // to 2 and gives "", and -0.3 gives labels[0].
        return (iValue < 0 || iValue >= this.labelCount || iValue != (int) value) ? "" : this.labels[iValue];
    }
}
