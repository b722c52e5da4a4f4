/*
 * Exposes one Placeholders.Sentinel, created by beginSentinel when the interface is initialized
 * and shared by every user of the constant.
 */
package unnamed;

public interface InstanceHolder {
    Placeholders.Sentinel instance = beginSentinel();

    static Placeholders.Sentinel beginSentinel() {
        int beginSentinel = Placeholders.ZERO;
        return new Placeholders.Sentinel();
    }
}
