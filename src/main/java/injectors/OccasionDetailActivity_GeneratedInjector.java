package injectors;

/**
 * Injector type of OccasionDetailActivity. Hilt_OccasionDetailActivity.inject() casts the component
 * to it and then to ActivityComponent, so the component must implement both.
 */
public interface OccasionDetailActivity_GeneratedInjector {
}
