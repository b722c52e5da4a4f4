/*
 * Notification handler that also exposes its Attributes through getAttributes.
 */
package unnamed;

public interface HasAttributes extends NotificationHandler {

    Attributes getAttributes();

}
