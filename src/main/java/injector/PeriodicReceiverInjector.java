package injector;

/**
 * Injector that Hilt_PeriodicUpdateWidgetReceiver takes from the application's component.
 */
public interface PeriodicReceiverInjector {
}
