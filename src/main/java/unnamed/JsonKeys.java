/*
 * Holds one shared to4.a built from five short key strings.
 */
package unnamed;

public class JsonKeys {
   public static final to4.a KEYS = to4.a.a("nm", "p", "s", "r", "hd");

   private JsonKeys() {
   }
}
