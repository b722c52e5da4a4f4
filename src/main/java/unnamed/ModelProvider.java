/*
 * Anything that can hand out a Model through getModel.
 */
package unnamed;

public abstract interface ModelProvider {
    public abstract Model getModel();
}
