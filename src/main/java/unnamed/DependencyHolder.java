/*
 * Holds one UserSession, given at construction, in a final field.
 */
package unnamed;

public final class DependencyHolder {
    public final UserSession dependency;

    public DependencyHolder(UserSession userSession) {
        this.dependency = userSession;
    }
}
