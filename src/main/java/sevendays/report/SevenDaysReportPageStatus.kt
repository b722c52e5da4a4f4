/*
 * Stores a report page's permission status, checkbox message, checkbox visibility and problem
 * message as an immutable value. It defines equality, hashing and a text form over all four
 * fields.
 */
package sevendays.report

import app.reminder.PermissionStatus

class SevenDaysReportPageStatus(
    val type: PermissionStatus,
    val checkBoxMessage: String,
    val checkBoxVisibility: Int,
    val problemMessage: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SevenDaysReportPageStatus) {
            return false
        }
        // The status is compared by reference, while the messages are compared by content.
        if (type !== other.type) {
            return false
        }
        if (checkBoxMessage != other.checkBoxMessage) {
            return false
        }
        if (checkBoxVisibility != other.checkBoxVisibility) {
            return false
        }
        if (problemMessage != other.problemMessage) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in declaration order. Every field that equals checks
        // feeds in, so equal objects always share a hash.
        val i = ((type.hashCode() * 31 + checkBoxMessage.hashCode()) * 31 + checkBoxVisibility) * 31
        return problemMessage.hashCode() + i
    }

    override fun toString(): String {
        return "SevenDaysLogReportPageStatusModel(type=" + type +
            ", checkBoxMessage=" + checkBoxMessage +
            ", checkBoxVisibility=" + checkBoxVisibility +
            ", problemMessage=" + problemMessage + ")"
    }
}
