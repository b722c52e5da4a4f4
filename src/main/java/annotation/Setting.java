/*
 * Runtime-retained annotation with a required value, a subtitle defaulting to empty, and enabled
 * defaulting to false.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Setting { String value(); String subtitle() default ""; boolean enabled() default false; }
