/*
 * Runnable for PrayTimeViewModel chosen by kind. Kind 0 counts unread news and hands the count to
 * prayerTimesLiveData through postValue. Any other kind rebuilds the calculator when it is in Normal mode
 * and always refreshes the alarm settings.
 */
package unnamed;

public final class DelayedTask implements Runnable {
    public final PrayTimeViewModel host;
    public final /* synthetic */ int kind;

    public /* synthetic */ DelayedTask(PrayTimeViewModel prayTimeViewModel, int i) {
        this.kind = i;
        this.host = prayTimeViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        PrayTimeViewModel prayTimeViewModel = this.host;
        switch (kind) {
            case 0:
                // Exceptions are printed and swallowed, so a failed count leaves the live data
                // unchanged.
                try {
                    prayTimeViewModel.settings.getClass();
                    NewsTable.getInstance().getClass();
                    int countUnread = NewsTable.countUnread();
                    prayTimeViewModel.prayerTimesLiveData.postValue(countUnread);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                NotificationTextBuilder notificationTextBuilder = prayTimeViewModel.prayerTimeCalculator;
                notificationTextBuilder.getClass();
                // In any mode other than Normal the existing calculator is kept, but the alarm
                // settings are still updated.
                if (notificationTextBuilder.notifyMode == NotificationTextBuilder.NotifyMode.Normal) {
                    prayTimeViewModel.prayerTimeCalculator = PrayTimeViewModel.createCalculator();
                }
                prayTimeViewModel.updateAlarmSettings();
                return;
        }
    }
}
