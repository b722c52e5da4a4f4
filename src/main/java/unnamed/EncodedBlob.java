/*
 * Holds a byte array and a label; the final fields keep the very references passed in.
 */
package unnamed;

public final class EncodedBlob {
    public final byte[] data;
    public final String label;

    public EncodedBlob(byte[] data, String label) {
        this(data, label, Integer.MIN_VALUE);
    }

    public EncodedBlob(byte[] data, String label, int i) {
        this.data = data;
        this.label = label;
    }
}
