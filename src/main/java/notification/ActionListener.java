package notification;

/**
 * Marker type. Hilt_NotificationConfigurationActivity casts its generated component to it, then to ActivityComponent.
 */
public interface ActionListener {
}
