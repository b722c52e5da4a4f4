/*
 * Holds an output stream and an Encoder as two public, mutable fields.
 */
package unnamed;

import java.io.OutputStream;

public final class OutputSink2 {

  public OutputStream output;
  public Encoder encoder;
}
