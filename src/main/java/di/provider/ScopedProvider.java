/*
 * Subtype of a_2 whose instances DoubleCheckProvider.of wraps into a caching provider.
 */
package di.provider;

import ly.a_2;

public interface ScopedProvider extends a_2 {
}
