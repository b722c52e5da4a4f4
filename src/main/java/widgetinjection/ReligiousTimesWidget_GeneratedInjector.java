package widgetinjection;

/**
 * Injector that Hilt_ReligiousTimesWidget takes from the application's component, which injects the widget.
 */
public interface ReligiousTimesWidget_GeneratedInjector {
}
