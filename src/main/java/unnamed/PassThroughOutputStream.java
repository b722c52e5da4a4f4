package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * {@link FilterOutputStream} that forwards array writes directly to the wrapped stream instead of
 * writing byte by byte.
 */
public class PassThroughOutputStream extends FilterOutputStream {

  public PassThroughOutputStream(OutputStream out) {
    super(out);
  }

  @Override
  public void write(byte[] b) throws IOException {
    out.write(b);
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    out.write(b, off, len);
  }
}
