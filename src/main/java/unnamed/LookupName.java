/*
 * Annotation retained at run time, carrying one string value that defaults to empty.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LookupName {
    String value() default "";
}
