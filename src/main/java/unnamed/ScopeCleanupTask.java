/*
 * Runs the context's dependency on initialize, after ComponentContext.checkInitialized checks it;
 * construction rejects a null context.
 */
package unnamed;

public class ScopeCleanupTask extends BaseComponent {
    public ScopeCleanupTask(ComponentContext componentContext) {
        super(componentContext);

        Preconditions.checkNotNull(componentContext);
    }

    @Override
    public final void initialize() {
        Dependency dependency = componentContext.dependency;
        ComponentContext.checkInitialized(dependency);
        dependency.run();
    }
}
