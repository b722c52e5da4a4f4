package unnamed;

/**
 * Type that the Hilt base of PracticalToolsFragment2 casts its generated component to before it reads what it
 * injects.
 */
public interface PracticalToolsFragment2_GeneratedInjector {
}
