/*
 * Identifies a remote caller by package name plus two ints and hands hashing and equality to a
 * ResourceKey. The RemoteUserInfo constructor always uses ResourceKeyApi28, since RemoteUserInfo
 * only exists from API 28 on. The string constructor picks ResourceKeyApi28 on API 28 and above
 * and the plain ResourceKey below that. Both constructors reject a null or empty package name
 * before building the key.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;
import android.text.TextUtils;

public final class PackageKey {
    public final ResourceKey impl;

    public PackageKey(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        String packageName = remoteUserInfo.getPackageName();
        if (packageName == null) {
            NullChecks.fail("package shouldn't be null");
            throw null;
        }
        if (TextUtils.isEmpty(packageName)) {
            ArgumentChecks.fail("packageName should be nonempty");
            throw null;
        }
        impl = new ResourceKeyApi28(remoteUserInfo);
    }

    public PackageKey(String packageName, int id, int pid) {
        if (packageName == null) {
            NullChecks.fail("package shouldn't be null");
            throw null;
        }
        if (TextUtils.isEmpty(packageName)) {
            ArgumentChecks.fail("packageName should be nonempty");
            throw null;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            impl = new ResourceKeyApi28(packageName, id, pid);
        } else {
            impl = new ResourceKey(packageName, id, pid);
        }
    }

    @Override
    public final int hashCode() {
        return impl.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageKey)) {
            return false;
        }
        // Only PackageKey instances can match, and equality is whatever the wrapped impl objects
        // report.
        return impl.equals(((PackageKey) obj).impl);
    }
}
