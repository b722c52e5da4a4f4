/*
 * Contract for a named provider with enabled and connected checks, string resolution and callback
 * loading.
 */
package unnamed;

public interface ConfigProvider2 {
    String getName();
    boolean isEnabled();
    boolean isConnected();
    String resolveTarget(String pathname);
    String normalizePrefix(String url);
    Object load(ResultDispatcher3 callback);
}
