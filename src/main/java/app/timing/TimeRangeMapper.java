/*
 * Turns a CountDownTimerModel into a CounterDisplayModel. TimeSpans supplies the days, hours and
 * minutes left until model.date. The mapper adds an expired flag and a percentage of the range
 * from startDate to date that has passed. The id and title are copied through unchanged.
 */
package app.timing;

import app.countdown.CountDownTimerModel;
import app.countdown.CounterDisplayModel;
import app.countdown.TimeLeft;

import timespan.TimeSpans;

import java.util.Calendar;
import java.util.Locale;

public final class TimeRangeMapper {

    public TimeSpans timeProvider;


    public TimeRangeMapper(TimeSpans timeSpans) {
        this.timeProvider = timeSpans;
    }


    public CounterDisplayModel mapToRange(CountDownTimerModel model) {
        final var today = Calendar.getInstance().getTimeInMillis();
        final TimeLeft timeLeft = timeProvider.durationBetween(today, model.date);
        // Compared in milliseconds, while the percentage below works in whole minutes.
        final var isEnded = today > model.date;
        final var startMinutes = model.startDate / 60000L;
        final var todayMinutes = today / 60000L;
        final var endMinutes = model.date / 60000L;
        // share of the whole range that is still left, in percent
        int progress;
        if (todayMinutes <= endMinutes) {
            final var totalMinutes = endMinutes - startMinutes;
            final var remainingMinutes = Math.abs(endMinutes - todayMinutes);
            progress = totalMinutes != 0L ? (int) (remainingMinutes * 100L / totalMinutes) : 0;
        } else {
            progress = 0;
        }
        // Example: start at minute 0, end at minute 100, now at minute 25 gives remaining 75 and
        // progress 75, so 25 percent complete. Past the end minute, progress is 0, so this gives
        // 100, as it also does when start and end fall in the same minute.
        final var completePercentage = 100 - progress;
        // Minutes are padded to two digits; days and hours are not padded.
        final var formattedMinutes = String.format(Locale.getDefault(), "%02d", timeLeft.minutes);

        CounterDisplayModel displayModel = new CounterDisplayModel();
        displayModel.id = model.id;
        displayModel.title = model.title;
        displayModel.days = String.valueOf(timeLeft.days);
        displayModel.hours = String.valueOf(timeLeft.hours);
        displayModel.minutes = formattedMinutes;
        displayModel.progress = completePercentage;
        displayModel.isExpired = isEnded;
        return displayModel;
    }
}
