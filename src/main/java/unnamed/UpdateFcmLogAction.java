package unnamed;

import androidx.sqlite.SQLiteConnection;
public final class UpdateFcmLogAction implements Mapper {
    public final String actionName;
    public final long actionTime;
    public final String serverId;

    public UpdateFcmLogAction(String str, String str2, long j) {
        this.actionName = str;
        this.actionTime = j;
        this.serverId = str2;
    }

    @Override
    public Object execute(Object obj) {

        EvChannel channel;

        try {
            channel = ((SQLiteConnection) obj).prepare("UPDATE FcmLogs SET ActionName = ?, ActionTime = ? WHERE ServerId = ?");
            try {
                if (this.actionName == null) {
                    channel.bindNull(1);
                } else {
                    channel.bindString(1, this.actionName);
                }
                channel.bindLong(2, this.actionTime);
                if (this.serverId == null) {
                    channel.bindNull(3);
                } else {
                    channel.bindString(3, this.serverId);
                }
                channel.moveToNext();
                return VoidResult.INSTANCE;
            } finally {
                channel.close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
