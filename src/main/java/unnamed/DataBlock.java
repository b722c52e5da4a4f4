/*
 * Payload implementation with no fields or methods of its own.
 */
package unnamed;

public final class DataBlock implements Payload {
    public DataBlock(byte[] decompressedData) {}

    private DataBlock() {
        throw null;
    }
}
