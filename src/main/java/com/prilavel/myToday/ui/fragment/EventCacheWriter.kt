/*
 * Forwards a timestamp and the empty flag to the repository's database update.
 */
package com.prilavel.myToday.ui.fragment

suspend fun MyTodayFragmentViewModel.writeEventCache(
    time: Long,
    isEventAppEmpty: Boolean
) {
    repository.updateDatabase(
        currentItem = time,
        isEventAppEmpty = isEventAppEmpty
    )
}
