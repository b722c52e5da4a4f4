/*
 * Pairs raw body bytes with their content type in two final fields.
 */
package unnamed;

public final class RawPayload {

  public final byte[] bytes;

  public final String contentType;

  public RawPayload(byte[] bytes, String contentType) {
    this.bytes = bytes;
    this.contentType = contentType;
  }

}
