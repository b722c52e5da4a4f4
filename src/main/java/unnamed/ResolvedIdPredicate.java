/*
 * Stateless singleton that accepts an id exactly when yjb.b returns a non-null result for it.
 */
package unnamed;

public final class ResolvedIdPredicate implements oua {

    public static final ResolvedIdPredicate INSTANCE = new ResolvedIdPredicate();

    private ResolvedIdPredicate() {
    }

    @Override
    public final boolean a(final int id) {
        return yjb.b(id) != null;
    }

}
