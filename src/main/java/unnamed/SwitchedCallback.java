/*
 * Adapter that runs one DAO operation on an SQLiteConnection passed as the argument. kind 0
 * returns the result of resultAdapter.e for the stored row; any other kind calls writeAdapter.c
 * with that row and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SwitchedCallback implements Function1 {
    public final int kind;
    public final EventContactDao owner;
    public final EventContactRow request;

    public SwitchedCallback(EventContactDao eventContactDao, EventContactRow ratedApp, int i) {
        this.kind = i;
        this.owner = eventContactDao;
        this.request = ratedApp;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        EventContactRow ratedApp = this.request;
        EventContactDao eventContactDao = this.owner;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        switch (i) {
            case 0:
                return eventContactDao.resultAdapter.e(connection, ratedApp);
            default:
                eventContactDao.writeAdapter.c(connection, ratedApp);
                return Unit.INSTANCE;
        }
    }
}
