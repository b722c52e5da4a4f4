/*
 * Subclass that fixes AlarmTimeExtra as the type argument of GenericTypeToken.
 */
package unnamed;

public final class ProgressStateHolder extends GenericTypeToken<AlarmTimeExtra> {}
