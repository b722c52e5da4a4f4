/*
 * Checked exception whose message joins a prefix and the format's string form with one space.
 */
package unnamed;

/**
 * Thrown when an input format is not handled.
 */
public final class FormatException extends Exception {
  public FormatException(AudioFormat2 format) {
    this("Unhandled input format:", format);
  }
  public FormatException(String message, AudioFormat2 format) {
    super(message + " " + format);
  }
}
