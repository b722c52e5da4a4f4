package unnamed;

/**
 * The component type that ContextInjectedFragment's inject casts generatedComponent() to; it calls no member on it.
 */
public interface AudioFragmentInjector {
}
