/*
 * Holds UI text as a string resource id or as a literal; resolve turns either one into the final
 * string using a context.
 */
package app.ui.text

import android.content.Context
import androidx.annotation.StringRes

sealed class UiText {
    data class ResourceErrorMessage(
        @StringRes val resId: Int
    ) : UiText()

    fun resolve(context: Context): String = when (this) {
        is ResourceErrorMessage -> context.getString(resId)
        is StringUiText -> text
    }
}
