package injection;

/**
 * Type that Hilt_RemoveEventParticipantsFragment casts its generated component to before it injects; the component implements it.
 */
public interface RemoveEventParticipantsFragment_GeneratedInjector {
}
