package unnamed;

/**
 * Abstract base that keeps a CardResult as config for subclasses; its nested MessageException is a
 * MalformedContentException built from a message alone.
 */
public abstract class ResultHolder3 {

    public final CardResult config;

    public static final class MessageException extends MalformedContentException {
        public MessageException(String message) {
            super(message, null, false, 1);
        }
    }

    public ResultHolder3(CardResult cardResult) {
        this.config = cardResult;
    }
}
