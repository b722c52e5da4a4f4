/*
 * Subclass of MethodHandleBase whose only field, a MethodHandleInfo, is always null.
 */
package unnamed;

import java.lang.invoke.MethodHandleInfo;

public final class MethodHandleReference extends MethodHandleBase {
	private final MethodHandleInfo info = null;
}
