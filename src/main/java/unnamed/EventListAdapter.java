package unnamed;

class EventListAdapter extends sq9<SummerTimeInfo> {
    public EventListAdapter(AppPreferences appPreferences) {
    }
}
