package fcm;

/**
 * Injector that Hilt_NotificationClickHandler takes from its generated component; the activity component implements it.
 */
public interface NotificationClickHandlerInjector {
}
