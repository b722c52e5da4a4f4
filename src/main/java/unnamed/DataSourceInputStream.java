/*
 * Adapts the data source to the InputStream interface: it opens the source with its spec on first
 * use and closes it at most once. Both bulk read overloads and the single-byte read go through the
 * three-argument read, which checks that the stream is not closed, opens the source if needed and
 * then reads from it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * An {@link InputStream} for reading from a {@link HttpDataSource}.
 */
public final class DataSourceInputStream extends InputStream {

  public final HttpDataSource dataSource;
  public final DataSpec dataSpec;
  public final byte[] singleByteBuffer;

  /**
   * These flags make open and close run the source call once each, however often they are invoked.
   */
  public boolean opened;
  public boolean closed;

  public DataSourceInputStream(HttpDataSource dataSource, DataSpec dataSpec) {
    this.opened = false;
    this.closed = false;
    this.dataSource = dataSource;
    this.dataSpec = dataSpec;
    this.singleByteBuffer = new byte[1];
  }

  @Override
  public final void close() throws SourceReadException, AssetFileDataSource.AssetDataSourceException, UriSource.UriSourceException, FileSource.FileSourceException, ResourceSource.ResourceSourceException {
    if (!closed) {
      dataSource.close();
      closed = true;
    }
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    // A read after close fails this assertion instead of reopening the source.
    Assertions.checkState(!closed);
    open();
    int bytesRead = dataSource.read(buffer, offset, length);
    return bytesRead == -1 ? -1 : bytesRead;
  }

  @Override
  public final int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public final int read() throws IOException {
    // Masking with 0xFF turns a byte such as 0xFF into 255 rather than -1, so a data byte is never
    // mistaken for end of stream.
    return read(singleByteBuffer, 0, singleByteBuffer.length) == -1
        ? -1 : (singleByteBuffer[0] & 0xFF);
  }

  /** Opens the data source on first use. */
  public final void open() throws UnsupportedEncodingException, SourceOpenException, DataSpecException {
    // Explicit calls and the first read share this guard, so the source is opened with dataSpec
    // only once.
    if (!opened) {
      dataSource.open(dataSpec);
      opened = true;
    }
  }
}
