package internal.checks;

import app.lantania.AppDatabaseHelper;
import app.config4.EventDatabaseHelper;
import constants.ConstantsHolderB;
import app.occasion.OccasionHelper;
import app.popup.db.PopupDatabase;
import util.Utils;

/**
 * Static precondition helpers plus shared default instances created when the class loads.
 */
public abstract class Checks {

    public static final Utils DEFAULT_CONTEXT_HOLDER = new Utils(12);
    public static final ConstantsHolderB DEFAULT_LIST_HOLDER = new ConstantsHolderB(11);
    public static final PopupDatabase DEFAULT_LOOKUP = new PopupDatabase(11);
    public static final OccasionHelper DEFAULT_CACHE = new OccasionHelper(11);
    public static final AppDatabaseHelper DEFAULT_MAP = new AppDatabaseHelper();
    public static final EventDatabaseHelper DEFAULT_SET = new EventDatabaseHelper(0);

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference     an object reference
     * @param errorMessage  the exception message to use if the check fails
     */
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    /**
     * Check if integer argument is strictly positive.
     *
     * @param value of the argument.
     * @param name  of the argument that will be tested.
     */
    public static void checkPositive(int value, String name) {
        // Zero is rejected as well. For example, checkPositive(0, "count") throws "count > 0
        // required but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }


}
