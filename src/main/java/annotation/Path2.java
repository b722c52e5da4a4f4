/*
 * Runtime-retained annotation requiring a string value plus an optional flag defaulting to false.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Path2 { String value(); boolean optional() default false; }
