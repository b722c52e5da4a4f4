/*
 * Marks the reminder as deleted by copying it with DELETED status, then passes it to syncUseCase.
 */
package unnamed

class DeleteEntryAction(
    private val viewModel: ReminderListViewModel,
    private val item: ReminderItem // آیتمی که باید پاک بشه
) {
    suspend operator fun invoke() {
        // تغییر وضعیت به حذف شده
        val updatedItem = item.copy(status = ReminderStatus.DELETED)

        viewModel.syncUseCase.execute(updatedItem)
    }
}
