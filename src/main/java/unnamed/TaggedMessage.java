/*
 * Pairs a tag with message text. The tag comes from a TagSource or from an int code written as a
 * decimal string, and the message is used as given or built with String.format. toString renders
 * it as <tag>: message.
 */
package unnamed;

public class TaggedMessage {
   public final String message;
   public final String tag;

   /**
    * String.format throws if the format does not match the arguments.
    */
   public TaggedMessage(TagSource source, String format, Object... args) {
      this.tag = source.getTag();
      this.message = String.format(format, args);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("<");
      builder.append(this.tag);
      builder.append(">: ");
      builder.append(this.message);
      return builder.toString();
   }

   public TaggedMessage(TagSource source, String message) {
      this.tag = source.getTag();
      this.message = message;
   }

   public TaggedMessage(int code, String message) {
      // For example, code 7 gives the tag "7".
      this.tag = String.valueOf(code);
      this.message = message;
   }

   public TaggedMessage(int code, String format, Object... args) {
      this.tag = String.valueOf(code);
      this.message = String.format(format, args);
   }
}
