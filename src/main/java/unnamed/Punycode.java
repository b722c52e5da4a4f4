/*
 * Holds the Punycode prefix as text and as UTF-8 bytes, plus two helpers: bias adaptation and
 * mapping a digit to its basic character.
 */
package unnamed;

public final class Punycode {
    public static final Punycode INSTANCE = new Punycode();
    public static final String PREFIX = "xn--";
    public static final EmbeddedResource PREFIX_BYTES;

    static {
        PREFIX_BYTES = EmbeddedResource.Companion.encodeUtf8(PREFIX);
    }

    private Punycode() {}

    // Bias adaptation of the Punycode algorithm.
    public static int adapt(int delta, int numPoints, boolean firstTime) {
        int scaled;
        if (firstTime) {
            scaled = delta / 700;
        } else {
            scaled = delta / 2;
        }
        // Example: delta 1400, first time, two points gives scaled 2 and value 3, then numerator
        // 108 and 108 / 41 = 2.
        int value = scaled / numPoints + scaled;
        int k = 0;
        while (value > 455) {
            value /= 35;
            k += 36;
        }
        int numerator = value * 36;
        value += 38;
        return numerator / value + k;
    }

    public static int digitToBasic(int digit) {
        // Digits 0 to 25 map to 'a' to 'z' (code 97 onward) and 26 to 35 map to '0' to '9' (code
        // 48 onward). Any other value goes to Failures.
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        Failures.unexpectedValue(digit, "unexpected digit: ");
        return 0;
    }
}
