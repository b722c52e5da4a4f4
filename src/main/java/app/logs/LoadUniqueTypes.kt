package app.logs

import com.prilavel.test.ui.logs.LogsTestFragment

fun LogsTestFragment.loadUniqueTypes() {
    uniqueTypes = allLogs
        .map { it.eventType }  // استخراج eventType
        .distinct()            // حذف تکراری‌ها
        .sorted()              // اختیاری: مرتب‌سازی
    // "All Types" is always the first entry, ahead of the sorted types.
    val types= arrayListOf("All Types")
    types.addAll(uniqueTypes)
    // Cleared first so repeated loads don't duplicate entries.
    spinnerAdapter.clear()
    spinnerAdapter.addAll(types)
    spinnerAdapter.notifyDataSetChanged()
    // اعمال فیلتر اولیه پس از بارگذاری لاگ‌ها
    applyFiltersAndSort()
}
