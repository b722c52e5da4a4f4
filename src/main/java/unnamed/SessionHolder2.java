package unnamed;

public final class SessionHolder2 {

    public final AppDatabase session;

    public SessionHolder2(AppDatabase session) {
        this.session = session;
    }
}
