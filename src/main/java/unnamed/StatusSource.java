/*
 * Exposes a Play services Status object from whatever implements it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusSource {
    Status getStatus();
}
