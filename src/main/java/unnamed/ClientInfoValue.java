/*
 * Immutable value pairing a platform type with Android app details, exposed through PlatformInfo's
 * getters. equals accepts any PlatformInfo, compares through its getters and treats two nulls as
 * equal. hashCode mixes the same two fields, so equal values hash alike.
 */
package unnamed;

public final class ClientInfoValue extends PlatformInfo {

    public final PlatformInfo.PlatformType clientType;
    public final AndroidClientDetails androidClientInfo;

    // Private constructor
    private ClientInfoValue(PlatformInfo.PlatformType clientType, AndroidClientDetails androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    // Getter for androidClientInfo
    @Override
    public final AndroidClientDetails getAppInfo() {
        return this.androidClientInfo;
    }

    // Getter for clientType
    @Override
    public final PlatformInfo.PlatformType getPlatform() {
        return this.clientType;
    }

    // equals() method
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Checking against PlatformInfo rather than this class makes it equal to other
        // PlatformInfo implementations that hold the same values.
        if (!(obj instanceof PlatformInfo)) {
            return false;
        }
        PlatformInfo other = (PlatformInfo) obj;
        PlatformInfo.PlatformType thisType = this.clientType;
        PlatformInfo.PlatformType otherType = other.getPlatform();
        if (thisType == null) {
            if (otherType != null) {
                return false;
            }
        } else if (!thisType.equals(otherType)) {
            return false;
        }
        AndroidClientDetails thisAppInfo = this.androidClientInfo;
        AndroidClientDetails otherAppInfo = other.getAppInfo();
        if (thisAppInfo == null) {
            return otherAppInfo == null;
        } else {
            return thisAppInfo.equals(otherAppInfo);
        }
    }

    // hashCode() method
    @Override
    public final int hashCode() {
        int result;
        PlatformInfo.PlatformType type = this.clientType;
        // A null field contributes 0. Each field is XORed in, and the running value is multiplied
        // by 1000003 between them.
        result = (type == null ? 0 : type.hashCode()) ^ 1000003;
        result = result * 1000003;
        AndroidClientDetails appInfo = this.androidClientInfo;
        return result ^ (appInfo != null ? appInfo.hashCode() : 0);
    }

    // toString() method
    @Override
    public final String toString() {
        // The text starts with ClientInfo, not with this class's name.
        return "ClientInfo{clientType=" + clientType + ", androidClientInfo=" + androidClientInfo + "}";
    }

    /**
     * The token is not stored; it only selects this public overload.
     */
    public ClientInfoValue(PlatformInfo.PlatformType clientType, AndroidClientDetails androidClientInfo, ClientInfoToken token) {
        this(clientType, androidClientInfo);
    }

    // Builder class
    public static final class Builder extends PlatformInfo.Builder {
        /**
         * Only clientType is declared in this builder.
         */
        public PlatformInfo.PlatformType clientType;
    }
}
