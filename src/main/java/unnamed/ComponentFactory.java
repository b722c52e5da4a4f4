/*
 * Supplies lists of components built around a given Executor. The base factory returns only an
 * ExecutorComponent and no extras. DefaultComponentFactory puts a CompletableFutureCallFactory
 * ahead of the ExecutorComponent and adds one ExtraComponent, so any caller that walks the list in
 * order meets the future-based factory first.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class ComponentFactory {

    @NonNull
    public List createComponents(
        @NonNull Executor executor)
    {
        return Collections.singletonList(new ExecutorComponent(executor));
    }

    @NonNull
    public List createExtraComponents() {
        return Collections.emptyList();
    }

    public static final class DefaultComponentFactory extends ComponentFactory {

        @NonNull
        @Override
        public List createComponents(
            @NonNull Executor executor)
        {
            return Arrays.asList(new TypeAdapterFactory[]{
                new CompletableFutureCallFactory(),
                new ExecutorComponent(executor)});
        }

        @NonNull
        @Override
        public List createExtraComponents() {
            return Collections.singletonList(new ExtraComponent());
        }
    }
}
