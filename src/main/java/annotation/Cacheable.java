/*
 * Runtime-retained marker annotation with no elements, so code can only test whether it is
 * present.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Cacheable {}
