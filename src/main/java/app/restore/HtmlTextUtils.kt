package app.restore

import android.text.Html
import android.text.Spanned

/**
 * Parses HTML text for display on API 24 and later, in the legacy mode (blocks apart by blank
 * lines), as the one-argument Html.fromHtml of older releases did.
 */
object HtmlTextUtils {
    @JvmStatic
    fun fromHtml(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
}
