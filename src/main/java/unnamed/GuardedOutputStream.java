/*
 * Output stream wrapper that passes every write straight to the wrapped stream and then checks a
 * pending list. When that list holds an entry, an error is raised through IteratorErrors or
 * StreamErrors. Instances come only from the private constructor via create. close runs the same
 * check before closing the underlying stream through the superclass.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GuardedOutputStream extends PassThroughOutputStream {
    /**
     * Set once in the constructor; the list reference is stored as given.
     */
    public final List pending;

    private GuardedOutputStream(OutputStream os, List holders) {
        super(os);
        this.pending = holders;
    }

    // A non-empty wrapper list is rejected; otherwise nothing is wrapped and null is returned
    public static GuardedOutputStream create(ArrayList wrappers, OutputStream os) {
        // A fresh list, independent of wrappers.
        ArrayList pending = new ArrayList();
        Iterator iterator = wrappers.iterator();
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpectedElement(iterator);
        }
        if (!pending.isEmpty()) {
            return new GuardedOutputStream(os, pending);
        }
        return null;
    }

    @Override
    public final void close() {
        try {
            for (Object holder : this.pending) {
                if (holder != null) {
                    StreamErrors.fail();
                    return;
                }
                try {
                    throw null;
                } catch (Throwable ignored) {
                }
            }
            super.close();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void write(byte[] b) {
        try {
            // The data is written before the check, so the bytes reach the wrapped stream even
            // when the call then fails.
            this.out.write(b);
            Iterator it = this.pending.iterator();
            if (!it.hasNext()) {
                return;
            }
            if (it.next() == null) {
                int length = b.length;
                throw null;
            }
            StreamErrors.fail();
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves through sneakyThrow unchanged, so an
            // IOException escapes even though this overload declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void write(int b) throws IOException {
        // Like the other overloads, this writes first and then checks pending.
        this.out.write(b);
        Iterator it = this.pending.iterator();
        if (it.hasNext()) {
            throw IteratorErrors.unexpectedElement(it);
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
        Iterator it = this.pending.iterator();
        if (it.hasNext()) {
            throw IteratorErrors.unexpectedElement(it);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is; the
        // return type exists only so that callers can write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
