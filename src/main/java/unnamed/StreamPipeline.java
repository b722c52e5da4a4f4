/*
 * Copies the storage handler, the processor list, the wrapper list and a Uri out of a
 * ResultHolder, then builds the chain of output streams used for one write. openStream starts from
 * the caller's raw stream and adds a GuardedOutputStream built from the wrappers when there are
 * any.
 */
package unnamed;

import android.net.Uri;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** Holds the wrappers and processors applied to an output stream. */
public final class StreamPipeline {
    public final UriStorage dispatcher;
    public final IntList processors;
    public final ArrayList wrappers;
    public final Uri uri;

    public StreamPipeline(ResultHolder resultHolder) {
        this.dispatcher = resultHolder.head;
        this.processors = resultHolder.body;
        this.wrappers = resultHolder.items;
        this.uri = resultHolder.thumbUri;
    }

    /**
     * Streams are collected from innermost to outermost and then reversed, so with wrappers and no
     * processors the result is [guarded stream, given stream].
     */
    public final ArrayList openStream(OutputStream outputStream) {
        Iterator it;

        ArrayList arrayList = new ArrayList();
        arrayList.add(outputStream);
        ArrayList arrayList2 = this.wrappers;
        if (!arrayList2.isEmpty()) {
            GuardedOutputStream create = GuardedOutputStream.create(arrayList2, outputStream);
            // When create returns null the raw stream stays the only entry.
            if (create != null) {
                arrayList.add(create);
            }
        }
        it = this.processors.iterator();
        if (!it.hasNext()) {
            Collections.reverse(arrayList);
            return arrayList;
        }
        if (it.next() == null) {
            OutputStream outputStream2 = (OutputStream) CollectionHelpers.lastOf(arrayList);
            throw null;
        }
        ThrowHelper.throwClassCast();
        return null;
    }
}
