/*
 * Installs and restores thread-local values carried by a ContextLink around a block of work.
 * updateThreadContext returns a state that must later be handed to restoreThreadContext to undo
 * the change. A zero count yields the NO_THREAD_ELEMENTS marker, any other count folds the
 * elements into a ThreadStateHolder, and a single ThreadLocalElement is set directly, returning
 * its previous value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ThreadContextHelper {
    @SuppressWarnings("PropertyName")
    @NotNull
    public static final BracketedText NO_THREAD_ELEMENTS = new BracketedText("NO_THREAD_ELEMENTS");
    public static final ContextOperation countAll = new ContextOperation(11);
    public static final ContextOperation updateState = new ContextOperation(13);
    public static final ContextOperation findOne = new ContextOperation(12);

    @NotNull
    public static final Object updateThreadContext(@NotNull ContextLink ctx, @Nullable Object oldState) {
        @Nullable Object result;

        Object state = oldState;

        // A null oldState triggers a fresh count by folding the context.
        if (oldState == null) {
            state = threadContextElements(ctx);
        }

        // With zero elements nothing is installed, and the marker makes restoreThreadContext
        // return at once.
        if (state == Integer.valueOf(0)) {
            result = NO_THREAD_ELEMENTS;
        } else if (state instanceof Integer) {
            result = ctx.fold(
                    new ThreadStateHolder(ctx, ((Number) state).intValue()),
                    updateState);
        } else {
            ThreadLocalElement threadLocalElement = (ThreadLocalElement) state;
            ThreadLocal threadLocal = threadLocalElement.threadLocal;
            Object oldValue = threadLocal.get();
            threadLocal.set(threadLocalElement.initialValue);
            result = oldValue;
        }

        return result;
    }

    public static final Object threadContextElements(ContextLink ctx) {
        return ctx.fold(0, countAll);
    }

    public static final void restoreThreadContext(ContextLink ctx, @Nullable Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS) return;
        if (oldState instanceof ThreadStateHolder) {
            ThreadStateHolder holder = (ThreadStateHolder) oldState;
            ThreadLocalElement[] elements = holder.elements;
            // restore the saved values in reverse order
            for (int i = elements.length - 1; i >= 0; i--) {
                elements[i].threadLocal.set(holder.values[i]);
            }
        } else { // slow-path
            // With a single element, it is located again by folding with findOne, and its thread
            // local receives the previously returned value.
            Object element = ctx.fold(null, findOne);
            ((ThreadLocalElement) element).threadLocal.set(oldState);
        }
    }
}
