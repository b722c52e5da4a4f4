/*
 * Prebuilt JsonTokenReader key options for "ef" and for the pair "ty" and "v".
 */
package unnamed;

public class ParamKeys {
    public static final JsonTokenReader.Options efKey = JsonTokenReader.Options.of("ef");
    public static final JsonTokenReader.Options typeAndValueKey = JsonTokenReader.Options.of("ty", "v");
}
