package app.reminder;

public enum PermissionStatus {
    /**
     * Shares its name with SelviMexStatus.WITHOUT_PERMISSIONS but is a distinct constant.
     */
    WITHOUT_PERMISSIONS,
    /**
     * Have Permissions But Its Less Than 21 Days
     */
    WITH_PERMISSIONS_BEFORE_21_DAY,
    /**
     * Have Permissions And It's Bigger  Than 21 Days
     */
    WITH_PERMISSIONS_AFTER_21_DAY,
}
