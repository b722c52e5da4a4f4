/*
 * A (String) -> String function object that returns its input unchanged.
 */
package app.calendar.event

internal object IdentityStringLambda: (String) -> String {
    override fun invoke(value: String): String = value

}
