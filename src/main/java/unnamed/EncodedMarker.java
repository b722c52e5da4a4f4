/*
 * Runtime-visible annotation carrying one encoded flag, false unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface EncodedMarker
{
    public boolean encoded() default false;
}
