/*
 * Predicate that tests each object against a fixed expected request through the owning Evaluator.
 * Mode 0 treats the tested object as a Node and calls evaluateNode. Any other mode treats it as an
 * AbstractRequest and calls evaluateRequest. If the object does not match the mode, the cast fails
 * with ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

public final class IndexedPredicate implements Predicate {
    public final int mode;
    public final Evaluator owner;
    public final AbstractRequest item;

    public IndexedPredicate(Evaluator owner, AbstractRequest item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.mode) {
            case 0: {
                Evaluator evaluator = this.owner;

                AbstractRequest expectedNode = this.item;
                Node actualNode = (Node) object;

                return evaluator.evaluateNode(expectedNode, actualNode);
            }
            // Every mode except 0 lands here; for example, modes 1 and 5 both compare requests.
            default: {
                Evaluator evaluator = this.owner;

                AbstractRequest expectedRequest = this.item;
                AbstractRequest actualRequest = (AbstractRequest) object;

                return evaluator.evaluateRequest(expectedRequest, actualRequest);
            }
        }
    }
}
