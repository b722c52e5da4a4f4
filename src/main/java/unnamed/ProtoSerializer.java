/*
 * Immutable pair of a ProtoValue default and an ExtensionRegistry2 that serves both through its
 * provider methods. Equality works across any AbstractProviderTask by comparing what
 * createProvider() and createConfig() return, and hashCode and toString are built from the same
 * two values.
 */
package unnamed;

public final class ProtoSerializer extends AbstractProviderTask {
    public final ProtoValue defaultValue;
    public final ExtensionRegistry2 extensionRegistryLite;

    public ProtoSerializer(ProtoValue protoValue, ExtensionRegistry2 extensionRegistryLite) {
        this.defaultValue = protoValue;
        // The registry is required: a null one is logged and construction ends with a
        // NullPointerException.
        if (extensionRegistryLite == null) {
            Logger2.log("Null extensionRegistryLite");
            throw null;
        }
        this.extensionRegistryLite = extensionRegistryLite;
    }

    @Override
    public final Object get() {
        // get() and createProvider() both return the same default value.
        return this.defaultValue;
    }

    @Override
    public final ProtoValue createProvider() {
        return this.defaultValue;
    }

    @Override
    public final ExtensionRegistry2 createConfig() {
        return this.extensionRegistryLite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractProviderTask) {
            AbstractProviderTask other = (AbstractProviderTask) obj;
            // Compares through the other object's accessors, so different AbstractProviderTask
            // subclasses holding equal values count as equal.
            if (this.defaultValue.equals(other.createProvider()) && this.extensionRegistryLite.equals(other.createConfig())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with 1000003. A default value hashing to 0 gives 1000003*1000003,
        // which wraps in int to -721379959, and the registry hash is then XORed in.
        return ((this.defaultValue.hashCode() ^ 1000003) * 1000003) ^ this.extensionRegistryLite.hashCode();
    }

    @Override
    public final String toString() {
        String valueText = this.defaultValue.toString();
        int length = valueText.length();
        String registryText = this.extensionRegistryLite.toString();
        // 53 is the combined length of the two fixed labels (29 + 24) and 1 is the closing brace,
        // so the builder never needs to grow.
        StringBuilder builder = new StringBuilder(registryText.length() + length + 53 + 1);
        ViewUtils2.appendFour(builder, "ProtoSerializer{defaultValue=", valueText, ", extensionRegistryLite=", registryText);
        builder.append("}");
        return builder.toString();
    }
}
