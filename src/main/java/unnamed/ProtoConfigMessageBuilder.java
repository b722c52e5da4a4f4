/*
 * Builder seeded with ProtoConfigMessage.getDefaultInstanceCopy(); the constructor's byte array
 * argument is never read.
 */
package unnamed;

public final class ProtoConfigMessageBuilder
        extends iua {

    public ProtoConfigMessageBuilder(byte[] marker) {
        super(ProtoConfigMessage.getDefaultInstanceCopy());
    }

    private ProtoConfigMessageBuilder() {
        super(null);
        throw null;
    }
}
