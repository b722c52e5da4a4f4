package search

/**
 * An event that the search screen hands to SearchViewModel.onEvent.
 */
abstract class SearchAction
