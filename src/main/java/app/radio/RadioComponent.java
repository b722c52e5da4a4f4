package app.radio;

/**
 * The component type that HiltWebFragment's inject casts generatedComponent() to; it calls no member on it.
 */
public interface RadioComponent {
}
