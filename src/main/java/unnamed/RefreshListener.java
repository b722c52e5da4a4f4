/*
 * Event listener that refreshes its search view's facets on every event and ignores the event's
 * contents.
 */
package unnamed;

public class RefreshListener implements EventListener {

  public final FacetedSearchView genericFacetedSearch;

  public RefreshListener (FacetedSearchView search) {
    this.genericFacetedSearch = search;
  }
  
    @Override
  public final void onEvent (Event event) {
    this.genericFacetedSearch.refreshFacets();
  }
}
