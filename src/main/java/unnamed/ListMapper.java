/*
 * Turns a List into a ListObservable over that list, using an identity predicate built from the
 * list's first element.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ListMapper implements Mapper {

    @Override
    public final Object map(Object source0) {
        List source = (List) source0;
        source.getClass();
        Object last = CollectionsKt.first(source);
        ListSource listSource = new ListSource(source);
        IdentityPredicate idencmp = new IdentityPredicate(last);
        return new ListObservable(listSource, false, idencmp);
    }
}
