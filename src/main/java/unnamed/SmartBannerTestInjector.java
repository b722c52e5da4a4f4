package unnamed;

/**
 * Type that the Hilt base of SmartBannerTestFragment casts its generated component to before it reads what it
 * injects.
 */
public interface SmartBannerTestInjector {
}
