/*
 * Script function registered as "getVersion". It ignores its arguments and always returns the
 * number 0.
 */
package unnamed;

import java.util.List;

public final class GetVersionFunction extends Evaluator2 {
    public GetVersionFunction(FunctionContext functionContext, String str) {
        super("getVersion");
    }

    @Override
    public final JsValue execute(JsInterpreter interpreter, List args) {
        return new JsNumber(0.0d);
    }
}
