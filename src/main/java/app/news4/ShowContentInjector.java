package app.news4;

/**
 * The component type that HiltShowContentNewsFragment's inject casts generatedComponent() to; it calls no member on it.
 */
public interface ShowContentInjector {
}
