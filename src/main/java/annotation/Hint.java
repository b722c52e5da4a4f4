/*
 * Runtime-retained annotation carrying one string value, empty by default, readable through
 * reflection.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Hint {String value() default "";}
