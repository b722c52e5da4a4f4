/*
 * Wires the providers by hand, once, in the constructor. The context wrapper feeds the repository,
 * API client and package-name providers; these feed the session provider, which feeds the sync,
 * events, notification and data providers. getRemoteApi reads from the session provider.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ServiceLocator2 extends ServiceLocatorBase {
	/**
	 * Wrapped in DoubleCheckProvider, as are the repository, session and data providers; the sync,
	 * events and notification factories are not wrapped here.
	 */
	public final Provider appScope = DoubleCheckProvider.of(AppScopeFactory.SingletonHolder.INSTANCE);
	public final InstanceSupplier context;
    public final ApiClientProvider apiClientProvider;
	public final ContextBoundFactory syncProvider;
	public final Provider sessionProvider;
	public final Provider repositoryProvider;
	public final ServiceFactory4 notificationProvider;
	public final ServiceFactory7 eventsProvider;
	public final Provider dataProvider;

	private ServiceLocator2(Context context) {
		// Each provider is built from ones created above it, so the construction order must follow
		// these dependencies.
		this.context = InstanceSupplier.of(context);
		TaskProviderFactory taskProviderFactory = TaskProviderFactory.SingletonHolder.INSTANCE;
		RuntimeProviderFactory runtimeProviderFactory = RuntimeProviderFactory.SingletonHolder.INSTANCE;
		ServiceFactory5 serviceFactory5 = new ServiceFactory5(this.context, taskProviderFactory, runtimeProviderFactory);
		this.repositoryProvider = DoubleCheckProvider.of(new ServiceFactory3(this.context, serviceFactory5));
		ApiClientParamFactory apiClientParamFactory = ApiClientParamFactory.SingletonHolder.INSTANCE;
		ApiClientOptionFactory apiClientOptionFactory = ApiClientOptionFactory.SingletonHolder.INSTANCE;
		this.apiClientProvider = new ApiClientProvider(this.context, apiClientParamFactory, apiClientOptionFactory);
		Provider packageNameProvider = DoubleCheckProvider.of(new PackageNameProvider(this.context));
		ServiceProvider serviceProvider = ServiceProvider.InstanceHolder.INSTANCE;
		this.sessionProvider = DoubleCheckProvider.of(new ProviderFactory6(taskProviderFactory, runtimeProviderFactory, serviceProvider, this.apiClientProvider, packageNameProvider));
		ScopeFactory scopeFactory = new ScopeFactory(taskProviderFactory);
		this.syncProvider = new ContextBoundFactory(this.context, this.sessionProvider, scopeFactory, runtimeProviderFactory);
		// The session provider fills two parameter slots here and three in the notification
		// factory, so the same provider object serves several roles.
		this.eventsProvider = new ServiceFactory7(this.appScope, this.repositoryProvider, this.syncProvider, this.sessionProvider, this.sessionProvider);
		this.notificationProvider = new ServiceFactory4(this.context, this.repositoryProvider, this.sessionProvider, this.syncProvider, this.appScope, this.sessionProvider, taskProviderFactory, runtimeProviderFactory, this.sessionProvider);
		InitializerFactory initializerFactory = new InitializerFactory(this.appScope, this.sessionProvider, this.syncProvider, this.sessionProvider);
		this.dataProvider = DoubleCheckProvider.of(new ServiceFactory8(taskProviderFactory, runtimeProviderFactory, this.eventsProvider, this.notificationProvider, initializerFactory));
	}

	@Override
	public final RemoteApi getRemoteApi() {
		// The cast assumes the session provider yields a RemoteApi; any other type throws
		// ClassCastException.
		return (RemoteApi) this.sessionProvider.get();
	}

	/**
	 * The module argument is not used; construction depends only on the context.
	 */
	public ServiceLocator2(Context context, AppModule module) {
		this(context);
	}

	public static final class Builder {

		public Builder(AppModule module) {
			this();
		}

		private Builder() {
		}
	}
}
