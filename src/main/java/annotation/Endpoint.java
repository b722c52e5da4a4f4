/*
 * Runtime-retained annotation requiring a string value, with an optional flag that defaults to
 * false.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Endpoint { String value(); boolean optional() default false; }
