package app.participant.ui;

/**
 * Type that Hilt_AddEventParticipantFragment casts its generated component to before it injects; the component implements it.
 */
public interface AddEventParticipantComponent {
}
