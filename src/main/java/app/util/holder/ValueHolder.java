package app.util.holder;

/**
 * A mutable holder for two ints and a string. The ints start at zero and the string at null.
 */
public final class ValueHolder {
   public int firstValue;
   public int secondValue;
   public String text;
}
