package injector;

/**
 * The singleton component's injector for PrayTimeReceiver: the receiver casts the application's
 * component to it before injecting itself.
 */
public interface PrayTimeReceiverInjector {
}
