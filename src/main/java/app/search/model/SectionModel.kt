package app.search.model

/**
 * A row of the search screen's sections list: a section's Header or one of its Items, the two row
 * types SearchSectionsAdapter shows. Sealed, so a when over the rows covers exactly these two.
 */
sealed interface SectionModel
