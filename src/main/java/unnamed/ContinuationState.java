/*
 * Holds the resume state of a suspended Billing3.process call. invokeSuspend stores the result,
 * sets the top bit of label, and calls process again with this object.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase2 {
        public Object result;
        public int label;
        public Throwable exception;

        public ContinuationState(SubscriberSink<? super ContinuationState> continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object value) {
                this.result = value;
                this.label |= Integer.MIN_VALUE;
                return Billing3.process(null, null, null, this);
            }
        }
