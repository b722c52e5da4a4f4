/*
 * Immutable value that pairs a search query with its list of actions. Equality and hashing are
 * based on both fields.
 */
package unnamed;

import java.util.List;

public final class SearchQueryLog
{
    public final SearchQueryEntity query;
    public final List<SearchAction> actions;


    public SearchQueryLog( SearchQueryEntity query, List<SearchAction> actions )
    {
        this.query = query;
        this.actions = actions;
    }


    /**
     * Both fields must be non-null, because equals and hashCode call methods on them directly.
     * Actions are compared by list equality, so their order matters.
     */
    @Override
    public boolean equals( Object o )
    {
        if ( this == o )
            return true;

        if ( !( o instanceof SearchQueryLog ) )
            return false;

        SearchQueryLog that = ( SearchQueryLog ) o;
        return query.equals( that.query ) && actions.equals( that.actions );
    }


    @Override
    public int hashCode( )
    {
        int result = query.hashCode();
        result = 31 * result + actions.hashCode();
        return result;
    }


    @Override
    public String toString( )
    {
        return "SearchQueryLogModel(" +
                "query=" + query +
                ", actions=" + actions +
                ')';
    }
}
