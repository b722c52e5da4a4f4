/*
 * Implements Callback without declaring any members, so all of its behavior comes from the
 * interface.
 */
package unnamed;

public class NoOpCallback2 implements Callback
{
}
