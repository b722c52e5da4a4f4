/*
 * Pairs a package name with a profile id; equality compares both.
 */
package app.network

data class LocalThemeModel(
    val packageName: String,
    val profileId: String
)
