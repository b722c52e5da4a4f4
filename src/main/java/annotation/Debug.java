/*
 * Runtime-retained annotation with one boolean value that is false unless set.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Debug {boolean value() default false;}
