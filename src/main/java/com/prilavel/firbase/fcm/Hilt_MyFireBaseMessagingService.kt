/*
 * Lazily creates one ServiceComponentManager per service instance and, when the service is
 * created, builds the service's message-handling objects from the app component and assigns them
 * to the subclass's fields. onCreate runs inject before super.onCreate, so the lateinit fields are
 * set before any later callback reads them. inject casts the generated component to FcmComponent
 * and ServiceComponent to reach the app component, then builds an FcmRemoteMessageTypeChecker from
 * a log task, a message handler, a notification handler, a sync scheduler and an analytics logger.
 * Both componentManager and generatedComponent go through getOrCreateComponentManager.
 */
package com.prilavel.firbase.fcm

import dagger.internal.Preconditions
import androidx.annotation.CallSuper
import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import app.di4.context
import data.store.LogTask
import app.di4.ServiceComponent
import app.fcm2.AnalyticsLogger
import fcmlog.FcmComponent
import dagger.hilt.internal.GeneratedComponentManager
import fcm.handler.FcmMessageHandler
import messagetype.FcmRemoteMessageTypeChecker
import fcm.notification.FcmNotificationBuilder
import fcm.handler.FcmConditionChecker
import fcm.handler.FcmNotificationMessageHandler
import app.di.SyncEventScheduler

/**
 * Hilt base class for [MyFireBaseMessagingService].
 * Holds the service's component manager and injects the service's fields once on creation.
 */
abstract class Hilt_MyFireBaseMessagingService : FirebaseMessagingService(), GeneratedComponentManager<Any> {

    /**
     * Volatile so that a manager written inside the lock is visible to threads doing the first,
     * unlocked null check in getOrCreateComponentManager.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Set to true before any wiring starts, so a second call to inject skips the whole block.
     */
    private var injected = false

    open fun componentManager(): GeneratedComponentManager<*> {
        return getOrCreateComponentManager()
    }

    /**
     * Called by getOrCreateComponentManager, which creates and stores the manager only while the
     * field is null.
     */
    open fun createComponentManager(): ServiceComponentManager {
        return ServiceComponentManager(this)
    }

    final override fun generatedComponent(): Any {
        return getOrCreateComponentManager().generatedComponent()
    }

    /**
     * Injects the service's dependencies; runs only once.
     */
    open fun inject() {
        if (!injected) {
            injected = true
            // These casts require the component to implement both FcmComponent and
            // ServiceComponent, and the service to be a MyFireBaseMessagingService; otherwise
            // creation fails with ClassCastException.
            val component = generatedComponent() as FcmComponent
            val service = this as MyFireBaseMessagingService
            val entryPoint = component as ServiceComponent
            val appComponent = entryPoint.appComponent

            val fcmLogRepository = appComponent.createFcmLogRepository()
            // This LogTask goes to the type checker, and a second one built from a separate
            // repository (txFcmLogRepo) goes to the message handler.
            val fcmLogRepo = LogTask(fcmLogRepository, 1)
            val contextModule = appComponent.contextModule
            val appContext = contextModule.context
            // Throws here if the module supplies a null context, before any handler is built with
            // it.
            Preconditions.checkNotNullFromProvides(appContext)
            val txFcmLogRepository = appComponent.createFcmLogRepository()
            val txFcmLogRepo = LogTask(txFcmLogRepository, 1)
            val txAppContext = contextModule.context
            Preconditions.checkNotNullFromProvides(txAppContext)
            val conditionChecker = FcmConditionChecker(txAppContext)
            val handlerContext = contextModule.context
            Preconditions.checkNotNullFromProvides(handlerContext)
            val notificationBuilder = FcmNotificationBuilder(handlerContext)
            // The provider is called again for each consumer below, so each one gets its own get()
            // result.
            val analyticsLogger = appComponent.analyticsLoggerProvider.get() as AnalyticsLogger
            // The message role of FcmMessageHandler: context, log repository, condition checker,
            // notification builder and message logger.
            val msgHandler = FcmMessageHandler().apply {
                contextOrAdapter = appContext
                statementOrRepository = txFcmLogRepo
                statementOrChecker = conditionChecker
                statementOrNotifier = notificationBuilder
                statementOrLogger = analyticsLogger
            }
            val analyticsLogger2 = appComponent.analyticsLoggerProvider.get() as AnalyticsLogger
            val notificationHandler = FcmNotificationMessageHandler(handlerContext, analyticsLogger2)
            val syncEventScheduler = SyncEventScheduler(handlerContext)
            val analyticsLogger3 = appComponent.analyticsLoggerProvider.get() as AnalyticsLogger
            service.fcmRemoteMessageTypeChecker = FcmRemoteMessageTypeChecker(
                fcmLogRepo, msgHandler, notificationHandler,
                syncEventScheduler, analyticsLogger3
            )

            service.sendFcmTokenUseCase = appComponent.createWidgetDataProvider()

            service.fcmAnalyticsLogger = appComponent.analyticsLoggerProvider.get() as AnalyticsLogger
        }
    }

    @CallSuper
    override fun onCreate() {
        // Injection must come before super.onCreate so the subclass's fields are filled before the
        // service starts handling work.
        inject()
        super.onCreate()
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from creating two managers.
     */
    fun getOrCreateComponentManager(): ServiceComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        return componentManager!!
    }
}
