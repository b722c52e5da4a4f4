package unnamed;

public final class ProtoDescriptorFactory implements ChannelSource {
    public static final ProtoDescriptorFactory INSTANCE = new ProtoDescriptorFactory();
    public static final ProtoDescriptorImpl descriptor = ProtoDescriptorImpl.INSTANCE;

    private ProtoDescriptorFactory() {
    }

    @Override
    public final ItemSource2 getChannel() {
        return descriptor;
    }
}
