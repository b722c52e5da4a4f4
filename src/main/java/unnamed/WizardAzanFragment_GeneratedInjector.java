package unnamed;

/**
 * Type that the Hilt base of WizardAzanFragment casts its generated component to before it reads what it
 * injects.
 */
public interface WizardAzanFragment_GeneratedInjector {
}
