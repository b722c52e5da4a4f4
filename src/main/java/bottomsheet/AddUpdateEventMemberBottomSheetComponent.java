package bottomsheet;

/**
 * Type that Hilt_AddUpdateEventMemberBottomSheet casts its generated component to before it injects; the component implements it.
 */
public interface AddUpdateEventMemberBottomSheetComponent {
}
