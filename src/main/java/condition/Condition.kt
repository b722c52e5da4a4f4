package condition

/**
 * One rule of an FCM notification's conditions (conditions.*): FcmConditionChecker shows the
 * notification only when every rule of an entry matches.
 */
interface Condition {
    fun matches(): Boolean
}
