/*
 * Single-method callback contract for anything that can be dismissed on request.
 */
package unnamed;

public interface Dismissible {
    void dismiss();
}
