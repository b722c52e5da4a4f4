package app.media;

/**
 * The component type that GeneratedComponentFragment's inject casts generatedComponent() to; it calls no member on it.
 */
public interface MediaFragmentInjector {
}
