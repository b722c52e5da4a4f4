/*
 * Abstract storage that maps each incoming Uri through resolveUri and passes the result to the
 * subclass's delegate for write, delete and rename. Read, exists and file conversion throw
 * UnsupportedUriException instead. Subclasses supply the delegate and the mapping.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base {@link UriStorage} that forwards resolved uris to a delegate.
 */
public abstract class ForwardingUriProvider implements UriStorage {

  /**
   * Constructor for use by subclasses.
   */
  protected ForwardingUriProvider() {}

  /**
   * Resolves a {@link Uri} to the {@link Uri} that the delegate should interpret. Subclasses
   * override this.
   */
  public Uri resolveUri(Uri uri) {
    throw null;
  }

  /**
   * Gets the delegate associated with this provider.
   */
  public abstract StorageDelegate getDelegate();

  /**
   * Opens the resolved {@link Uri} for writing through the delegate.
   */
  @Override
  public final OutputStream openForWrite(Uri uri) {
    return getDelegate().openForWrite(resolveUri(uri));
  }

  @Override
  public InputStream openForRead(Uri uri) {
      // sneakyThrow lets the checked UnsupportedUriException escape, though openForRead declares
      // no checked exceptions. The throw keyword is there only for the compiler, because
      // sneakyThrow never returns.
      throw ForwardingUriProvider.<RuntimeException>sneakyThrow(
          new UnsupportedUriException("openForRead not supported by android"));
  }

  /**
   * Forwards the resolved {@link Uri} to the delegate.
   */
  @Override
  public final void delete(Uri uri) throws IOException {
    // The delegate only ever sees the resolved Uri, never the one the caller passed.
    getDelegate().delete(resolveUri(uri));
  }

  @Override
  public boolean exists(Uri uri) throws NoSuchUriException, UnsupportedUriException {
    throw new UnsupportedUriException("exists not supported by android");
  }

  @Override
  public File toFile(Uri uri) throws NoSuchUriException, cannotCastUriException, UnsupportedUriException {

      throw new UnsupportedUriException("Cannot convert uri to file android " + uri);
  }

  /**
   * Forwards both resolved {@link Uri}s to the delegate.
   */
  @Override
  public final void rename(Uri from, Uri to) throws IOException {
    // Both Uris are resolved before the delegate is called, from first and then to, in Java's
    // left-to-right order.
    getDelegate().rename(resolveUri(from), resolveUri(to));
  }

  // Throws a checked exception from a method that does not declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the throwable passes through unchanged whatever its
    // real type is.
    throw (T) thrown;
  }
}
