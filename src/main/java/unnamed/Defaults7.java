/*
 * Holds one shared DefaultsImpl as the implicitly static constant DEFAULT.
 */
package unnamed;

public interface Defaults7 {

    public static final DefaultsImpl DEFAULT = new DefaultsImpl();
}
