/*
 * Runtime-retained annotation whose one string value must be given at each use.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Identifier { String value(); }
