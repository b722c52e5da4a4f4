/*
 * Runtime-retained annotation with one string value that is empty unless supplied.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Placeholder {String value() default "";}
