/*
 * Holds a fixed list of host name patterns: seventeen bare names, then the same seventeen with a
 * "*." prefix. The list is reached through the static TRUSTED_HOSTS field, and INSTANCE is the
 * only object because the constructor is private.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List of hosts to be trusted as safe.
 */
public final class TrustedHosts {

    public final static TrustedHosts INSTANCE = new TrustedHosts();

  public static final List<String> TRUSTED_HOSTS = CollectionsKt.listOf(new String[] {
      "alpha.example",
      "bravo.example",
      "charlie.example",
      "delta.example",
      "echo.example",
      "foxtrot.example",
      "golf.example",
      "hotel.example",
      "india.example",
      "juliet.example",
      "kilo.example",
      "lima.example",
      "mike.example",
      "november.example",
      "oscar.example",
      "papa.example",
      "quebec.example",
      "*.alpha.example",
      "*.bravo.example",
      "*.charlie.example",
      "*.delta.example",
      "*.echo.example",
      "*.foxtrot.example",
      "*.golf.example",
      "*.hotel.example",
      "*.india.example",
      "*.juliet.example",
      "*.kilo.example",
      "*.lima.example",
      "*.mike.example",
      "*.november.example",
      "*.oscar.example",
      "*.papa.example",
      "*.quebec.example"
  });

  private TrustedHosts() {
  }
}
