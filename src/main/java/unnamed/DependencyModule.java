/*
 * Builds an object graph from the constructor's modules. Each provider comes from a factory's
 * create method, is passed through m52.a, and is kept in a final field. A provider that needs
 * another is built after it and receives it directly, so the construction order carries the
 * dependencies. s69.a wraps the lifecycle source into contextHolder, which two later providers
 * take.
 */
package unnamed;

public final class DependencyModule implements HasRoot {
    public final ModuleSource lifecycle;
    public final s69 contextHolder;

    public final LimiterConfig scope;
    public final e97 firstProvider;
    public final e97 secondProvider;
    public final e97 hostProvider;
    public final e97 combinedProvider;
    public final e97 channelProvider;
    public final e97 eventProvider;
    public final e97 pageProvider;
    public final e97 storeProvider;
    public final e97 syncProvider;
    public final e97 secondStoreProvider;
    public final e97 configProvider;
    public final e97 moduleProvider;
    public final e97 factoryProvider;
    public final e97 executorProvider;
    public final e97 pairProvider;
    public final e97 executorFactoryProvider;
    public final e97 executorSetSecondProvider;
    public final e97 executorSetThirdProvider;
    public final e97 dependencyProvider;


    public DependencyModule(ChannelConfig channelConfig, GroupModule groupModule,
                            Module aberMoinModule, HostModule hostModule,
                            EventModule eventModule, ComponentModule syncModule,
                            ImpressionsStoreModule applicationModule,
                            ModuleSource physicsLifecycle, LimiterConfig locationScope,
                            StoreModule storeModule, ExecutorSet executorSet) {
        this.lifecycle = physicsLifecycle;
        this.scope = locationScope;

        // moduleProvider comes first because dependencyProvider, hostProvider, configProvider,
        // executorProvider, pairProvider and both ImpressionsStoreProvider and
        // ImpressionsPairFactory are built from it.
        this.moduleProvider = m52.a(ModuleBaseFactory.create(aberMoinModule));
        this.dependencyProvider = m52.a(DependentFactory.create(this.moduleProvider));
        // The provider made by InAppHostProvider from channelConfig is kept only inside
        // channelProvider.
        this.channelProvider = m52.a(ChannelProvider.create(channelConfig, m52.a(InAppHostProvider.create(channelConfig))));
        this.firstProvider = m52.a(GroupFirstFactory.create(groupModule));
        this.secondProvider = m52.a(GroupSecondFactory.create(groupModule));
        // The combined provider takes both group providers above plus a third made from
        // groupModule that has no field of its own.
        this.combinedProvider = m52.a(GroupCombinedFactory.create(this.firstProvider, this.secondProvider, m52.a(SingletonProvider3.create(groupModule))));
        this.hostProvider = m52.a(HostFactory.create(hostModule, this.moduleProvider));
        this.eventProvider = m52.a(EventFactory.create(eventModule));
        this.pageProvider = m52.a(PageFactory.create(eventModule));
        this.storeProvider = m52.a(StoreFactory.create(storeModule));

        // syncProvider must follow storeProvider, which it receives. The provider built from it on
        // the next line is not stored.
        this.syncProvider = m52.a(SyncFactory.create(syncModule, this.storeProvider));
        m52.a(SyncDependentFactory.create(syncModule, this.syncProvider));

        this.secondStoreProvider = m52.a(ModuleProvider.create(storeModule));
        this.configProvider = m52.a(ImpressionsConfigFactory.create(applicationModule, this.moduleProvider));
        this.contextHolder = s69.a(this.lifecycle);
        // Needs configProvider, moduleProvider and contextHolder, so it must stay below all three.
        this.factoryProvider = m52.a(ModuleFactory.create(this.configProvider, this.moduleProvider, this.contextHolder));
        this.executorProvider = m52.a(ExecutorProviderFactory.create(m52.a(ImpressionsStoreProvider.create(applicationModule, this.moduleProvider))));
        // The result of this call is not kept in any field.
        m52.a(ImpressionsDefaultFactory.Holder.INSTANCE);
        this.pairProvider = m52.a(PairProvider.of(m52.a(ImpressionsPairFactory.create(applicationModule, this.moduleProvider)), this.contextHolder));
        // The ExecutorSetFactory provider feeds only this one, while the two providers below take
        // executorSet directly.
        this.executorFactoryProvider = m52.a(ExecutorFactory.create(aberMoinModule, m52.a(ExecutorSetFactory.create(executorSet))));
        this.executorSetSecondProvider = m52.a(ExecutorSetSecondFactory.create(executorSet));
        this.executorSetThirdProvider = m52.a(ExecutorSetThirdFactory.create(executorSet));
    }
}
