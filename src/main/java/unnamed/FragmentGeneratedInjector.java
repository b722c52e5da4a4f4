package unnamed;

/**
 * Type that the Hilt base of InjectedFragment casts its generated component to before it reads what it
 * injects.
 */
public interface FragmentGeneratedInjector {
}
