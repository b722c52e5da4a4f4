/*
 * Runtime-retained annotation carrying one string value that defaults to empty, so reflection can
 * read it.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {String value() default "";}
