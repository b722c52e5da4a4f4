/*
 * Immutable value holding shared-storage settings. It records whether shared storage is used, the
 * enabled backings, a secret, two directory paths, include and exclude package lists, three
 * boolean flags and a client flag set. equals, hashCode and toString are all built from these
 * fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SharedStorageInfo {
    public final boolean shouldUseSharedStorage;
    public final List enabledBackings;
    public final SharedSecret secret;
    public final String dirPath;
    public final String gmsCoreDirPath;
    public final List includeStaticConfigPackages;
    public final List excludeStaticConfigPackages;
    public final boolean hasStorageInfoFromGms;
    public final boolean allowEmptySnapshotToken;
    public final boolean extraFlag;
    public final ClientFlagSet clientFlags;

    /**
     * Stores every argument as given, without null checks. equals calls equals on each object
     * field of the receiver, so those fields must be non-null. toString calls length() on both
     * paths, so dirPath and gmsCoreDirPath must also be non-null. The lists, secret and client
     * flags are printed through String.valueOf, which shows null as "null".
     */
    public SharedStorageInfo(boolean shouldUseSharedStorage, List enabledBackings, SharedSecret secret, String dirPath, String gmsCoreDirPath, List includeStaticConfigPackages, List excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean extraFlag, ClientFlagSet clientFlags) {
        this.shouldUseSharedStorage = shouldUseSharedStorage;
        this.enabledBackings = enabledBackings;
        this.secret = secret;
        this.dirPath = dirPath;
        this.gmsCoreDirPath = gmsCoreDirPath;
        this.includeStaticConfigPackages = includeStaticConfigPackages;
        this.excludeStaticConfigPackages = excludeStaticConfigPackages;
        this.hasStorageInfoFromGms = hasStorageInfoFromGms;
        this.allowEmptySnapshotToken = allowEmptySnapshotToken;
        this.extraFlag = extraFlag;
        this.clientFlags = clientFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SharedStorageInfo) {
            SharedStorageInfo sharedStorageInfo = (SharedStorageInfo) obj;
            // Booleans are compared with == and object fields with equals. All eleven fields must
            // match; under the List equals contract, the lists must hold equal elements in the
            // same order.
            if (this.shouldUseSharedStorage == sharedStorageInfo.shouldUseSharedStorage && this.enabledBackings.equals(sharedStorageInfo.enabledBackings) && this.secret.equals(sharedStorageInfo.secret) && this.dirPath.equals(sharedStorageInfo.dirPath) && this.gmsCoreDirPath.equals(sharedStorageInfo.gmsCoreDirPath) && this.includeStaticConfigPackages.equals(sharedStorageInfo.includeStaticConfigPackages) && this.excludeStaticConfigPackages.equals(sharedStorageInfo.excludeStaticConfigPackages) && this.hasStorageInfoFromGms == sharedStorageInfo.hasStorageInfoFromGms && this.allowEmptySnapshotToken == sharedStorageInfo.allowEmptySnapshotToken && this.extraFlag == sharedStorageInfo.extraFlag && this.clientFlags.equals(sharedStorageInfo.clientFlags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // clientFlags is left out of the hash. Equal objects still hash alike, because every
        // hashed field is also compared in equals.
        return Objects.hash(Boolean.valueOf(this.shouldUseSharedStorage), this.enabledBackings, this.secret, this.dirPath, this.gmsCoreDirPath, this.includeStaticConfigPackages, this.excludeStaticConfigPackages, Boolean.valueOf(this.hasStorageInfoFromGms), Boolean.valueOf(this.allowEmptySnapshotToken), Boolean.valueOf(this.extraFlag));
    }

    @Override
    public final String toString() {
        boolean shouldUse = this.shouldUseSharedStorage;
        int length = String.valueOf(shouldUse).length();
        List backings = this.enabledBackings;
        int length2 = String.valueOf(backings).length();
        SharedSecret sharedSecret = this.secret;
        int length3 = String.valueOf(sharedSecret).length();
        String path = this.dirPath;
        int length4 = path.length();
        String gmsCorePath = this.gmsCoreDirPath;
        int length5 = gmsCorePath.length();
        List includePackages = this.includeStaticConfigPackages;
        int length6 = String.valueOf(includePackages).length();
        List excludePackages = this.excludeStaticConfigPackages;
        int length7 = String.valueOf(excludePackages).length();
        boolean fromGms = this.hasStorageInfoFromGms;
        int length8 = String.valueOf(fromGms).length();
        boolean allowEmpty = this.allowEmptySnapshotToken;
        int length9 = String.valueOf(allowEmpty).length();
        boolean extra = this.extraFlag;
        int length10 = String.valueOf(extra).length();
        ClientFlagSet clientFlagSet = this.clientFlags;
        // Sizes the builder up front from each value's printed length plus fixed amounts.
        // StringBuilder grows if the estimate is too small, so the estimate affects only
        // allocation, not the output.
        int capacity = length + 59 + length2 + 9 + length3 + 10 + length4 + 17 + length5 + 30 + length6 + 30 + length7 + 24
                + length8 + 26 + length9 + 20 + length10 + 14 + String.valueOf(clientFlagSet).length();
        StringBuilder sb = new StringBuilder(capacity + 1);
        sb.append("SharedStorageInfo(shouldUseSharedStorage=");
        sb.append(shouldUse);
        sb.append(", enabledBackings=");
        sb.append(backings);
        sb.append(", secret=");
        sb.append(sharedSecret);
        sb.append(", dirPath=");
        sb.append(path);
        sb.append(", gmsCoreDirPath=");
        sb.append(gmsCorePath);
        sb.append(", includeStaticConfigPackages=");
        sb.append(includePackages);
        sb.append(", excludeStaticConfigPackages=");
        sb.append(excludePackages);
        sb.append(", hasStorageInfoFromGms=");
        sb.append(fromGms);
        sb.append(", allowEmptySnapshotToken=");
        sb.append(allowEmpty);
        sb.append("");
        sb.append(extra);
        sb.append(", clientFlags=");
        sb.append(clientFlagSet);
        sb.append(")");
        return sb.toString();
    }
}
