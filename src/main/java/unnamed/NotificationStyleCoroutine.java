/*
 * A two-argument suspend lambda that applies a chosen notification style. It logs an analytics
 * click, saves the type through the view model's settings repository, then pushes a new UI state.
 * invoke builds a fresh instance bound to the completion and runs it straight through, with no
 * suspension point.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotificationStyleCoroutine extends SuspendLambda implements TwoArgFunction {
   public final NotificationType notificationType;
   public final NotificationSettingsViewModel viewModel;

   public NotificationStyleCoroutine(NotificationType notificationType, NotificationSettingsViewModel viewModel, SubscriberSink<? super NotificationStyleCoroutine> completion) {
      super(2, completion);
      this.notificationType = notificationType;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      // The scope is not passed on, because create ignores its second argument.
      return ((NotificationStyleCoroutine)this.create((SubscriberSink)completion, coroutineScope)).invokeSuspend(VoidResult.INSTANCE);
   }

   @Override
   public final SubscriberSink create(SubscriberSink completion, Object obj) {
      return new NotificationStyleCoroutine(this.notificationType, this.viewModel, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any side effect runs.
      ResultKt.throwOnFailure(result);
      NotificationType withBackground = NotificationType.NOTIFICATION_WITH_BACKGROUND;
      String colorEvent = "ColorNotification";
      String category = "Setting_Date";
      // Only NOTIFICATION_WITH_BACKGROUND logs ColorNotification. Every other type logs
      // SimpleNotification.
      if (this.notificationType == withBackground) {
         AnalyticsLogger.logClickEvent(category, colorEvent, null);
      } else {
         AnalyticsLogger.logClickEvent(category, "SimpleNotification", null);
      }

      ((SettingsRepositoryImpl)this.viewModel.settingsRepository).setNotificationType(this.notificationType);
      BooleanLiveData uiState = this.viewModel.uiState;
      NotificationSettingsViewModel.UiState state = (NotificationSettingsViewModel.UiState)uiState.getValue();
      NotificationType notificationType = this.notificationType;
      // When uiState has a value, it is replaced by a copy built from that value with the new
      // type. When it has none, null is set again.
      if (state != null) {
         uiState.setValue(NotificationSettingsViewModel.UiState.copy$default(state, notificationType, null, null, null, null, 0, 62));
      } else {
         uiState.setValue(null);
      }

      return VoidResult.INSTANCE;
   }
}
