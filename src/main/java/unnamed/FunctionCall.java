package unnamed;

import java.util.ArrayList;

/**
 * Looks up a command in the interpreter and calls it with the arguments when it is an Evaluator2.
 * A missing, empty or unknown name, or a value that is not callable, is reported through Logger3
 * and gives null.
 */
public final class FunctionCall extends CommandHandler {

    @Override
    public final JsValue invoke(
            String command,
            JsInterpreter interpreter,
            ArrayList arguments
    ) {
        // Null, empty and unknown names are rejected first, so get only runs for names the
        // interpreter has.
        if (command == null || command.isEmpty() || !interpreter.has(command)) {
            Logger3.reportError(
                    CommonUtils.concatStrings("Command not found: ", command)
            );
            return null;
        }

        JsValue function = interpreter.get(command);

        // A defined value that is not an Evaluator2 is reported as not defined.
        if (function instanceof Evaluator2) {

            return ((Evaluator2) function).call(
                    interpreter,
                    arguments
            );

        } else {

            Logger3.reportError(
                    CommonUtils.concatThree(
                            "Function ",
                            command,
                            " is not defined"
                    )
            );

            return null;

        }
    }
}
