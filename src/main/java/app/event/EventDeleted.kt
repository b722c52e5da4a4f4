/*
 * StatusBase subtype carrying an optional SMS text and an optional untyped phone-number list.
 */
package app.event

data class EventDeleted(val smsMessage: String?, val phoneNumbers: ArrayList<*>?) : StatusBase()
