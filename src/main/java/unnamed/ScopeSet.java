/*
 * Builds its fixed description once from the scopes given at construction. getInfo then adds the
 * registry's current items on every call, so later registrations show up without rebuilding the
 * object.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** Joins the given items into an info string and appends the items held by the registry. */
public class ScopeSet implements InfoProvider {
  /**
   * Writes each item as name/description, with a single space only between items. An empty set
   * gives an empty string; two items give "a/x b/y".
   */
  public static String joinScopes(Set<TitledItem> scopes) {
    StringBuilder sb = new StringBuilder();
    for (Iterator<TitledItem> i = scopes.iterator(); i.hasNext(); ) {
      TitledItem s = i.next();
      sb.append(s.getName());
      sb.append('/');
      sb.append(s.getDescription());
      if (i.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  public final String description;
  public final ListenerRegistry3 scopeRegistry;

  public ScopeSet(Set<TitledItem> scopes, ListenerRegistry3 scopeRegistry) {
    this.description = joinScopes(scopes);
    this.scopeRegistry = scopeRegistry;
  }

  public final String getInfo() {
    Set<TitledItem> registered;
    // The registry's set is read under its own lock to test emptiness. When the set is empty, the
    // description is returned alone, with no trailing space.
    synchronized (scopeRegistry.listeners) {
      registered = Collections.unmodifiableSet(scopeRegistry.listeners);
    }
    if (registered.isEmpty()) {
      return description;
    }
    return description + " " + joinScopes(scopeRegistry.getListeners());
  }
}
