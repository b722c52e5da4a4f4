package unnamed;

import app.location3.AppSettings;

class EventListAdapter extends sq9<SummerTimeInfo> {
    public EventListAdapter(AppSettings appPreferences) {
    }
}
