/*
 * Runs a call through a RealChain until it yields a response, the chain is canceled, or a failure
 * cannot be retried. A failed attempt either raises its outcome's error or puts the outcome's next
 * attempt at the front of the chain's state, where the following proceed picks it up. IOExceptions
 * are gathered, with the first kept and later ones attached as suppressed, and thrown once
 * StringUtils.canRetry says no. Any other throwable leaves unchecked through rethrow.
 */
package unnamed;

import java.io.IOException;

public final class CallExecutor implements ComponentSource {

    public final Chain chain;

    public CallExecutor(final Chain chain) {

        chain.getClass();

        this.chain = chain;
    }

    @Override
    public final Response getModel() {

        try {

            IOException callFailure = null;

            // The cancel flag is checked before each attempt; once it is set the loop ends and
            // getModel returns null.
            while (!((RealChain) chain).component.canceled) {

                try {

                    final Attempt value = ((RealChain) chain).proceed();

                    boolean isSuccessful = value.isSuccess();

                    if (!isSuccessful) {

                        Outcome outcome = value.getOutcome();

                        // fall back to the retry outcome when the first one has neither a next attempt nor an error
                        if (outcome.next == null && outcome.error == null) {
                            outcome = value.getRetry();
                        }

                        final Attempt request = outcome.next;
                        final Throwable error = outcome.error;

                        if (error != null) {
                            // If this error is an IOException, it lands in the catch below and
                            // goes through the same retry check as a failure from proceed.
                            throw error;
                        }

                        if (request != null) {
                            final RealChain realChain = (RealChain) chain;

                            realChain.state.addFirst(request);
                            continue;
                        }
                    }

                    return value.getResponse();

                } catch (IOException e) {

                    if (callFailure == null) {

                        callFailure = e;

                    } else {

                        ThrowableSuppressor.addSuppressedSafely(callFailure, e);
                    }

                    if (!StringUtils.canRetry(chain)) {
                        throw callFailure;
                    }
                }
            }

            Logger7.info("Canceled");

            return null;

        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Chain getSettings() {
        return this.chain;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
