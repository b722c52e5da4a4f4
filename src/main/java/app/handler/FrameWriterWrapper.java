/*
 * Passes every FrameWriter call straight to the delegate. For reset, ping-acknowledgement and
 * settings-acknowledgement frames it first adds one to the AsyncSink's pendingBytes.
 * AsyncSink.write folds that count into queuedBytes and closes the socket once too many such
 * frames are waiting, so these three frame kinds are the ones that feed that limit.
 */
package app.handler;

import frame.DefaultFrameWriter;
import frame.ErrorCode;
import frame.FrameWriter;
import frame.Settings;

import java.io.IOException;

import java.util.List;

import stream.ByteChannel;

public final class FrameWriterWrapper implements FrameWriter {
   public final FrameWriter delegate;
   public final AsyncSink sink;

   @Override
   public final void connectionPreface() throws IOException {
      this.delegate.connectionPreface();
   }

   @Override
   public final void flush() throws IOException {
      this.delegate.flush();
   }

   @Override
   public final void windowUpdate(int streamId, long increment) throws IOException {
      this.delegate.windowUpdate(streamId, increment);
   }

   @Override
   public final void rstStream(int streamId, ErrorCode errorCode) throws IOException {
      // Counted before delegation, so a frame whose write throws is still counted.
      this.sink.pendingBytes++;
      this.delegate.rstStream(streamId, errorCode);
   }

   @Override
   public final void data(boolean outFinished, int streamId, ByteChannel source, int byteCount) throws IOException {
      this.delegate.data(outFinished, streamId, source, byteCount);
   }

   @Override
   public final void close() throws IOException {
      this.delegate.close();
   }

   @Override
   public final void settings(Settings settings) throws IOException {
      this.delegate.settings(settings);
   }

   @Override
   public final void headers(int streamId, List headerBlock, boolean outFinished) throws IOException {
      this.delegate.headers(streamId, headerBlock, outFinished);
   }

   @Override
   public final void ping(int first, int second, boolean ack) throws IOException {
      // Only acknowledgements count; an outgoing ping does not.
      if (ack) {
         ++this.sink.pendingBytes;
      }

      this.delegate.ping(first, second, ack);
   }

   @Override
   public final void ackSettings(Settings settings) throws IOException {
      ++this.sink.pendingBytes;
      this.delegate.ackSettings(settings);
   }

   @Override
   public final void goAway(ErrorCode errorCode, byte[] debugData) throws IOException {
      this.delegate.goAway(errorCode, debugData);
   }

   @Override
   public final int maxDataLength() {
      return this.delegate.maxDataLength();
   }

   public FrameWriterWrapper(AsyncSink sink, DefaultFrameWriter delegate) {
      this.sink = sink;
      this.delegate = delegate;
   }
}
