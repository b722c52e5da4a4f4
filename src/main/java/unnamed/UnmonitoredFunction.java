/*
 * An evaluator named unmonitored whose evaluate ignores its arguments and returns itself; the
 * constructor requires a non-null parent bridge.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class UnmonitoredFunction extends Evaluator2 {

        public UnmonitoredFunction(LogBridge2 parentBridge, String name) {
            super("unmonitored");
            Objects.requireNonNull(parentBridge);
        }

        @Override
        public JsValue evaluate(JsInterpreter context, List args) {
            return this;
        }
    }
