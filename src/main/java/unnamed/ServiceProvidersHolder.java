/*
 * Builds a fixed graph of providers once, at construction, from a qr module and a ContextHolder4.
 * The provider made from qrVar feeds both scope and repository. Repository in turn feeds all eight
 * dialog factories, so each field must be built after the ones it takes.
 */
package unnamed;

public final class ServiceProvidersHolder implements vt9 {
    public final a97 appContext;
    public final a97 scheduler;
    public final a97 scope;
    public final DisplayMetricsFactory repository;
    public final DialogSizeProvider profileFactory;
    public final DialogConfigProvider sessionFactory;
    public final DialogConfigProvider2 eventFactory;
    public final DialogConfigFactory2 tokenFactory;
    public final DialogConfigProvider3 userFactory;
    public final DialogConfigFactory cacheFactory;
    public final DialogConfigFactory4 alarmFactory;
    public final DialogConfigFactory3 notificationFactory;

    public ServiceProvidersHolder(qr qrVar, ContextHolder4 contextHolder4Var) {
        a97 a = n52.a(tr.a(qrVar));
        this.appContext = a;
        // Unlike the other two a97 fields, this one is built from a shared singleton holder rather
        // than from anything passed in.
        a97 a2 = n52.a(ComponentProvider2.SingletonHolder.instance);
        this.scheduler = a2;
        a97 a3 = n52.a(ApplicationScopedFactory.create(a));
        this.scope = a3;
        // Every factory below receives this same repository instance along with contextHolder4Var.
        DisplayMetricsFactory create = DisplayMetricsFactory.create(contextHolder4Var, a);
        this.repository = create;
        this.profileFactory = DialogSizeProvider.create(contextHolder4Var, create);
        this.sessionFactory = DialogConfigProvider.create(contextHolder4Var, create);
        this.eventFactory = DialogConfigProvider2.create(contextHolder4Var, create);
        this.tokenFactory = DialogConfigFactory2.create(contextHolder4Var, create);
        this.userFactory = DialogConfigProvider3.create(contextHolder4Var, create);
        this.cacheFactory = DialogConfigFactory.create(contextHolder4Var, create);
        this.alarmFactory = DialogConfigFactory4.create(contextHolder4Var, create);
        this.notificationFactory = DialogConfigFactory3.create(contextHolder4Var, create);
    }
}
