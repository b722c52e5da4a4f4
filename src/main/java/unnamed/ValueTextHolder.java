/*
 * Wraps a BridgeResponse and exposes its text through getText. The public constructor always
 * starts from BridgeResponse.defaultInstance().
 */
package unnamed;

public final class ValueTextHolder extends BaseBridgeTask {

        public ValueTextHolder(byte[] bs) {
            // The byte array argument is never read.
            super(BridgeResponse.defaultInstance());
        }

        public final String getText() {
            return ((BridgeResponse) instance).getText();
        }

        private ValueTextHolder() {
            if (true) {
                throw null;
            }
            super(null);
        }
    }
