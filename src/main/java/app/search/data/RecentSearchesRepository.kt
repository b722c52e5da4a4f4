/*
 * The recent-searches repository the search screen's use cases share (get, add, delete, clear):
 * their DAO, which the use cases reach as target. The DI builds it over
 * ApplicationDatabase.recentSearchesDao (the merged MultiTypeHandler's kind 5).
 */
package app.search.data

import unnamed.RecentSearchesDao

class RecentSearchesRepository(val target: RecentSearchesDao)
