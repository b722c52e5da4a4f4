/*
 * Parses a TextBody's string into a Short through one shared stateless instance; text that is not
 * a decimal value in short range throws NumberFormatException.
 */
package unnamed;

public final class ShortExtractor implements Transformer {

  public static final ShortExtractor INSTANCE = new ShortExtractor();

  @Override
  public final Object apply(Object arg) {
    return Short.valueOf(((TextBody) arg).string());
  }
}
