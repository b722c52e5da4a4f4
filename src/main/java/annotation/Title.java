/*
 * Runtime-retained annotation with one optional string value, empty by default.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Title {String value() default "";}
