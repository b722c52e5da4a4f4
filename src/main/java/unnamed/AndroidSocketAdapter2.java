/*
 * Socket adapter that hands the given SSL socket class to BaseSocketAdapter, which supplies all
 * its behaviour; a single Companion instance is created when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class AndroidSocketAdapter2 extends BaseSocketAdapter {
  public static final Companion companion = new Companion(null);

  public AndroidSocketAdapter2(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> paramClass, Class<?> paramClass2) throws NoSuchMethodException {
    super(sslSocketClass);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }
}
