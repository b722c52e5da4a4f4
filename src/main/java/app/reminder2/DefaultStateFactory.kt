/*
 * Singleton function object whose every call constructs a new PageInitiateState.
 */
package app.reminder2

object DefaultStateFactory : () -> Any {
    override fun invoke(): Any = PageInitiateState()
}
