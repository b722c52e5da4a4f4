/*
 * Base for MyFireBaseMessagingService that creates its dependency component lazily and injects the
 * service's fields once, in onCreate. generatedComponent builds a single ComponentManagerImpl
 * under double-checked locking. onCreate wires the FCM message processor from data, dev and web
 * command handlers and sets the widget repository and sender. Injection happens before
 * super.onCreate so the fields are ready when the base service starts.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.prilavel.firbase.fcm.MyFireBaseMessagingService;

public abstract class BaseFcmService extends FirebaseMessagingService
    implements ComponentSupplier {
    /**
     * volatile is needed for the double-checked locking in generatedComponent to publish a fully
     * built manager.
     */
    public volatile ComponentManagerImpl componentManager;
    public final Object lock;
    /**
     * Guards against injecting twice if onCreate runs again on the same instance.
     */
    public boolean injected;

    public BaseFcmService() {
        lock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerImpl(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            ComponentHolder fcmScope = (ComponentHolder) generatedComponent();
            // The cast assumes the concrete subclass is MyFireBaseMessagingService; any other
            // subclass fails here with ClassCastException.
            MyFireBaseMessagingService service = (MyFireBaseMessagingService) this;
            AppComponentImpl appComp = (AppComponentImpl) fcmScope;
            // dp and rc are the same component.
            AppComponent dp = appComp.appComponent;
            AppComponent rc = appComp.appComponent;
            // Two separate settings DAOs and ScopeProviders are created: this one for the message
            // processor, the second for the data handler.
            FlowMapper dataHost = dp.createSettingsDao();
            ScopeProvider dataScope = new ScopeProvider(dataHost);
            Context context = rc.contextHolder.context;
            ContextHelper.requireContext(context);

            FlowMapper dataScope2 = rc.createSettingsDao();
            ScopeProvider dataScope3 = new ScopeProvider(dataScope2);
            AppModule2 contextCtx = rc.contextHolder;
            Context context3 = contextCtx.context;
            ContextHelper.requireContext(context3);
            RuleEvaluator matcher = new RuleEvaluator(context3);
            Context context4 = contextCtx.context;
            ContextHelper.requireContext(context4);
            FcmNotificationBuilder builder = new FcmNotificationBuilder(context4);
            // The sender is fetched from the provider once per consumer; whether they share one
            // instance depends on the provider.
            Object fcmResponseDispatcher = rc.senderProvider.get();
            NotificationHandler3 dataHandler = new NotificationHandler3(context, dataScope3, matcher, builder, (FcmSender) fcmResponseDispatcher);
            Object fcmResponseDispatcher2 = rc.senderProvider.get();
            NotificationHandler2 devHandler = new NotificationHandler2(context4, (FcmSender) fcmResponseDispatcher2);
            Object wngCmds = rc.handlerProvider.get();
            WebCommandHandler webHandler = new WebCommandHandler(context4, (WebHandlerProvider) wngCmds);
            Object fcmResponseDispatcher3 = rc.senderProvider.get();
            service.configStore = new FcmMessageProcessor(dataScope, dataHandler, devHandler, webHandler, (FcmSender) fcmResponseDispatcher3);
            service.dataStore = rc.createWidgetRepository();
            service.fcmAnalyticsLogger = (FcmSender) rc.senderProvider.get();
        }
        super.onCreate();
    }
}
