/*
 * Wraps InstanceAccess.accessor.readInstance in a PrivilegedExceptionAction so it can run as a
 * privileged block, with IllegalAccessException as its checked failure.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

public final class PrivilegedInstanceAction implements PrivilegedExceptionAction {
    public PrivilegedInstanceAction() {
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return InstanceAccess.accessor.readInstance();
    }
}
