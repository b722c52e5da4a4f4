/*
 * Runtime-retained annotation carrying one string value that defaults to empty.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tag2 {String value() default "";}
