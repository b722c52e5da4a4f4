/*
 * Runtime-retained annotation with a string value defaulting to empty and a mode defaulting to
 * "binary".
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoding {String value() default ""; String mode() default "binary";}
