/*
 * Toggles the step counter between running and stopped when a notification action arrives, then
 * redraws the play/pause button in both notification layouts and reposts the notification. accept
 * ignores any event whose value is not "LorsaNo". Otherwise it saves the count and flips the
 * repository state and sensor registration based on the status carried in the event. It can push
 * the new state to an attached view model, then updates the builder's RemoteViews and status. It
 * reads and writes state owned by the service and its notification builder, so both notification
 * layouts and the builder must exist before an event is handled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.theme.apply.ThemeResourceManager;

import android.app.NotificationManager;
import android.hardware.SensorManager;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;
import com.prilavel.lorsano.service.StepCounterService;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationBuilder;

public final class NotificationActionConsumer implements Consumer2 {
  public final StepCounterService stepService;

  public NotificationActionConsumer(StepCounterService service) {
    this.stepService = service;
  }

  @Override
  public final void accept(Object obj) {
    // The cast throws ClassCastException if the emitted object is not an ExtraInfo.
    ExtraInfo extraInfo = (ExtraInfo) obj;
    StepCounterService service = stepService;
    // The match ignores case, so "lorsano" also passes; any other value leaves the counter,
    // sensor and notification untouched.
    if (!extraInfo.value.equalsIgnoreCase("LorsaNo")) {
      return;
    }
    int DEFAULT_STEP_ID = StepCounterService.DEFAULT_STEP_ID;

    // Saving happens before the toggle, so it runs while the sensor is still in its previous
    // registration state.
    service.saveStepCount();
    // The toggle direction comes from the status carried in the event, not from the repository:
    // IN_PROGRESS means the user asked to stop, and any other status starts counting.
    boolean equals = extraInfo.extra.equals(LorsaNoNotificationBuilder.NotificationStatus.IN_PROGRESS);
    LorsaNoRepository repository = service.stepRepository;
    if (equals) {
      repository.setStepCounterState(LorsaNoNotificationBuilder.NotificationStatus.STOPPED);
      SensorManager manager = service.sensorManager;
      // Unregistering is skipped when the service has no sensor manager.
      if (manager != null) {
        manager.unregisterListener(service);
      }
    } else {
      repository.setStepCounterState(LorsaNoNotificationBuilder.NotificationStatus.IN_PROGRESS);
      // The delay argument 2 is SensorManager.SENSOR_DELAY_UI.
      service.sensorManager
          .registerListener(service, service.stepSensor, 2);
    }
    // Only this action name pushes the repository state into the screen's playState, and only
    // while a callback holder is attached.
    if (extraInfo.name.equals("changePlayStateFromNotification")) {
      PlaybackHolder holder = service.stepCallback;
      if (holder != null) {
        StepCounterViewModel viewModel = holder.owner.fragment.viewModel;
        Object state = viewModel.repository.getStepCounterState();
        viewModel.playState.setValue(state);
      }
    }

    LorsaNoNotificationBuilder builder = service.stepNotification;
    builder.getClass();
    // The theme color becomes the color filter of the play/pause icon in both layouts.
    ThemeResourceManager themeManager = ThemeResourceManager.getInstance();
    int PrimaryColor = R.color.currentDatePanelItemsColor;
    int themeColor = themeManager.getThemeColor(PrimaryColor);
    LorsaNoNotificationBuilder.NotificationStatus status = builder.status;
    LorsaNoNotificationBuilder.NotificationStatus inProgress = LorsaNoNotificationBuilder.NotificationStatus.IN_PROGRESS;
    RemoteViews smallViews = builder.smallViews;
    // This branch follows builder.status rather than the event, and flips it: IN_PROGRESS shows
    // the play icon and becomes STOPPED, anything else shows the pause icon and becomes
    // IN_PROGRESS.
    if (status == inProgress) {
      int PlayAndPause = R.drawable.ic_play_notification;
      int presentationState = R.id.ivPlayAndPause;
      String setViewBackgroundColor = "setColorFilter";
      // Both layouts must exist; a missing one aborts through throwUninitialized before
      // builder.status is changed.
      if (smallViews != null) {
        smallViews.setImageViewResource(presentationState, PlayAndPause);
        RemoteViews largeViews = builder.largeViews;
        if (largeViews != null) {
          largeViews.setImageViewResource(presentationState, PlayAndPause);
          RemoteViews smallRemoteViews = builder.smallViews;
          if (smallRemoteViews != null) {
            // RemoteViews.setInt calls ImageView.setColorFilter by name on the remote view,
            // tinting the icon.
            smallRemoteViews.setInt(presentationState, setViewBackgroundColor, themeColor);
            RemoteViews bigRemoteViews = builder.largeViews;
            if (bigRemoteViews != null) {
              bigRemoteViews.setInt(presentationState, setViewBackgroundColor,
                  themeColor);
              builder.status = LorsaNoNotificationBuilder.NotificationStatus.STOPPED;
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("bigRemoteViews");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("smallRemoteViews");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("bigRemoteViews");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("smallRemoteViews");
        throw null;
      }
    } else {
      // Same steps as the other branch, but with the pause icon and the status moved to
      // IN_PROGRESS.
      int PlayAndPause = R.drawable.ic_pause_notification;
      int presentationState = R.id.ivPlayAndPause;
      String setViewBackgroundColor = "setColorFilter";
      if (smallViews != null) {
        smallViews.setImageViewResource(presentationState, PlayAndPause);
        RemoteViews largeViews = builder.largeViews;
        if (largeViews != null) {
          largeViews.setImageViewResource(presentationState, PlayAndPause);
          RemoteViews smallRemoteViews = builder.smallViews;
          if (smallRemoteViews != null) {
            smallRemoteViews.setInt(presentationState, setViewBackgroundColor, themeColor);
            RemoteViews bigRemoteViews = builder.largeViews;
            if (bigRemoteViews != null) {
              bigRemoteViews.setInt(presentationState, setViewBackgroundColor,themeColor);
              builder.status = inProgress;
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("bigRemoteViews");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("smallRemoteViews");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("bigRemoteViews");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("smallRemoteViews");
        throw null;
      }
    }
    // Click intents are reattached to ivPlayState in both layouts so the rebuilt notification
    // keeps its tap action.
    if (smallViews != null) {
      smallViews.setOnClickPendingIntent(R.id.ivPlayState,
          builder.buildContentIntent());
      RemoteViews bigRemoteViews2 = builder.largeViews;
      if (bigRemoteViews2 != null) {
        bigRemoteViews2.setOnClickPendingIntent(R.id.ivPlayState, builder.buildContentIntent());
        NotificationManager notificationManager = builder.notificationManager;
        NotificationBuilder builder2 = builder.lorsaNoNotificationViews;
        if (builder2 != null) {
          // Posting under the fixed id 1014 replaces the existing notification with that id
          // instead of adding another.
          notificationManager.notify(1014, builder2.build());
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("builder");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("bigRemoteViews");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("smallRemoteViews");
      throw null;
    }
  }
}
