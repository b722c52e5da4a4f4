/*
 * Runtime-visible annotation with a required string array and a flag defaulting to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LenientJson {
  boolean allowUnsafeNonAsciiValues() default false;

  String[] value();
}
