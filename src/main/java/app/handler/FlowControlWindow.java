/*
 * Tracks one stream's send window and sends its buffered bytes as data frames without exceeding
 * either this window or the connection's. writeWindowed picks how much may go now. sendData cuts
 * that amount into frames no larger than the writer's maxDataLength, lowers both windows, and
 * lowers the stream transport's unacknowledged count. increaseWindow applies both refunds and
 * spending.
 */
package app.handler;

import app.support.OverlayPermissionChecker;

import frame.FrameWriter;

import java.io.IOException;

import player.StreamTransport;

import stats.WriteStatus;

import stream.ByteChannel;

import transport.OutboundFlow;

public final class FlowControlWindow {
    public final ByteChannel buffer;
    /**
     * Only the writeWindowed pass that drains the whole buffer passes this on as the end flag.
     */
    public boolean ended;
    public int peerWindow;
    public int windowSize;
    public final OutboundFlow connection;
    public final FrameMarker allocation;
    public final int streamId;

    /**
     * Only positive deltas are checked. With windowSize 2147483000 and delta 1000, 2147483647 -
     * 1000 = 2147482647 is below the window, so it throws. Negative deltas always apply and may
     * push the window below zero.
     */
    public final int increaseWindow(int delta) {
        if (delta > 0 && Integer.MAX_VALUE - delta < this.windowSize) {
            throw new IllegalArgumentException("Window size overflow for stream: " + this.streamId);
        } else {
            this.windowSize += delta;
            return this.windowSize;
        }
    }

    /**
     * Precondition: source holds at least length bytes. Example: length 40000 with maxDataLength
     * 16384 sends frames of 16384, 16384 and 7232. A length of 0 still writes one empty frame.
     */
    public final void sendData(int length, ByteChannel source, boolean endStream) {
        int bytesToWrite;
        do {
            bytesToWrite = Math.min(length, ((FrameWriter) this.connection.writer).maxDataLength());
            ((FlowControlWindow) this.connection.connectionWindow).increaseWindow(-bytesToWrite);
            this.increaseWindow(-bytesToWrite);

            try {
                boolean lastPart;
                // The end flag goes only on the frame that empties source, and only when endStream
                // was asked for.
                if (source.size == (long) bytesToWrite && endStream) {
                    lastPart = true;
                } else {
                    lastPart = false;
                }

                ((FrameWriter) this.connection.writer).data(lastPart, this.streamId, source, bytesToWrite);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

            StreamTransport transport = (StreamTransport) this.allocation;

            // notify the stream once its unacknowledged bytes drop below 32768
            boolean wasStalled;
            stallCheck:
            synchronized (transport.lock) {
                // Fails if the transport was never marked allocated.
                OverlayPermissionChecker.checkState(transport.allocated, "onStreamAllocated was not called, but it seems the stream is active");
                int previousUnacknowledgedBytes = transport.unacknowledgedBytes;
                boolean previouslyUnstalled = previousUnacknowledgedBytes < 32768;
                transport.unacknowledgedBytes = previousUnacknowledgedBytes - bytesToWrite;
                boolean currentlyUnstalled = transport.unacknowledgedBytes < 32768;
                // Example: 40000 unacknowledged minus 16384 leaves 23616, which crosses below
                // 32768, so onReady runs. A later drop from 23616 does not call it again.
                if (!previouslyUnstalled && currentlyUnstalled) {
                    wasStalled = true;
                    break stallCheck;
                }

                wasStalled = false;
            }

            // onReady runs after the lock is released.
            if (wasStalled) {
                transport.onReady();
            }

            // The remaining length drives the next pass; the loop stops once it reaches 0.
            bytesToWrite = length - bytesToWrite;
            length = bytesToWrite;
        } while (bytesToWrite > 0);

    }

    public final void writeWindowed(int byteCount, WriteStatus eventLogger) {
        // Example: byteCount 50000, a stream window of 30000 and a connection window of 60000
        // allow 30000 now.
        int boundedByteCount = Math.min(byteCount, Math.min(this.windowSize, ((FlowControlWindow) this.connection.connectionWindow).windowSize));
        int writtenBytes = 0;

        while (this.buffer.size > 0L && boundedByteCount > 0) {
            int expectedWrite;
            // When everything buffered fits, the whole buffer goes with the ended flag. Otherwise
            // only the bound goes and the stream is not ended.
            if (boundedByteCount >= this.buffer.size) {
                expectedWrite = (int) this.buffer.size;
                writtenBytes += expectedWrite;
                this.sendData(expectedWrite, this.buffer, this.ended);
            } else {
                writtenBytes += boundedByteCount;
                this.sendData(boundedByteCount, this.buffer, false);
            }

            ++eventLogger.numWrites;
            // Recomputed because sendData has just shrunk both windows. In the example the stream
            // window is now 0, so the loop stops after one write. A window at or below zero stops
            // it before any write.
            boundedByteCount = Math.min(byteCount - writtenBytes, Math.min(this.windowSize, ((FlowControlWindow) this.connection.connectionWindow).windowSize));
        }

    }

    public FlowControlWindow(OutboundFlow connection, int streamId, int initialWindowSize, StreamHandle allocation) {
        this.connection = connection;
        this.buffer = new ByteChannel();
        this.ended = false;
        this.streamId = streamId;
        this.windowSize = initialWindowSize;
        this.allocation = allocation;
    }
}
