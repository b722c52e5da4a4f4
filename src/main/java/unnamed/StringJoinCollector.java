/*
 * Combines two text accumulators by appending the right one's text to the left one's builder. It
 * then clears the right builder and returns the left.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class StringJoinCollector implements BinaryOperator {
    @Override
    public final Object apply(Object obj, Object obj2) {
        TextJoiner.Accumulator left = (TextJoiner.Accumulator) obj;
        TextJoiner.Accumulator right = (TextJoiner.Accumulator) obj2;
        String[] values = TextJoiner.values;
        String text = TextJoiner.asString(right.builder);
        right.builder = null;
        Preconditions3.checkNotNull(left.builder);
        left.builder.append((Object) text);
        return left;
    }
}
