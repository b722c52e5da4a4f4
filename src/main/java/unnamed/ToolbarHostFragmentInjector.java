package unnamed;

/**
 * Type that the Hilt base of ToolbarHostFragment casts its generated component to before it reads what it
 * injects.
 */
public interface ToolbarHostFragmentInjector {
}
