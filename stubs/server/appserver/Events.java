/*
 * Stand-in for the app's event host (EventApi, EventContactsApi): events that a signed-in number
 * hosts, with participants named by their numbers. The host creates, changes and removes an event
 * and adds, replaces and removes its participants; a participant answers (status, message) or sets
 * its reminders, or leaves. Sync answers the events a number hosts or takes part in: page by page
 * (nextPageToken, pageSize) or those changed since a server time (since), removed ones with their
 * deletedAt. Featured guests are each number's own list of contacts.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Events {
    private static final String[] EVENT_FIELDS = {"title", "startTime", "duration", "description", "color", "repeatRule", "link", "location", "isSmsEnabled"};

    private final Accounts accounts;
    private final AtomicLong ids = new AtomicLong();
    private final Map<Long, JsonObject> events = new TreeMap<>();
    /** number -> (guest id -> guest) */
    private final Map<String, Map<Long, JsonObject>> guests = new ConcurrentHashMap<>();

    Events(Accounts accounts) {
        this.accounts = accounts;
    }

    void routes(AppServer server) {
        server.route("POST", "/api/v2/event", call -> accounts.signedIn(call, this::add));
        server.route("GET", "/api/v2/event/sync", call -> accounts.signedIn(call, this::sync));
        server.route("GET", "/api/v2/event/featured-guest", call -> accounts.signedIn(call, this::guests));
        server.route("POST", "/api/v2/event/featured-guest", call -> accounts.signedIn(call, this::addGuests));
        server.route("PUT", "/api/v2/event/featured-guest/(\\d+)", call -> accounts.signedIn(call, this::updateGuest));
        server.route("DELETE", "/api/v2/event/featured-guest/(\\d+)", call -> accounts.signedIn(call, this::deleteGuest));
        server.route("PUT", "/api/v2/event/(\\d+)", call -> accounts.signedIn(call, this::update));
        server.route("DELETE", "/api/v2/event/(\\d+)", call -> accounts.signedIn(call, this::delete));
        server.route("PUT", "/api/v2/event/participant/status/(\\d+)", call -> accounts.signedIn(call, this::answer));
        server.route("DELETE", "/api/v2/event/participant/self/(\\d+)", call -> accounts.signedIn(call, this::leave));
        server.route("POST", "/api/v2/event/participant/(\\d+)", call -> accounts.signedIn(call, this::addParticipants));
        server.route("PUT", "/api/v2/event/participant/(\\d+)", call -> accounts.signedIn(call, this::replaceParticipants));
        server.route("DELETE", "/api/v2/event/participant/(\\d+)", call -> accounts.signedIn(call, this::removeParticipants));
    }

    private synchronized AppServer.Reply add(AppServer.Call call, String user) {
        JsonObject body = call.json();
        long now = System.currentTimeMillis();
        long id = ids.incrementAndGet();
        JsonObject event = new JsonObject();
        event.addProperty("id", id);
        copyFields(body, event);
        event.addProperty("createdAt", now);
        event.addProperty("updatedAt", now);
        event.addProperty("shareLink", call.origin() + "/event/" + id);
        JsonArray participants = new JsonArray();
        event.add("participants", participants);
        participants.add(participant(user, "", true));
        if (body.has("participants")) {
            for (JsonElement element : body.getAsJsonArray("participants")) {
                JsonObject given = element.getAsJsonObject();
                String number = Accounts.string(given, "cellphone");
                if (number.equals(user)) participant(event, user).addProperty("name", Accounts.string(given, "name"));
                else participants.add(participant(number, Accounts.string(given, "name"), false));
            }
        }
        participant(event, user).add("remind", body.has("remind") ? body.get("remind") : new JsonArray());
        events.put(id, event);
        JsonObject reply = new JsonObject();
        reply.addProperty("shareLink", event.get("shareLink").getAsString());
        return AppServer.Reply.json(200, reply);
    }

    private synchronized AppServer.Reply sync(AppServer.Call call, String user) {
        List<JsonObject> seen = new ArrayList<>();
        String since = call.query.get("since");
        for (JsonObject event : events.values()) {
            JsonObject own = participant(event, user);
            if (own == null) continue;
            if (since != null) {
                if (event.get("updatedAt").getAsLong() > Long.parseLong(since)) seen.add(event);
            } else if (event.get("deletedAt").isJsonNull() && own.get("deletedAt").isJsonNull()) {
                seen.add(event);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("serverTimestamp", System.currentTimeMillis());
        if (since == null) {
            String token = call.query.getOrDefault("nextPageToken", "");
            int from = token.isEmpty() ? 0 : Integer.parseInt(token);
            int size = Integer.parseInt(call.query.getOrDefault("pageSize", "50"));
            int total = seen.size();
            int to = Math.min(total, from + size);
            seen = seen.subList(Math.min(from, to), to);
            reply.addProperty("nextPageToken", to < total ? String.valueOf(to) : null);
        }
        JsonArray list = new JsonArray();
        seen.forEach(list::add);
        reply.add("events", list);
        return AppServer.Reply.json(200, reply);
    }

    private synchronized AppServer.Reply update(AppServer.Call call, String user) {
        JsonObject event = hosted(call, user);
        if (event == null) return AppServer.Reply.message(404, "no such event of this host");
        JsonObject body = call.json();
        copyFields(body, event);
        if (body.has("remind")) participant(event, user).add("remind", body.get("remind"));
        return changed(event);
    }

    private synchronized AppServer.Reply delete(AppServer.Call call, String user) {
        JsonObject event = hosted(call, user);
        if (event == null) return AppServer.Reply.message(404, "no such event of this host");
        event.addProperty("deletedAt", System.currentTimeMillis());
        return changed(event);
    }

    private synchronized AppServer.Reply answer(AppServer.Call call, String user) {
        JsonObject event = events.get(Long.parseLong(call.match.group(1)));
        JsonObject own = event == null ? null : participant(event, user);
        if (own == null) return AppServer.Reply.message(404, "not a participant of this event");
        JsonObject body = call.json();
        for (String name : new String[]{"status", "message", "remind"}) {
            if (body.has(name)) own.add(name, body.get(name));
        }
        return changed(event);
    }

    private synchronized AppServer.Reply leave(AppServer.Call call, String user) {
        JsonObject event = events.get(Long.parseLong(call.match.group(1)));
        JsonObject own = event == null ? null : participant(event, user);
        if (own == null || own.get("isHost").getAsBoolean()) return AppServer.Reply.message(404, "not a guest of this event");
        own.addProperty("deletedAt", System.currentTimeMillis());
        return changed(event);
    }

    private synchronized AppServer.Reply addParticipants(AppServer.Call call, String user) {
        JsonObject event = hosted(call, user);
        if (event == null) return AppServer.Reply.message(404, "no such event of this host");
        for (JsonElement element : call.json().getAsJsonArray("participants")) {
            JsonObject given = element.getAsJsonObject();
            JsonObject known = participant(event, Accounts.string(given, "cellphone"));
            if (known == null) {
                event.getAsJsonArray("participants").add(participant(Accounts.string(given, "cellphone"), Accounts.string(given, "name"), false));
            } else {
                known.addProperty("name", Accounts.string(given, "name"));
                known.add("deletedAt", JsonNull.INSTANCE);
            }
        }
        return changed(event);
    }

    /** The host's edited list: guests left out of it are removed, new ones added. */
    private synchronized AppServer.Reply replaceParticipants(AppServer.Call call, String user) {
        JsonObject event = hosted(call, user);
        if (event == null) return AppServer.Reply.message(404, "no such event of this host");
        List<String> kept = new ArrayList<>();
        for (JsonElement element : call.json().getAsJsonArray("participants")) {
            kept.add(Accounts.string(element.getAsJsonObject(), "cellphone"));
        }
        long now = System.currentTimeMillis();
        for (JsonElement element : event.getAsJsonArray("participants")) {
            JsonObject guest = element.getAsJsonObject();
            if (!guest.get("isHost").getAsBoolean() && !kept.contains(guest.get("cellphone").getAsString())) {
                guest.addProperty("deletedAt", now);
            }
        }
        return addParticipants(call, user);
    }

    private synchronized AppServer.Reply removeParticipants(AppServer.Call call, String user) {
        JsonObject event = hosted(call, user);
        if (event == null) return AppServer.Reply.message(404, "no such event of this host");
        long now = System.currentTimeMillis();
        for (JsonElement number : call.json().getAsJsonArray("cellphones")) {
            JsonObject guest = participant(event, number.getAsString());
            if (guest != null && !guest.get("isHost").getAsBoolean()) guest.addProperty("deletedAt", now);
        }
        return changed(event);
    }

    private AppServer.Reply guests(AppServer.Call call, String user) {
        JsonArray list = new JsonArray();
        guestsOf(user).values().forEach(list::add);
        return AppServer.Reply.json(200, list);
    }

    private synchronized AppServer.Reply addGuests(AppServer.Call call, String user) {
        for (JsonElement element : call.json().getAsJsonArray("guests")) {
            JsonObject guest = element.getAsJsonObject().deepCopy();
            long id = ids.incrementAndGet();
            guest.addProperty("id", id);
            guestsOf(user).put(id, guest);
        }
        return AppServer.Reply.empty(200);
    }

    private synchronized AppServer.Reply updateGuest(AppServer.Call call, String user) {
        long id = Long.parseLong(call.match.group(1));
        if (!guestsOf(user).containsKey(id)) return AppServer.Reply.message(404, "no such guest");
        JsonObject guest = call.json();
        guest.addProperty("id", id);
        guestsOf(user).put(id, guest);
        return AppServer.Reply.empty(200);
    }

    private synchronized AppServer.Reply deleteGuest(AppServer.Call call, String user) {
        boolean removed = guestsOf(user).remove(Long.parseLong(call.match.group(1))) != null;
        return removed ? AppServer.Reply.empty(200) : AppServer.Reply.message(404, "no such guest");
    }

    private Map<Long, JsonObject> guestsOf(String user) {
        return guests.computeIfAbsent(user, number -> new TreeMap<>());
    }

    /** The event of the call's path, when the signed-in number hosts it and it is not removed. */
    private JsonObject hosted(AppServer.Call call, String user) {
        JsonObject event = events.get(Long.parseLong(call.match.group(1)));
        if (event == null || !event.get("deletedAt").isJsonNull()) return null;
        JsonObject own = participant(event, user);
        return own != null && own.get("isHost").getAsBoolean() ? event : null;
    }

    private static AppServer.Reply changed(JsonObject event) {
        event.addProperty("updatedAt", System.currentTimeMillis());
        return AppServer.Reply.empty(200);
    }

    private static void copyFields(JsonObject from, JsonObject to) {
        for (String name : EVENT_FIELDS) {
            if (from.has(name)) to.add(name, from.get(name));
        }
        if (!to.has("deletedAt")) to.add("deletedAt", JsonNull.INSTANCE);
    }

    private static JsonObject participant(String number, String name, boolean host) {
        JsonObject participant = new JsonObject();
        participant.addProperty("isHost", host);
        participant.addProperty("cellphone", number);
        participant.addProperty("name", name);
        participant.addProperty("status", host ? "accepted" : "unknown");
        participant.add("message", JsonNull.INSTANCE);
        participant.add("deletedAt", JsonNull.INSTANCE);
        participant.add("remind", JsonNull.INSTANCE);
        return participant;
    }

    private static JsonObject participant(JsonObject event, String number) {
        for (JsonElement element : event.getAsJsonArray("participants")) {
            if (element.getAsJsonObject().get("cellphone").getAsString().equals(number)) return element.getAsJsonObject();
        }
        return null;
    }
}
