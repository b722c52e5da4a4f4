/*
 * Runtime-retained annotation holding a required key and a string array that defaults to empty.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedValues {
    String key();

    String[] values() default {};
}
