/*
 * Turns a search query into a regular expression that matches any text containing the query,
 * ignoring equivalent characters, letter case and characters in the diacritics range. The query is
 * trimmed and normalized first, then each character becomes a character class or a quoted literal
 * between ^.* and .*$.
 */
package app.calendar.month

import kotlinx.coroutines.CoroutineDispatcher
import app.usecase.SuspendUseCase

class SearchPatternBuilder(
    dispatcher: CoroutineDispatcher
) : SuspendUseCase<String, String>(dispatcher) {

    /**
     * Characters go in unchanged and duplicates are dropped, so ['a', 'A', 'a'] gives "[aA]".
     */
    fun toCharClass(list: List<Char>): String {
        val chars = list.distinct().joinToString("") { charElement ->
            "$charElement"
        }
        return "[$chars]"
    }

    override suspend fun dispatchSuspended(searchQuery: String): String {
        val charsToDrop = charArrayOf(' ', '\u200C')
        val trimmed = searchQuery.dropWhile { char:Char ->
            char in charsToDrop
        }.dropLastWhile { char: Char  ->
            char in charsToDrop
        }

        val normalizedInput = trimmed
            .replace(DIACRITICS_REGEX, "")
            .replace(Regex("\\s+"), " ")
            .trim()

        // A query made only of spaces or diacritics matches everything.
        if (normalizedInput.isEmpty()) return ".*"

        val regexBuilder = StringBuilder()
        regexBuilder.append("^.*")

        for (char in normalizedInput) {
            // find returns the first group listed, which decides the class for a character present
            // in two groups.
            val equivalenceGroup = EQUIVALENT_CHAR_GROUPS.find {
                figure: List<Char> ->
                char in figure
            }

            val replacement = if (equivalenceGroup != null) {
                toCharClass(equivalenceGroup)
            } else if (char in 'A'..'Z' || char in 'a'..'z') {
                val alt = if (char.isUpperCase())
                    char.lowercaseChar()
                else
                    char.uppercaseChar()

                toCharClass(listOf(char, alt))
            } else {
                // Other characters are quoted literally, so regex metacharacters in the query are
                // matched as plain text.
                java.util.regex.Pattern.quote(char.toString())
            }
            regexBuilder.append(replacement)
        }

        regexBuilder.append(".*$")
        return regexBuilder.toString()
    }

    companion object {
        private val EQUIVALENT_CHAR_GROUPS = listOf(
            listOf('\u06A9', '\u0643'),
            listOf('\u06CC', '\u064A', '\u0649'),
            listOf('\u0647', '\u0629'),
            listOf('\u0627', '\u0623', '\u0625', '\u0622'),
            listOf('\u0648', '\u0624'),
            listOf('\u0626', '\u06CC'),
            listOf(' ', '\u200C')
        )
        private val DIACRITICS_REGEX = Regex("[\\u064B-\\u0652]")
    }
}
