/*
 * Runtime-retained annotation whose single element is a required array of strings, readable
 * through reflection.
 */
package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Aliases {String[] value();}
