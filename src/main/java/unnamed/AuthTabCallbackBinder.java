/*
 * Binder interface whose descriptor is built at class load by swapping '$' for '.'.
 */
package unnamed;

import android.os.IInterface;

public interface AuthTabCallbackBinder extends IInterface
{
    public static final String DESCRIPTOR = "android$support$customtabs$IAuthTabCallback".replace('$', '.');

}
