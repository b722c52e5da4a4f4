/*
 * Holds one shared Config built with a null argument, exposed as DEFAULT.
 */
package unnamed;

public abstract class Defaults {
    public static final Config DEFAULT = new Config(null);
}
