/*
 * Runtime-retained marker annotation without elements, so only its presence is meaningful at run
 * time.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Transient {}
