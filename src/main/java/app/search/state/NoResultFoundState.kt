/*
 * Holds whether a search found nothing, and the term searched.
 */
package app.search.state

data class NoResultFoundState(val isResultNotFound: Boolean, val searchedTerm: String)
