package app.event.alarm;

/**
 * Type that Hilt_EventAlarmReceiver casts its generated component to before it injects; the component implements it.
 */
public interface EventAlarmComponent {
}
