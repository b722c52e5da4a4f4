/*
 * Runtime exception carrying an xw8 status and optional fr5 metadata, with xw8.b(status) as its
 * message and status.c as its cause.
 */
package unnamed;

public class cx8
    extends RuntimeException {

  public final xw8 i;

  public final fr5 w;

  public final boolean x;

  public cx8(xw8 status, fr5 metadata, boolean writableStackTrace) {
    super(xw8.b(status), status.c);
    this.i = status;
    this.w = metadata;
    this.x = writableStackTrace;
    // The super constructor's own call ran while x was still false and skipped capture, so the
    // trace is filled here once x is known.
    fillInStackTrace();
  }

  public cx8(xw8 status, fr5 metadata) {
    this(status, metadata, true);
  }

  public cx8(xw8 status) {
    this(status, null);
  }

  @Override
  public final synchronized Throwable fillInStackTrace() {
    return this.x ? super.fillInStackTrace() : this;
  }
}
