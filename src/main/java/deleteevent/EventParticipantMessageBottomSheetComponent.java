package deleteevent;

/**
 * Type that Hilt_EventParticipantMessageBottomSheet casts its generated component to before it injects; the component implements it.
 */
public interface EventParticipantMessageBottomSheetComponent {
}
