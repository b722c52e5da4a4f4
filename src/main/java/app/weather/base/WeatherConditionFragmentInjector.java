package app.weather.base;

/**
 * The component type that WeatherConditionBaseFragment's inject casts generatedComponent() to; it calls no member on it.
 */
public interface WeatherConditionFragmentInjector {
}
