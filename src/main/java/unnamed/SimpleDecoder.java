/*
 * Decodes on its own thread, fed by buffers the caller fills. The caller takes a free input buffer
 * with d, queues it with e, and later polls decoded output with c. The thread waits on lock until
 * an input is queued and an output buffer is free, decodes that pair, queues the output and
 * returns the input to the free pool. All shared fields are guarded by lock. flush empties the
 * queues and marks the next decode as a reset, a stops and joins the thread, and a decode error is
 * stored and rethrown by the next c, d or e.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class SimpleDecoder implements fr1 {
    /**
     * The input buffer handed out by d and not yet queued by e; at most one is out at a time.
     */
    public ir1 currentInputBuffer;
    public hr1 pendingException;
    public final Thread decodeThread;
    /**
     * Free-buffer stacks: the slots below the matching available count hold free buffers, taken
     * from the top and pushed back on return.
     */
    public final ir1[] availableInputBuffers;
    public final kr1[] availableOutputBuffers;
    /**
     * Set by flush. It is read and cleared once as the next decode's reset flag, and while set it
     * also makes a finished output be released instead of queued.
     */
    public boolean flushRequested;
    public final Object lock;
    public final ArrayDeque queuedInputBuffers;
    public final ArrayDeque queuedOutputBuffers;
    public boolean released;
    public int availableInputCount;
    public int availableOutputCount;

    public SimpleDecoder(ir1[] inputBuffers, kr1[] outputBuffers) {
        this.queuedInputBuffers = new ArrayDeque<>();
        this.queuedOutputBuffers = new ArrayDeque<>();
        this.lock = new Object();
        this.availableInputBuffers = inputBuffers;
        this.availableInputCount = inputBuffers.length;
        // Both pools are filled in the caller's arrays by the create methods, so every slot starts
        // free and each count equals its array length.
        for (int i = 0; i < availableInputCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputCount = outputBuffers.length;
        for (int i2 = 0; i2 < availableOutputCount; i2++) {
            this.availableOutputBuffers[i2] = createOutputBuffer();
        }
        // The thread loops on decodeNextBuffer until it returns false, after release or a decode
        // error. An interrupt while waiting is rethrown as IllegalStateException.
        decodeThread = new Thread("ExoPlayer:SimpleDecoder") {
            @Override // java.lang.Thread, java.lang.Runnable
            public final void run() {
                try {
                    while (decodeNextBuffer()) {}
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        decodeThread.start();
    }

    public abstract e29 createInputBuffer();

    public abstract ao8 createOutputBuffer();

    public abstract b29 createUnexpectedDecodeException(Throwable error);

    public abstract b29 decode(ir1 inputBuffer, kr1 outputBuffer, boolean reset);

    public final boolean decodeNextBuffer() throws InterruptedException {
        ir1 inputBuffer;
        kr1 outputBuffer;
        boolean reset;
        b29 exception = null;
        synchronized (lock) {
            // Waits until an input is queued and at least one output buffer is free, or until
            // released; e and a wake it with notify.
            while (!released) {
                if (!(!queuedInputBuffers.isEmpty() && availableOutputCount > 0)) {
                    lock.wait();
                } else {
                    break;
                }
            }
            if (released) {
                return false;
            }
            inputBuffer = (ir1) queuedInputBuffers.removeFirst();
            // Inputs are taken first in, first out, while outputs come off the top of the free
            // stack. Reading and clearing the flush flag under the lock means exactly one decode
            // sees the reset.
            outputBuffer = availableOutputBuffers[--availableOutputCount];
            reset = flushRequested;
            flushRequested = false;
        }
        // An input with flag 4 only gives its output flag 4, and decode is not called. Other
        // inputs copy the MIN_VALUE and 134217728 flags onto the output before decoding.
        if (inputBuffer.f(4)) {
            outputBuffer.e(4);
        } else {
            if (inputBuffer.f(Integer.MIN_VALUE)) {
                outputBuffer.e(Integer.MIN_VALUE);
            }
            if (inputBuffer.f(134217728)) {
                outputBuffer.e(134217728);
            }
            try {
                exception = decode(inputBuffer, outputBuffer, reset);
            } catch (RuntimeException e) {
                exception = createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e2) {
                exception = createUnexpectedDecodeException(e2);
            }
            if (exception != null) {
                synchronized (lock) {
                    this.pendingException = exception;
                }
                return false;
            }
        }
        synchronized (lock) {
            // A flush that arrived during decoding, or an output carrying the MIN_VALUE flag,
            // sends the output to g instead of the output queue. The input is always cleared with
            // g and pushed back onto the free stack.
            if (this.flushRequested) {
                outputBuffer.g();
            } else if (outputBuffer.f(Integer.MIN_VALUE)) {
                outputBuffer.g();
            } else {
                queuedOutputBuffers.addLast(outputBuffer);
            }
            inputBuffer.g();
            availableInputBuffers[availableInputCount++] = inputBuffer;
        }
        return true;
    }

    @Override // unnamed.fr1
    public final void a() {
        // Setting released and notifying under the lock wakes a waiting decode thread so it
        // returns false. join then waits for that thread, and an interrupt during join restores
        // the interrupt flag.
        synchronized (lock) {
            released = true;
            lock.notify();
        }
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override // unnamed.fr1
    public final void flush() {
        synchronized (lock) {
            flushRequested = true;
            // The held input and every queued input are cleared with g and returned to the free
            // stack, and queued outputs are passed to g.
            if (currentInputBuffer != null) {
                    currentInputBuffer.g();
                    availableInputBuffers[availableInputCount++] = currentInputBuffer;
                    currentInputBuffer = null;
            }
            while (!queuedInputBuffers.isEmpty()) {
                ir1 queued = (ir1) queuedInputBuffers.removeFirst();
                    queued.g();
                    availableInputBuffers[availableInputCount++] = queued;
            }
            while (!queuedOutputBuffers.isEmpty()) {
                ((kr1) queuedOutputBuffers.removeFirst()).g();
            }
        }
    }

    @Override // unnamed.fr1
    public final Object c() {
        try {
            synchronized (lock) {
                hr1 pending = pendingException;
                if (pending != null) {

                    throw pending;
                }
                // Returns null when no decoded output is ready, otherwise the oldest one.
                if (queuedOutputBuffers.isEmpty()) {
                    return null;
                }
                return queuedOutputBuffers.removeFirst();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.fr1
    public final Object d() {
        try {
            synchronized (lock) {
                hr1 pending = pendingException;
                if (pending != null) {
                    throw pending;
                }
                // ht.d is given whether no input is already held, since only one may be out at a
                // time. Null is returned, and remembered in currentInputBuffer, when the free
                // stack is empty.
                ht.d(currentInputBuffer == null);
                ir1 inputBuffer = null;

                if (availableInputCount != 0) {
                    ir1[] buffers = availableInputBuffers;
                    int i = availableInputCount - 1;
                    availableInputCount = i;
                    inputBuffer = buffers[i];
                }
                this.currentInputBuffer = inputBuffer;
                return inputBuffer;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.fr1
    public final void e(e29 input) {
        try {
            synchronized (lock) {
                hr1 pending = pendingException;
                if (pending != null) {

                    throw pending;
                }
                // ht.b is given whether input is the buffer last returned by d. The decode thread
                // is notified only if an output buffer is free.
                ht.b(input == currentInputBuffer);
                queuedInputBuffers.addLast(input);
                if (!queuedInputBuffers.isEmpty() && availableOutputCount > 0) {
                    lock.notify();
                }
                currentInputBuffer = null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(...) so the statement ends the branch; the method itself
        // never returns.
        throw (T) thrown;
    }
}
