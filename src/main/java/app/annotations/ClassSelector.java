/*
 * Runtime-retained annotation naming a target class, with enabled defaulting to true.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassSelector {
    Class<?> targetClass();

    boolean enabled() default true;
}
