package app.news4;

/**
 * The component type that HiltNewsListFragment's inject casts generatedComponent() to; it calls no member on it.
 */
public interface NewsListInjector {
}
