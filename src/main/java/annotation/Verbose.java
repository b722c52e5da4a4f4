/*
 * Runtime-retained annotation with a single boolean value defaulting to false.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Verbose {boolean value() default false;}
