package unnamed;

public final class EncodedBlob {
    public final byte[] data;
    public final String label;

    public EncodedBlob(byte[] bArr, String label) {
        this(bArr, label, Integer.MIN_VALUE);
    }

    public EncodedBlob(byte[] bArr, String label, int i) {
        this.data = bArr;
        this.label = label;
    }
}
