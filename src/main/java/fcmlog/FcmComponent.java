package fcmlog;

/**
 * Component that Hilt_MyFireBaseMessagingService takes from its component manager; the service component implements it.
 */
public interface FcmComponent {
}
