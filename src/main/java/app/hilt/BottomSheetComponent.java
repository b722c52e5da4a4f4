package app.hilt;

/**
 * Type that the Hilt base of DestinationBottomSheetFragment casts its generated component to before it reads what it
 * injects.
 */
public interface BottomSheetComponent {
}
