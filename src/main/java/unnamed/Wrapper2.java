/*
 * Declares EventLogger2 as implemented while adding no members of its own.
 */
package unnamed;

public class Wrapper2 implements EventLogger2 {
}
