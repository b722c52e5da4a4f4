package app.function;

import kotlin.jvm.functions.Function0;

/**
 * Represents a function with zero arguments.
 */
public interface NoArgFunction extends Function0 {
    /**
     * Zero-argument function returning an untyped result.
     */
    Object invoke();
}
