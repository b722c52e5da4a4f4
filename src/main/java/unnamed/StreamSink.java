/*
 * Sink contract covering a readiness check, choosing an output target, writing from an
 * InputStream, mode, flush and close.
 */
package unnamed;

import java.io.InputStream;

/**
 * An interface for output streams.
 */
public interface StreamSink {
	boolean isReady();

	 void setSink( OutputSink sink);

	 void write( InputStream data);

	 void close();

	 void flush();

	 void setMode(int mode);
}
