package unnamed;

public final class StubCodec extends SimpleWrapper implements ProtoEnumInterface {
    public StubCodec(byte[] bArr) {
    }

    private StubCodec() {
        throw null;
    }
}
