package receiverentry;

/**
 * The singleton component's injector for AutoTimeBackupReceiver: Hilt_AutoTimeBackupReceiver
 * casts the application's component to it, then reads the component's members.
 */
public interface ApiServiceFactory {
}
