package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's two-argument function type with untyped arguments and result (a suspend lambda
 * takes its continuation as the second argument).
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
    Object invoke(Object o, Object o2);
}
