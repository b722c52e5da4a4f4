package app.adhan.coroutines;

/**
 * Marker type. InjectableBaseFragment casts its generated component to it, then to FragmentComponent.
 */
public interface AdvanceSettingPrayTimeInjector {
}
