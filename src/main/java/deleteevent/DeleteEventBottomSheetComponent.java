package deleteevent;

/**
 * Type that Hilt_DeleteEventBottomSheet casts its generated component to before it injects; the component implements it.
 */
public interface DeleteEventBottomSheetComponent {
}
