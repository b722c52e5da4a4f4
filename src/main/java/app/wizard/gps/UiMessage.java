/*
 * Immutable user-facing message with a numeric code and severity; the two-argument constructor
 * sets code to 0.
 */
package app.wizard.gps;

public final class UiMessage {
   public final String message;
   public final int code;
   public final MessageType type;

   public UiMessage(String message, int code, MessageType type) {
      this.message = message;
      this.code = code;
      this.type = type;
   }

   public UiMessage(String message, MessageType type) {
      this.code = 0;
      this.message = message;
      this.type = type;
   }
}
