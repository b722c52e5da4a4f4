/*
 * Static instanceof checks that tell whether a throwable is a MediaDrm server denial or a
 * missing-provisioning error; a null argument yields false from both.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

/**
 * 匹配 MediaDrm 相关异常。
 */
public final class DrmExceptions {

    private DrmExceptions() {}

    public static boolean isDeniedByServer(Throwable t) {
        return t instanceof DeniedByServerException;
    }

    public static boolean isNotProvisioned(Throwable t) {
        return t instanceof NotProvisionedException;
    }
}
