/*
 * StatusBase subtype carrying a title and an optional link to share.
 */
package app.event

data class Share(val title: String, val shareLink: String?) : StatusBase()
