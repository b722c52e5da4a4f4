package app.reminder;

/**
 * The constants carry no explicit code, so only the name and ordinal identify them. Reordering
 * changes the ordinals.
 */
public enum SelviMexStatus {
    /**
     * Session log doesn't have enough log
     */
    WAIT_TO_HAVE_AT_LEAST_ONE_LOG,
    /**
     * User Set All Adhan To Disable
     */
    ALL_ADHAN_ARE_DISABLE,
    /**
     * All Adhan Played In Time
     */

    ADHAN_PLAYED_IN_TIME,
    WAIT_AT_LEAST_ONE_DAY_AFTER_GIVING_PERMISSIONS,
    /**
     * Permissions changed And Problem Fixed
     */
    PERMISSIONS_SET_IN_DURATION_AND_PROBLEM_FIXED,
    WITHOUT_PERMISSIONS,
    /**
     * Have Permissions But Problem Still Exist
     */
    PERMISSIONS_SET_AND_PROBLEM_STILL_EXIST,
}
