/*
 * Event callback that calls the host activity's injectDependencies whenever any event arrives,
 * ignoring the event itself.
 */
package unnamed;

public class DismissListener implements EventCallback {
    public final PrivacyPolicyBaseActivity host;

    public DismissListener(PrivacyPolicyBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onEvent(Event event) {
        host.injectDependencies();
    }

}
