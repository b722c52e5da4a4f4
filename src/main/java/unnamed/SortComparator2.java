/*
 * Sorts JsValue items so that undefined values come after all others. The remaining values are
 * compared by the ranker callback when one is set, and by their string values otherwise.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class SortComparator2 implements Comparator {
    public final Evaluator2 ranker;
    public final JsInterpreter scope;

    public SortComparator2(Evaluator2 evaluator2, JsInterpreter jsInterpreter) {
        this.ranker = evaluator2;
        this.scope = jsInterpreter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        JsValue jsValue = (JsValue) obj;
        boolean z = jsValue instanceof UndefinedValue;
        JsValue jsValue2 = (JsValue) obj2;
        // Example: undefined against a number gives 1 and the reverse gives -1, so undefined sorts
        // last. Two undefined values compare equal.
        if (z) {
            boolean z2 = jsValue2 instanceof UndefinedValue;
            if (z2) {
                return 0;
            } else {
                return 1;
            }
        }
        if (jsValue2 instanceof UndefinedValue) {
            return -1;
        }
        Evaluator2 evaluator2 = this.ranker;
        if (evaluator2 == null) {
            // With no ranker, the two toStringValue results are compared with compareTo.
            return jsValue.toStringValue().compareTo(jsValue2.toStringValue());
        }
        List list = Arrays.asList(new JsValue[]{jsValue, jsValue2});
        // The ranker is evaluated in scope with the list [a, b]. Its result goes through toNumber
        // and wx7.O and is then cast to int, so its sign decides the order.
        return (int) wx7.O(evaluator2.evaluate(this.scope, list).toNumber());
    }
}
