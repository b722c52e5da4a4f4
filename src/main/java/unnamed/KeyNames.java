/*
 * Holds prebuilt JsonReader.Options for the keys "nm", "hd" and "it". The class cannot be
 * instantiated.
 */
package unnamed;

public class KeyNames {
   public static final JsonReader.Options  NAMES= JsonReader.Options.of("nm", "hd", "it");

   private KeyNames(){

   }
}
