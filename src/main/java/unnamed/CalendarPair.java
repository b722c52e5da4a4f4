/*
 * Pairs an AppComponent with a LazyHolder4 as a Factory. The public constructor ignores its int
 * flags argument and delegates to the private one.
 */
package unnamed;

public final class CalendarPair implements Factory {
    public final AppComponent primary;
    public final LazyHolder4 secondary;

    private CalendarPair(AppComponent appComponent, LazyHolder4 lazyHolder4) {
        this.primary = appComponent;
        this.secondary = lazyHolder4;
    }

    public CalendarPair(AppComponent appComponent, LazyHolder4 lazyHolder4, int flags) {
        this(appComponent, lazyHolder4);
    }
}
