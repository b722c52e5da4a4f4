/*
 * Declares no methods, so implementing it adds no behavior.
 */
package app.notification.settings;

public interface DateNotificationListener {
}
