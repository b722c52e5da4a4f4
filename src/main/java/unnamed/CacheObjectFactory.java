/*
 * Supplies a new object each time get is called, chosen by the kind fixed at construction: arrays,
 * a builder, a map, a soft-referenced deque or a node iterator, with no caching of its own.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.WeakHashMap;
import java.util.function.Supplier;

public final class CacheObjectFactory implements Supplier {
    public final int kind;

    public CacheObjectFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Any kind outside 0 to 6 falls to the default branch, which returns a NodeIterator over
        // an empty TextNode.
        switch (this.kind) {
            case 0: {
                // Reading the static field makes sure its owning class is initialized.
                ObjectPool pool = ReaderBuffers.bufferPool;
                return new String[512];
            }
            case 1: {
                ObjectPool pool = ReaderBuffers.bufferPool;
                return new char[2048];
            }
            case 2:
                return new ItemList5();
            case 3:
                char[] chars = CharEscaper.charTable;
                return new char[2];
            case 4:
                // Kind 4 wraps a new ArrayDeque in a SoftReference, so callers must handle get()
                // returning null once the collector clears it.
                return new SoftReference(new ArrayDeque());
            case 5:
                String[] table = Strings.table;
                return new StringBuilder(1024);
            case 6:
                return new WeakHashMap();
            default: {
                ObjectPool pool = NodeTraversal.Pools.iteratorPool;
                return new NodeIterator(new TextNode(""), Node.class);
            }
        }
    }
}
