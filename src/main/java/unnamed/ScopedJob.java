package unnamed;

/**
 * Action listener that exposes its parent callback and can react to a child's cancellation.
 */
public interface ScopedJob extends OnActionListener {

    TaskCallback getParent();

    boolean childCancelled(Throwable cause);
}
