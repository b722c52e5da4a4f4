package unnamed;

/**
 * Injector type of BrideNoActivity. BrideNoActivityBase.inject() casts the component to it and then
 * to ActivityComponentImpl, so the component must implement both.
 */
public interface BrideNoActivity_GeneratedInjector {
}
