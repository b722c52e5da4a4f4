/*
 * Builds an IndexConfig starting from its default instance, calling prepareEdit before each setter
 * writes the first or second index.
 */
package unnamed;

public final class ConfigBuilder extends BaseBridgeTask {
    public ConfigBuilder(byte[] data) {
        super(IndexConfig.defaultInstance());
    }

    public final void setFirstIndex(int index) {
        prepareEdit();
        ((IndexConfig) this.message).setFirstIndex(index);
    }

    public final void setSecondIndex(int index) {
        prepareEdit();
        ((IndexConfig) this.message).setSecondIndex(index);
    }

    private ConfigBuilder() {
        super(null);
        throw null;
    }
}
