package app.tutorial

/**
 * The one-off effects that the month event list's view model sends to its fragment
 * (MonthEventsViewModel.actions): scroll to a date, show a dialog.
 */
abstract class CalendarUiEffect
