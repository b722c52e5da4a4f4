package injection;

/**
 * The component type that Hilt_ChartActivity's inject casts generatedComponent() to; it calls no member on it.
 */
public interface GeneratedChartComponent {
}
