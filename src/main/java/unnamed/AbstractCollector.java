/*
 * Abstract pair of collection hooks, one taking an Iterator and one a single value, each also
 * given a ViewTreeWalker.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;

public abstract class AbstractCollector {
    public abstract Object collectIterator(Iterator loop, ViewTreeWalker collector);

    public abstract CoroutineSingletons collectValue(Object value, ViewTreeWalker collector);
}
