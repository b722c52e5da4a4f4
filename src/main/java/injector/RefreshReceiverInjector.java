package injector;

/**
 * Injector that Hilt_RefreshDateNotificationReceiver takes from the application's component.
 */
public interface RefreshReceiverInjector {
}
