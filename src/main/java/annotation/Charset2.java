/*
 * Runtime-retained annotation with one string value that defaults to "binary" when omitted.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Charset2 {String value() default "binary";}
