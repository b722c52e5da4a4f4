/*
 * Each listener is wrapped in a RegistrationHandler and subscribed to the shared CompletableTask
 * on Handlers.firstSink; returning this allows chained calls.
 */
package unnamed;

public final class RegistrationBuilder extends ListenerRegistry {

    public final CompletableTask completable = new CompletableTask();

    @Override
    public final RegistrationBuilder addListener(RegistrationListener listener) {
        completable.subscribe(Handlers.firstSink, new RegistrationHandler(this, listener));

        return this;
    }
}
