/*
 * Stand-in for the app's support ticket host (TicketApi): each signed-in number's tickets and
 * their messages. A new ticket (a multipart form: fullname, text, subjectId, typeId, an optional
 * file) opens with its text as the first message and the name of its subject as its title (the
 * subjects are those of the ticket config, a data file); more messages are added to it; files sent
 * are kept and linked from their message. The ticket config itself is a data file
 * (android/badesaba/ticket/config). No supporter answers here, so the notification call finds no
 * unread answer (404).
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Tickets {
    private static final String CONFIG = "android/badesaba/ticket/config";

    private final Accounts accounts;
    private final File dataFolder;
    private final AtomicInteger ids = new AtomicInteger();
    /** number -> (ticket id -> ticket, its "messages" beside the list fields) */
    private final Map<String, Map<Integer, JsonObject>> tickets = new ConcurrentHashMap<>();
    /** file url path -> bytes */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    Tickets(Accounts accounts, File dataFolder) {
        this.accounts = accounts;
        this.dataFolder = dataFolder;
    }

    void routes(AppServer server) {
        server.route("GET", "/android/badesaba/tickets", call -> accounts.signedIn(call, this::list));
        server.route("POST", "/android/badesaba/ticket", call -> accounts.signedIn(call, this::open));
        server.route("GET", "/android/badesaba/ticket/(\\d+)/messages", call -> accounts.signedIn(call, this::messages));
        server.route("POST", "/android/badesaba/ticket/(\\d+)/messages", call -> accounts.signedIn(call, this::send));
        server.route("GET", "/android/badesaba/tickets/notification", call -> accounts.signedIn(call, this::notification));
        server.route("GET", "/android/badesaba/ticket/files/.+", call -> {
            byte[] bytes = files.get(call.path);
            return bytes == null ? AppServer.Reply.message(404, "no such file") : new AppServer.Reply(200, "application/octet-stream", bytes);
        });
    }

    private synchronized AppServer.Reply list(AppServer.Call call, String user) {
        JsonArray list = new JsonArray();
        for (JsonObject ticket : ticketsOf(user).values()) {
            JsonObject row = ticket.deepCopy();
            row.remove("messages");
            list.add(row);
        }
        return AppServer.Reply.json(200, list);
    }

    private synchronized AppServer.Reply open(AppServer.Call call, String user) throws IOException {
        Map<String, Multipart.Part> form = Multipart.parse(call);
        if (text(form, "text").isEmpty()) return AppServer.Reply.message(400, "the ticket has no text");
        int id = ids.incrementAndGet();
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", id);
        ticket.addProperty("status", "open");
        ticket.addProperty("createdAt", now());
        ticket.addProperty("title", subjectName(text(form, "subjectId")));
        ticket.addProperty("userReadNewMessage", true);
        ticket.addProperty("responseStatus", "");
        ticket.addProperty("trackingCode", String.valueOf(id));
        ticket.addProperty("fullname", text(form, "fullname"));
        ticket.addProperty("subjectId", text(form, "subjectId"));
        ticket.addProperty("typeId", text(form, "typeId"));
        ticket.add("messages", new JsonArray());
        ticketsOf(user).put(id, ticket);
        addMessage(call, ticket, form);
        return AppServer.Reply.json(200, idOf(ticket));
    }

    private synchronized AppServer.Reply messages(AppServer.Call call, String user) throws IOException {
        JsonObject ticket = ticketsOf(user).get(Integer.parseInt(call.match.group(1)));
        if (ticket == null) return AppServer.Reply.message(404, "no such ticket");
        ticket.addProperty("userReadNewMessage", true);
        JsonObject reply = new JsonObject();
        reply.addProperty("ticketId", ticket.get("id").getAsInt());
        reply.add("status", ticket.get("status"));
        reply.addProperty("fileSizeLimitation", config().has("fileSizeLimitation") ? config().get("fileSizeLimitation").getAsInt() : 3);
        reply.add("messages", ticket.get("messages"));
        return AppServer.Reply.json(200, reply);
    }

    private synchronized AppServer.Reply send(AppServer.Call call, String user) {
        JsonObject ticket = ticketsOf(user).get(Integer.parseInt(call.match.group(1)));
        if (ticket == null) return AppServer.Reply.message(404, "no such ticket");
        if (!"open".equals(ticket.get("status").getAsString())) return AppServer.Reply.message(400, "the ticket is closed");
        Map<String, Multipart.Part> form = Multipart.parse(call);
        if (text(form, "text").isEmpty() && !form.containsKey("file")) return AppServer.Reply.message(400, "the message is empty");
        return AppServer.Reply.json(200, idOf(addMessage(call, ticket, form)));
    }

    private synchronized AppServer.Reply notification(AppServer.Call call, String user) {
        for (JsonObject ticket : ticketsOf(user).values()) {
            if (!ticket.get("userReadNewMessage").getAsBoolean()) return AppServer.Reply.empty(200);
        }
        return AppServer.Reply.message(404, "no unread answer");
    }

    /** Adds the form's text (and file) to the ticket as the user's message. */
    private JsonObject addMessage(AppServer.Call call, JsonObject ticket, Map<String, Multipart.Part> form) {
        JsonObject message = new JsonObject();
        message.addProperty("id", ids.incrementAndGet());
        message.addProperty("createdAt", now());
        message.addProperty("text", text(form, "text"));
        message.addProperty("type", "user_message");
        JsonArray attached = new JsonArray();
        Multipart.Part file = form.get("file");
        if (file != null && file.fileName != null) {
            String path = "/android/badesaba/ticket/files/" + message.get("id").getAsInt() + "/" + file.fileName;
            files.put(path, file.bytes);
            JsonObject link = new JsonObject();
            link.addProperty("type", file.fileName.substring(file.fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
            link.addProperty("url", call.origin() + path);
            attached.add(link);
        }
        message.add("files", attached);
        ticket.getAsJsonArray("messages").add(message);
        return message;
    }

    private String subjectName(String subjectId) {
        try {
            for (JsonElement subject : config().getAsJsonArray("subjects")) {
                if (subject.getAsJsonObject().get("id").getAsString().equals(subjectId)) {
                    return subject.getAsJsonObject().get("name").getAsString();
                }
            }
        } catch (RuntimeException | IOException noConfig) {
            // no config file, or one without subjects: the subject keeps its number
        }
        return subjectId;
    }

    private JsonObject config() throws IOException {
        File file = new File(dataFolder, CONFIG);
        return file.isFile() ? JsonParser.parseString(Files.readString(file.toPath(), StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
    }

    private Map<Integer, JsonObject> ticketsOf(String user) {
        return tickets.computeIfAbsent(user, number -> new TreeMap<>());
    }

    private static JsonObject idOf(JsonObject item) {
        JsonObject reply = new JsonObject();
        reply.add("id", item.get("id"));
        return reply;
    }

    private static String text(Map<String, Multipart.Part> form, String name) {
        Multipart.Part part = form.get(name);
        return part == null ? "" : part.text().trim();
    }

    /** The time as the app parses it (yyyy-MM-dd'T'HH:mm:ss.SSS with a Z). */
    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
