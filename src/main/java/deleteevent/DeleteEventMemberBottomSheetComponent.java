package deleteevent;

/**
 * Type that Hilt_DeleteEventMemberBottomSheet casts its generated component to before it injects; the component implements it.
 */
public interface DeleteEventMemberBottomSheetComponent {
}
