/*
 * Extends BaseContract and declares no members of its own, so settings types can be referred to by
 * this name.
 */
package unnamed;

public interface SettingsContract extends BaseContract {
}
