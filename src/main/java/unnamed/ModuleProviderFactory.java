/*
 * A Dagger factory that returns the ApiService held by a ProviderModule, and fails through
 * checkNotNullFromProvides if that field is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProviderFactory implements Factory {
  public final ProviderModule module;

  private ModuleProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ApiService apiService = module.apiService;
    Preconditions.checkNotNullFromProvides(apiService);
    return apiService;
  }

  public static ModuleProviderFactory create(ProviderModule module) {
    return new ModuleProviderFactory(module);
  }
}
