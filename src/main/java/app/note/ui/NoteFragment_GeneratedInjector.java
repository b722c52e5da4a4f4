package app.note.ui;

/**
 * Marker type. HiltNoteFragmentBase casts its generated component to it, then to FragmentComponent.
 */
public interface NoteFragment_GeneratedInjector {
}
