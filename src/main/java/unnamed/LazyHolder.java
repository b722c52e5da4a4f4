/*
 * Pairs a fixed value with a list of annotations and a lazily created channel. Annotations start
 * as the empty list, or become a fixed-size list view of the given array. The channel is built by
 * a LazyInitializer in PUBLICATION mode, and getChannel casts what it yields to ChannelValue.
 */
package unnamed;

import kotlin.Lazy;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;

public final class LazyHolder implements ChannelSource {
    public final Object value;
    public List annotations;
    public final Lazy lazyValue;

    public LazyHolder(String debugString, Object value) {
        this.value = value;
        this.annotations = EmptyListHolder.INSTANCE;
        this.lazyValue = LazyFactory.createLazy(LazyMode.PUBLICATION, new LazyInitializer(debugString, 8, this));
    }

    @Override
    public final ChannelValue getChannel() {
        return (ChannelValue) lazyValue.getValue();
    }

    public LazyHolder(String debugString, Object value, Annotation[] classAnnotations) {
        this(debugString, value);
        List list = Arrays.asList(classAnnotations);
        this.annotations = list;
    }
}
