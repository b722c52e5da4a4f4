/*
 * Supplies the package name of the Context taken from the wrapped provider, read again on each get
 * call.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class PackageNameProvider implements Provider {
	public final Provider contextProvider;

	public PackageNameProvider(Provider contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
    public final Object get() {
		String packageName = ((Context)this.contextProvider.get()).getPackageName();
		if (packageName != null) {
			return packageName;
		} else {
			// A null name is logged as an error and then returned as null.
			Logger2.logError("Cannot return null from a non-@Nullable @Provides method");
			return null;
		}
	}
}
