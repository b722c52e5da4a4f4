/*
 * Subclasses supply the payload both as one byte array and as an iterable of chunks.
 */
package unnamed;

/**
 * A message payload that is either contained in a single byte array, or broken into multiple
 * chunks.
 */
public abstract class ChunkedPayload {

  public abstract byte[] getBytes();

  public abstract Iterable getChunks();

  public abstract static class Holder {

  }
}
