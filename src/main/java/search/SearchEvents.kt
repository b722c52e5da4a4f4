package search

import app.search.model.ResultModel

/** The query changed; fromUser is true while the user types. */
data class SearchEventQueryChanged(val query: String, val fromUser: Boolean) : SearchAction()

/** A result was opened: it is kept as a recent search under the query, with its place in the list. */
data class SearchEventInsertRecent(val query: String, val result: ResultModel, val resultIndex: Int) : SearchAction()

/** An item of a search section was clicked; the click is logged by its id. */
data class SearchEventSectionClick(val sectionItemId: String) : SearchAction()
