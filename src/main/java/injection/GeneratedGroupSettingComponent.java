package injection;

/**
 * The component type that Hilt_GroupSettingActivity's inject casts generatedComponent() to; it calls no member on it.
 */
public interface GeneratedGroupSettingComponent {
}
