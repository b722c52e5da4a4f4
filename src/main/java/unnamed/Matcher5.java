/*
 * Test on an arbitrary argument, plus a value that the matcher exposes.
 */
package unnamed;

public interface Matcher5 {

    public boolean matches(Object arg);

    public Object value();
}
