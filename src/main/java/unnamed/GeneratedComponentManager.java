package unnamed;

/**
 * Owner of the application's dependency graph: getComponent hands out the graph, built on its
 * first request (MainApplication).
 */
public interface GeneratedComponentManager {
    Object getComponent();
}
