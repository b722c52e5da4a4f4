package settingsinjection;

/**
 * Injector that Hilt_ReligiousTimesWidgetSettingsActivity takes from its generated activity component.
 */
public interface ReligiousTimesWidgetSettingsActivity_GeneratedInjector {
}
