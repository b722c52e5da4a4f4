/*
 * Holds one InstanceRegistry, set at construction and never reassigned.
 */
package unnamed;

public final class SettingsHolder2 {
  public final InstanceRegistry config;

  public SettingsHolder2(InstanceRegistry config) {
    this.config = config;
  }
}
