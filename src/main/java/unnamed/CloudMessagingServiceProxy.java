/*
 * Wraps a remote binder in ProxyBase under the cloud messaging service's interface descriptor,
 * adding no methods of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class CloudMessagingServiceProxy extends ProxyBase implements IInterface {
  public CloudMessagingServiceProxy(IBinder remote) {
    super(remote, "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
  }
}
