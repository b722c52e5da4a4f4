package app.media.liveshow;

/**
 * The component type that InjectableWebView's inject casts generatedComponent() to; it calls no member on it.
 */
public interface LiveShowWebViewInjector {
}
