package app.search2;

import app.search2.DateSearch;

import app.search2.EmptySearch;

import app.search2.DateSearchResult;

import errors.IllegalPlayModeException;

import java.util.Set;

import kotlin.collections.EmptySet;

public abstract class Group2 {
    public final String label;
    public Group2(String lbl) { this.label = lbl; }
    /**
     * Only DateSearch, DateSearchResult and EmptySearch are handled. Any other subclass throws,
     * and EmptySearch returns the shared EmptySet.INSTANCE.
     */
    public final Set getMembers() {
        Set result;
        if (this instanceof DateSearch) {
            result = ((DateSearch)this).items;
        } else if (this instanceof DateSearchResult) {
            result = ((DateSearchResult)this).items;
        } else {
            if (!(this instanceof EmptySearch)) throw new IllegalPlayModeException(11, (byte) 0);
            result = EmptySet.INSTANCE;
        }
        return result;
    }
}
