package citysearch;

/**
 * The text of the bottom sheet that tells which city was found.
 */
public final class BottomSheetProperty {
    public final String message;

    public BottomSheetProperty(String message) {
        this.message = message;
    }
}
