/*
 * Stand-in for the app's sign-in service and account host (LoginApi, AccountApi,
 * AuthenticationVerificationApi): a plain sign-in by phone number and a code. Any number the app's
 * own check passed is signed in: register "sends" a five-digit code it makes (written to the file
 * sent-codes in the data folder, one "number code" line each, and to the log; no SMS goes out) and
 * answers a validation token; verify takes that token with the code and answers the login token,
 * which the app sends back as its Authorization header. The profile is stored per signed-in number.
 */
package appserver;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Accounts {
    static final String SENT_CODES = "sent-codes";

    private final SecureRandom random = new SecureRandom();
    private final File sentCodes;
    /** validation token -> {number, code} of a code sent and not yet used */
    private final Map<String, String[]> pending = new ConcurrentHashMap<>();
    /** login token -> number */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** number -> stored profile */
    private final Map<String, JsonObject> profiles = new ConcurrentHashMap<>();

    Accounts(File dataFolder) {
        sentCodes = new File(dataFolder, SENT_CODES);
    }

    void routes(AppServer server) {
        server.route("POST", "/api/v1/user/auth/register", this::register);
        server.route("PUT", "/api/v1/user/auth/verify", this::verify);
        server.route("POST", "/users/check-user", call -> signedIn(call, this::checkUser));
        // The push token travels in the device headers; the signed-in device is noted as reachable.
        server.route("PATCH", "/api/v1/user/badesaba/fcm-metadata", call -> signedIn(call, (c, user) -> AppServer.Reply.empty(200)));
        server.route("GET", "/api/v1/user/profile", call -> signedIn(call, this::profile));
        server.route("PUT", "/api/v1/user/profile", call -> signedIn(call, this::saveProfile));
    }

    /** The number that the call's Authorization token signed in, or null. */
    String user(AppServer.Call call) {
        String token = call.header("Authorization");
        if (token == null) return null;
        return tokens.get(token.replaceFirst("^Bearer ", "").trim());
    }

    interface UserHandler {
        AppServer.Reply handle(AppServer.Call call, String user) throws IOException;
    }

    /** Runs the handler for the signed-in number; 401 without a known token. */
    AppServer.Reply signedIn(AppServer.Call call, UserHandler handler) throws IOException {
        String user = user(call);
        return user == null ? AppServer.Reply.message(401, "not signed in") : handler.handle(call, user);
    }

    private AppServer.Reply register(AppServer.Call call) throws IOException {
        String number = string(call.json(), "cellphone");
        if (number.isEmpty()) return AppServer.Reply.message(400, "cellphone is required");
        String code = String.format("%05d", random.nextInt(100000));
        String validationToken = UUID.randomUUID().toString();
        pending.put(validationToken, new String[]{number, code});
        synchronized (this) {
            Files.write(sentCodes.toPath(), (number + " " + code + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        AppServer.log("sign-in code for " + number + ": " + code);
        JsonObject reply = new JsonObject();
        reply.addProperty("validationToken", validationToken);
        reply.addProperty("authMethod", "sms");
        return AppServer.Reply.json(200, reply);
    }

    private AppServer.Reply verify(AppServer.Call call) {
        JsonObject body = call.json();
        String[] sent = pending.get(string(body, "validationToken"));
        if (sent == null) return AppServer.Reply.message(400, "unknown validation token");
        if (!sent[1].equals(string(body, "verificationCode"))) return AppServer.Reply.message(400, "wrong verification code");
        pending.remove(string(body, "validationToken"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, sent[0]);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        return AppServer.Reply.json(200, reply);
    }

    /** The app asks whether its stored number is the one its token signed in; a mismatch is refused. */
    private AppServer.Reply checkUser(AppServer.Call call, String user) {
        if (!user.equals(string(call.json(), "l"))) return AppServer.Reply.message(400, "the token belongs to another number");
        JsonObject reply = new JsonObject();
        reply.addProperty("needsBackup", false);
        reply.addProperty("newToken", "");
        return AppServer.Reply.json(200, reply);
    }

    private AppServer.Reply profile(AppServer.Call call, String user) {
        JsonObject stored = profiles.get(user);
        if (stored == null) {
            stored = new JsonObject();
            stored.addProperty("username", "");
            stored.addProperty("gender", "");
        }
        return AppServer.Reply.json(200, stored);
    }

    private AppServer.Reply saveProfile(AppServer.Call call, String user) {
        JsonObject body = call.json();
        JsonObject stored = new JsonObject();
        for (String name : new String[]{"username", "gender", "birthDate"}) {
            if (body.has(name)) stored.add(name, body.get(name));
        }
        long updatedAt = body.has("updatedAt") && body.get("updatedAt").getAsLong() > 0
                ? body.get("updatedAt").getAsLong() : System.currentTimeMillis();
        stored.addProperty("updatedAt", updatedAt);
        profiles.put(user, stored);
        return AppServer.Reply.json(200, stored);
    }

    static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString().trim() : "";
    }
}
