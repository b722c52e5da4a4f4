/*
 * Script-callable log function. It evaluates its arguments through the interpreter and passes a
 * level, a message, up to three string arguments and the two fixed flags to the logger's sink.
 * With one argument the message is logged at level 3. With more arguments, the type of the first
 * one chooses the level and the second is the format.
 */
package unnamed;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Implementation of the 'log' function.
 */
public final class LogFunction extends Evaluator2 {
    public final LogBridge2 logger;
    public final boolean flag1;
    public final boolean flag2;

    public LogFunction(LogBridge2 logger, boolean flag1, boolean flag2) {
        super("log");
        this.logger = Objects.requireNonNull(logger);
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public JsValue apply(JsInterpreter jsInterpreter, List arguments) {
        CursorUtil.checkArgCount(1, "log", arguments);
        if (arguments.size() == 1) {
            JsValue val = (JsValue) arguments.get(0);
            String message =
                    jsInterpreter.evaluator.evaluate(jsInterpreter, val).asString();
            ((LogSink) this.logger.sink).log(3, message, Collections.emptyList(), this.flag1, this.flag2);
            return JsValue.UNDEFINED;
        }
        JsValue val = (JsValue) arguments.get(0);
        JsEvaluator jsEvaluator = jsInterpreter.evaluator;
        JsType type = jsEvaluator.evaluate(jsInterpreter, val).getType();
        int logLevel;

        // The type's level code maps 2 to 4, 3 to 1, 5 to 5 and 6 to 2. Every other code gives 3,
        // the same level the one-argument form uses. Example: a level code of 6 logs at level 2.
        switch (CursorUtil.levelCode(type)) {
            case 2:
                logLevel = 4;
                break;
            case 3:
                logLevel = 1;
                break;
            case 5:
                logLevel = 5;
                break;
            case 6:
                logLevel = 2;
                break;
            default:
                logLevel = 3;
                break;
        }
        // The format is evaluated as a string even when no arguments follow it.
        String format = jsInterpreter.evaluator.evaluate(jsInterpreter, (JsValue) arguments.get(1)).asString();
        if (arguments.size() == 2) {
            ((LogSink) this.logger.sink).log(logLevel, format, Collections.emptyList(), this.flag1, this.flag2);
            return JsValue.UNDEFINED;
        }
        ArrayList args = new ArrayList();
        // Only arguments at indices 2 to 4 are evaluated. With 7 arguments, three strings are
        // passed and the last two arguments are dropped.
        for (int i = 2; i < Math.min(arguments.size(), 5); i++) {
            args.add(jsInterpreter.evaluator.evaluate(jsInterpreter, (JsValue) arguments.get(i)).asString());
        }
        ((LogSink) this.logger.sink).log(logLevel, format, args, this.flag1, this.flag2);
        return JsValue.UNDEFINED;
    }
}
