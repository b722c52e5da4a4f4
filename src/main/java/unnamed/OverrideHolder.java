/*
 * Holds one private boolean flag, override, with no constructor logic or accessors.
 */
package unnamed;

public class OverrideHolder {

    private boolean override;

}
