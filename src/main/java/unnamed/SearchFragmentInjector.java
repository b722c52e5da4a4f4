package unnamed;

/**
 * Type that the Hilt base of SearchFragment casts its generated component to before it reads what it
 * injects.
 */
public interface SearchFragmentInjector {
}
