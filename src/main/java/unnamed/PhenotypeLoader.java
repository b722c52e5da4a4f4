/*
 * Builds, once per process, a map of AppIdentity entries parsed from the app's phenotype metadata
 * assets, then looks up the given package name in it. The map is cached in the static
 * AppIdentity.instance and guarded by AppIdentity.lock with double-checked locking, so concurrent
 * runs share a single scan. Each asset under "phenotype/" whose name ends in
 * "_package_metadata.binarypb" is parsed as a LiteMessage2. The result is wrapped in an
 * AppIdentity and keyed by its resolved name.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class PhenotypeLoader implements Runnable {
    public final ContextProvider context;
    public final String packageName;

    public PhenotypeLoader(ContextProvider context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        Context context = this.context.b;
        IdentityMap identityMap = AppIdentity.instance;
        // Fast path without the lock. The second read inside the block keeps two threads that both
        // saw null from scanning twice.
        if (identityMap == null) {
            synchronized (AppIdentity.lock) {
                identityMap = AppIdentity.instance;
                if (identityMap == null) {
                    IdentityMap.Builder builder = new IdentityMap.Builder();
                    try {
                        String[] assetNames = context.getAssets().list("phenotype");
                        // A null listing leaves the builder empty, and that empty map is still
                        // cached.
                        if (assetNames != null) {
                            int length = assetNames.length;
                            for (int i = 0; i < length; i++) {
                                String assetName = assetNames[i];
                                if (assetName.endsWith("_package_metadata.binarypb")) {
                                    // A MapEntryParseException from this asset is caught below and
                                    // skips only this asset. Other failures propagate outward.
                                    try {
                                        // The capacity is the name length plus 10, the length of
                                        // the "phenotype/" prefix.
                                        InputStream stream = context.getAssets().open(new StringBuilder(assetName.length() + 10).append("phenotype/").append(assetName).toString());
                                        try {
                                            ExtensionRegistry2 extensionRegistry2 = ExtensionRegistry2.globalInstance;
                                            int runtimeValue = ysa.a;
                                            LiteMessage2 feature = LiteMessage2.parseFrom(stream, ExtensionRegistry2.c);
                                            AppIdentity appIdentity = new AppIdentity(context, feature);
                                            builder.put(appIdentity.resolvedName, appIdentity);
                                        } catch (Throwable error) {
                                            if (stream != null) {
                                                try {
                                                    stream.close();
                                                } catch (Throwable closeError) {
                                                    error.addSuppressed(closeError);
                                                }
                                            }
                                            throw error;
                                        }
                                        // On success the stream is closed here, outside the catch
                                        // above.
                                        if (stream != null) {
                                            stream.close();
                                        }
                                    } catch (MapEntryParseException e) {
                                        new StringBuilder(assetName.length() + 45);
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        // a read failure stops the scan; entries read so far are kept
                    }
                    // The map is stored even when the scan stopped early, so a partial result
                    // stays cached for the life of the process.
                    identityMap = AppIdentity.instance = builder.build(true);
                }
            }
        }
        String packageName = this.packageName;
        if (!identityMap.containsKey(packageName)) {
            new StringBuilder(String.valueOf(packageName).length() + 173);
        }
    }
}
