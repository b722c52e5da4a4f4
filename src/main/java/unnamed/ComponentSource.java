/*
 * Supplies a component's model and its settings through two getters.
 */
package unnamed;

public interface ComponentSource {
    ComponentModel getModel();
    ComponentSettings getSettings();
}
