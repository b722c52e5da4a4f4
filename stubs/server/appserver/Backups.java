/*
 * Stand-in for the app's online backup host (BackupApiHandler): one backup per signed-in number,
 * uploaded as the multipart part "file", listed by its date (status), fetched as the uploaded bytes
 * with its date in the "backup-date" header, and deleted.
 */
package appserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Backups {
    private static final class Backup {
        final byte[] bytes;
        final long date;

        Backup(byte[] bytes, long date) {
            this.bytes = bytes;
            this.date = date;
        }
    }

    private final Accounts accounts;
    private final Map<String, Backup> backups = new ConcurrentHashMap<>();

    Backups(Accounts accounts) {
        this.accounts = accounts;
    }

    void routes(AppServer server) {
        server.route("POST", "/api/backup", call -> accounts.signedIn(call, this::upload));
        server.route("GET", "/api/backup", call -> accounts.signedIn(call, this::fetch));
        server.route("GET", "/api/backup/status", call -> accounts.signedIn(call, this::status));
        server.route("DELETE", "/api/backup", call -> accounts.signedIn(call, this::delete));
    }

    private AppServer.Reply upload(AppServer.Call call, String user) {
        Multipart.Part file = Multipart.parse(call).get("file");
        if (file == null || file.bytes.length == 0) return AppServer.Reply.message(400, "no backup file");
        backups.put(user, new Backup(file.bytes, System.currentTimeMillis()));
        return AppServer.Reply.message(201, "backup saved");
    }

    private AppServer.Reply fetch(AppServer.Call call, String user) {
        Backup backup = backups.get(user);
        if (backup == null) return AppServer.Reply.message(404, "no backup");
        AppServer.Reply reply = new AppServer.Reply(200, "application/octet-stream", backup.bytes);
        reply.headers.put("backup-date", String.valueOf(backup.date));
        return reply;
    }

    private AppServer.Reply status(AppServer.Call call, String user) {
        Backup backup = backups.get(user);
        JsonObject reply = new JsonObject();
        reply.addProperty("lastUpdatedAt", backup == null ? null : backup.date);
        return AppServer.Reply.json(200, reply);
    }

    private AppServer.Reply delete(AppServer.Call call, String user) {
        boolean deleted = backups.remove(user) != null;
        JsonObject reply = new JsonObject();
        reply.addProperty("message", deleted ? "backup deleted" : "no backup");
        reply.addProperty("success", deleted);
        return AppServer.Reply.json(deleted ? 200 : 404, reply);
    }
}
