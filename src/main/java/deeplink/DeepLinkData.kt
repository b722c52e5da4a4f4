/*
 * Reads tel, opr and simType from a deep link's query and appends at most one of them, in that
 * priority order, to the link held by a CheckUriModel.
 */
package deeplink

import android.net.Uri
import app.filter.CheckUriModel
import app.text.StringUtils
import com.prilavel.base.util.manageuri.UriQueryParser

class DeepLinkData() {
    var phone: String = ""
    var operator: String = ""
    var simType: String = ""

    fun buildUrl(uri: String?, pattern: Pair<*, *>): String {
        // uri must be non-null or the !! throws; an empty uri keeps the values from an earlier
        // parse.
        parseUri(uri!!)
        val urlString: String = (pattern.second as CheckUriModel).link
        val urlBuilder = StringBuilder(urlString)

        // For example, tel=123 together with opr=x yields link?tel=123, and opr is dropped.
        if (phone.isNotEmpty()) {
            appendQueryParam(urlBuilder, "tel", phone)
        } else if (operator.isNotEmpty()) {
            appendQueryParam(urlBuilder, "opr", operator)
        } else if (simType.isNotEmpty()) {
            appendQueryParam(urlBuilder, "simType", simType)
        }

        return urlBuilder.toString()
    }

    fun parseUri(uri: String) {
        if (uri.isNotEmpty()) {

            val parser = UriQueryParser(Uri.parse(uri))

            this.phone = parser.lookup("tel", "")
            this.operator = parser.lookup("opr", "")
            this.simType = parser.lookup("simType", "")
        }
    }

    companion object {
        @JvmStatic
        fun appendQueryParam(
            builder: StringBuilder,
            name: String,
            value: String,
        ) {
            if (value.isNotEmpty()) {
                // A link that already contains ? gets & instead, so a/b?x=1 becomes
                // a/b?x=1&tel=123.
                if (builder.indexOf("?") == -1) {
                    builder.append("?")
                } else {
                    builder.append("&")
                }
                // Passing % as an allowed character keeps existing percent escapes in the value
                // instead of encoding them again.
                StringUtils.appendAll(builder, name, "=", Uri.encode(value, "%"))
            }
        }
    }
}
