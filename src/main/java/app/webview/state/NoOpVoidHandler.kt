/*
 * A (Void?) -> Unit callback that ignores its argument and does nothing.
 */
package app.webview.state

internal object NoOpVoidHandler : (Void?) -> Unit {
    override fun invoke(value: Void?) = Unit
}
