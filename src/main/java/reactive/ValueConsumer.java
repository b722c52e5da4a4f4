package reactive;

/**
 * Receives one value pushed to it, as the login state that the profile screen observes.
 */
public interface ValueConsumer {
    void accept(Object value);
}
