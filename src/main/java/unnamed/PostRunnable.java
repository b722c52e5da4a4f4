/*
 * Runs one of many small deferred actions, chosen by the integer kind given at construction, and
 * each action casts the untyped target and argument to the types that kind expects. A wrong target
 * or argument type for a kind fails with a ClassCastException only when run() executes, not when
 * the object is built. Most kinds forward a value to a callback, a dialog, a bottom sheet or a
 * media player object. Two kinds carry most of the logic: kind 7 parses a text message split into
 * lines and either dispatches a reply to a pending request or answers a server request with 405.
 * Kind 6 copies legacy database tables into rebuilt tables, records per section whether it ran,
 * and reports one summary state to the loader.
 */
package unnamed;

import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;

import dialog.DialogBuilder;
import dialog.WarningDialog;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;

import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.badesaba.R;
import com.prilavel.base.util.manageuri.UriHandleInstallingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.acra.sender.SendingConductor;

/**
 * The class keeps no state beyond its three final fields, so a single instance can be posted and
 * run more than once; each run repeats the same action with the same pair of objects.
 */
public final class PostRunnable implements Runnable {

    /**
     * Selects the branch in run(). Kinds 0 to 22 each have their own case, and any other value
     * falls through to the playback fragment branch at the end of the switch.
     */
    public final int kind;
    /**
     * The object the action works on. Its required type depends on kind; for example it must be a
     * ResultProvider for kind 0 and a HomeCardLoader for kind 6.
     */
    public final Object target;
    /**
     * The value passed to the action, cast per kind: a Configuration for kinds 2 and 12, a byte
     * array for kind 8, a RestoreTableItem array for kind 6.
     */
    public final Object argument;


    /**
     * Builds the byte-writing action, kind 8. The list parameter is accepted but never stored, so
     * only the sender and the data reach run().
     */
    public PostRunnable(MessageChannel.Sender sender, byte[] data, List list) {
        this.kind = 8;
        this.target = sender;
        this.argument = data;
    }

    /**
     * Generic constructor: the caller picks the kind, and must pair it with a target and an
     * argument of the types that kind's case casts to.
     */
    public PostRunnable(Object target, int i, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case ends with its own return, so no case ever falls into the next one.
        switch (this.kind) {
            case 0: {
                // Reads the provider's result and hands it straight to the callback held in the
                // argument, all within this one run.
                ResultProvider provider = (ResultProvider) this.target;
                ((ResultCallback) this.argument).onResult(provider.getResult());
                return;
            }
            case 1:
                ((ValueChannel) this.target).send((ChannelValue) this.argument, UnitValue.INSTANCE);
                return;
            case 2: {
                // The same steps appear in kind 12 for DetailsBottomSheetFragment; the two cases
                // differ only in the cast, so a change to one likely belongs in both.
                BaseBottomSheetFragment fragment = (OptionsBottomSheetFragment) this.target;
                int orientation = ((Configuration) this.argument).orientation;
                BottomSheetBehavior behavior = fragment.getBottomSheetBehavior();
                // The behavior can be null, for example before the sheet exists, and then the
                // orientation change is ignored.
                if (behavior != null) {
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so landscape passes 6
                    // and portrait or undefined orientation passes 3.
                    behavior.N(orientation != 2 ? 3 : 6);
                }
                return;
            }
            case 3: {
                ListenerRegistry registry = (ListenerRegistry) this.target;
                StateUpdate update = (StateUpdate) this.argument;
                // The whole loop runs under the registry lock, so code that takes the same lock to
                // add or remove listeners cannot change the list mid-iteration, and every listener
                // sees the same update with false as its second argument.
                synchronized (registry.lock) {
                    for (Object listener : registry.listeners) {
                        ((StateListener) listener).onStateChanged(update, false);
                    }
                }
                return;
            }
            case 4: {
                ProgressivePeriod period = (ProgressivePeriod) this.target;
                SeekMap seekMap = (SeekMap) this.argument;
                period.seekMap = period.headers == null ? seekMap : new UnseekableSeekMap(-9223372036854775807L);
                // Duration always comes from the provided seek map, even when the stored map is
                // the unseekable replacement.
                period.durationUs = seekMap.getDurationUs();
                // Live only when the length is not known and the map reports the sentinel
                // duration; a known length always gives a non-live period.
                boolean live = !period.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L;
                period.live = live;
                // The data type follows the live flag: 7 when live, 1 otherwise.
                period.dataType = live ? 7 : 1;
                SourceInfoListener listener = period.listener;
                long durationUs = period.durationUs;
                boolean seekable = seekMap.isSeekable();
                boolean isLive = period.live;
                ((MediaSourceImpl) listener).onSourceInfoRefreshed(durationUs, seekable, isLive);
                // Preparation finishes only once; a second seek map after preparation just
                // refreshes the source info above.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                }
                return;
            }
            case 5:
                ((FontRequester.Callback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 6:
                migrateDatabases();
                return;
            case 7: {
                // Kind 7 handles one received message given as a list of text lines. The first
                // line decides whether it is a response, matched by the status-line pattern, or a
                // request from the other side.
                com.google.android.exoplayer2.source.rtsp.b.b_2 handler = (com.google.android.exoplayer2.source.rtsp.b.b_2) this.target;
                ReadOnlyList lines = (ReadOnlyList) this.argument;
                com.google.android.exoplayer2.source.rtsp.b client = handler.this$0;
                // The raw lines are passed to the client's k before any parsing, so this happens
                // for both responses and requests.
                com.google.android.exoplayer2.source.rtsp.b.k(client, lines);
                com.google.android.exoplayer2.source.rtsp.b.c sender = client.C;
                SparseArray pendingRequests = client.B;
                Pattern statusLinePattern = com.google.android.exoplayer2.source.rtsp.f.b;
                // A response is recognised only by its first line; anything else goes down the
                // request branch, which must then match the request-line pattern or checkArgument
                // throws.
                if (statusLinePattern.matcher((CharSequence) lines.get(0)).matches()) {
                    // a response to one of our requests
                    Matcher matcher = statusLinePattern.matcher((CharSequence) lines.get(0));
                    // Re-matching is needed because group(1) is readable only after matches() on
                    // this matcher; the check always passes since the same line matched above.
                    Checks.checkArgument(matcher.matches());
                    String statusText = matcher.group(1);
                    // Group 1 holds the numeric status; a non-numeric value throws
                    // NumberFormatException out of run().
                    int parsedStatus = Integer.parseInt(statusText);
                    // The first empty line separates headers from body. It must sit after the
                    // first line, so a message without an empty line, or with one right after the
                    // status line, fails the check.
                    int emptyLine = lines.indexOf("");
                    Checks.checkArgument(emptyLine > 0);
                    List headerLines = lines.subList(1, emptyLine);
                    com.google.android.exoplayer2.source.rtsp.d.a headersBuilder = new com.google.android.exoplayer2.source.rtsp.d.a();
                    headersBuilder.b(headerLines);
                    com.google.android.exoplayer2.source.rtsp.d parsedHeaders = new com.google.android.exoplayer2.source.rtsp.d(headersBuilder, null);
                    TextJoiner joiner = TextJoiner.on(com.google.android.exoplayer2.source.rtsp.f.h);
                    // Skips past the empty line so the body starts with the line after it; in the
                    // example above the body is just "body".
                    emptyLine++;
                    // Body lines are joined back with the separator held in f.h, so a multi-line
                    // body keeps its line breaks.
                    String body = joiner.join(lines.subList(emptyLine, lines.size()));
                    ResponseMessage response = new ResponseMessage(parsedStatus, parsedHeaders, body);
                    int status = response.status;
                    com.google.android.exoplayer2.source.rtsp.d headers = response.headers;
                    String cseqText = headers.b("CSeq");
                    // The CSeq header must exist and be numeric; otherwise Integer.parseInt throws
                    // and the message is dropped with an exception.
                    int cseq = Integer.parseInt(cseqText);
                    // Responses are matched to requests by CSeq. A CSeq with no pending request is
                    // ignored silently.
                    RequestMessage request = (RequestMessage) pendingRequests.get(cseq);
                    if (request != null) {
                        // The request is removed before any handling, so a repeated response with
                        // the same CSeq is ignored rather than handled twice.
                        pendingRequests.remove(cseq);
                        int method = request.method;
                        Exception error;
                        try {
                            // Status handling order: 200 goes to the method switch, 401 to the
                            // challenge logic, 461 to a transport-dependent error, 301 and 302 to
                            // a redirect, and any other status becomes an error naming the method
                            // and the status.
                            if (status != 200) {
                                if (status != 401) {
                                    if (status != 461) {
                                        if (status != 301 && status != 302) {
                                            com.google.android.exoplayer2.source.rtsp.b.a(client,
                                                    new RtspMediaSource.a(com.google.android.exoplayer2.source.rtsp.f.h(method)
                                                    + " " + status));
                                            return;
                                        }
                                        // Before following a redirect, J is reset to 0 unless it
                                        // holds -1, in which case it stays -1.
                                        if (client.J != -1) {
                                            client.J = 0;
                                        }
                                        String location = headers.b("Location");
                                        // A redirect without a Location header is reported through
                                        // i with a fixed message and nothing is resent.
                                        if (location == null) {
                                            ((com.google.android.exoplayer2.source.rtsp.e.a) client.i)
                                                    .d("Redirection without new location.", null);
                                            return;
                                        }
                                        // The Location value is parsed as a URI and both D and F
                                        // are derived from it before the next request is built, so
                                        // that request targets the new URI.
                                        Uri redirectUri = Uri.parse(location);
                                        client.D = com.google.android.exoplayer2.source.rtsp.f.f(redirectUri);
                                        client.F = com.google.android.exoplayer2.source.rtsp.f.d(redirectUri);
                                        Uri newUri = client.D;
                                        String sessionId = client.G;
                                        // The follow-up request uses method code 2, the current
                                        // session id G, no extra headers and the redirect URI.
                                        sender.c(sender.a(2, sessionId, ReadOnlyMap.EMPTY, newUri));
                                        return;
                                    }
                                    // Status 461 lands here. The message format matches the other
                                    // error paths.
                                    String message = com.google.android.exoplayer2.source.rtsp.f.h(method) + " " + status;
                                    String transport = request.headers.b("Transport");
                                    // Only method code 10 sent over a transport whose Transport
                                    // header lacks TCP produces RtspMediaSource.b; every other
                                    // method or transport gives RtspMediaSource.a.
                                    com.google.android.exoplayer2.source.rtsp.b.a(client,
                                            method == 10 && !transport.contains("TCP") ? new RtspMediaSource.b(message)
                                            : new RtspMediaSource.a(message));
                                    return;
                                }
                                // A 401 is answered only once: L is set after the first attempt,
                                // so a second 401, or any 401 when F is null, becomes an error
                                // instead.
                                if (client.F != null && !client.L) {
                                    // All WWW-Authenticate values are read; there can be several,
                                    // and at least one is required.
                                    ReadOnlyList challenges = headers.a.getAll(com.google.android.exoplayer2.source.rtsp.d.a("WWW-Authenticate"));
                                    if (challenges.isEmpty()) {
                                        throw ParsingException.createMalformed("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    // stops at the first challenge of type 2
                                    for (int i = 0; i < challenges.size(); i++) {
                                        client.I = com.google.android.exoplayer2.source.rtsp.f.e((String) challenges.get(i));
                                        if (client.I.a == 2) {
                                            break;
                                        }
                                    }
                                    sender.b();
                                    client.L = true;
                                    return;
                                }
                                com.google.android.exoplayer2.source.rtsp.b.a(client,
                                        new RtspMediaSource.a(com.google.android.exoplayer2.source.rtsp.f.h(method)
                                        + " " + status));
                                return;
                            }
                            // Method codes 1, 3, 7, 8, 9, 11 and 12 need no handling on success;
                            // 2, 4, 5, 6 and 10 each pass a parsed result to the handler; any
                            // other code throws IllegalStateException, which the catches below do
                            // not catch.
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2:
                                    handler.a(new DescribeResult(headers, status, SessionDescriptionParser.parse(response.body)));
                                    return;
                                case 4:
                                    // The Public header value is converted by f.b before it
                                    // reaches the handler.
                                    handler.b(new OptionsResult(status, com.google.android.exoplayer2.source.rtsp.f.b(headers.b("Public"))));
                                    return;
                                case 5:
                                    handler.c();
                                    return;
                                case 6: {
                                    String range = headers.b("Range");
                                    // A missing Range header falls back to SessionTiming.DEFAULT
                                    // instead of failing.
                                    SessionTiming timing = range == null ? SessionTiming.DEFAULT : SessionTiming.parse(range);
                                    ArrayReadOnlyList rtpInfos;
                                    // RTP-Info is optional and also forgiving: a missing header
                                    // and an unparseable one both give an empty list, so the
                                    // handler is always called.
                                    try {
                                        String rtpInfo = headers.b("RTP-Info");
                                        if (rtpInfo == null) {
                                            rtpInfos = ArrayReadOnlyList.EMPTY;
                                        } else {
                                            // Entries are parsed relative to the current URI D.
                                            rtpInfos = RtpInfo.parseList(rtpInfo, client.D);
                                        }
                                    } catch (ParsingException e) {
                                        rtpInfos = ArrayReadOnlyList.EMPTY;
                                    }
                                    handler.d(new PlayResult(status, timing, rtpInfos));
                                    return;
                                }
                                case 10: {
                                    String session = headers.b("Session");
                                    String transport = headers.b("Transport");
                                    // Both Session and Transport must be present; without either
                                    // one, the ParsingException is caught below and reported as an
                                    // error.
                                    if (session == null || transport == null) {
                                        throw ParsingException.createMalformed("Missing mandatory session or transport header", null);
                                    }
                                    // Only the Session value is parsed by f.c; the Transport value
                                    // is passed on as raw text.
                                    com.google.android.exoplayer2.source.rtsp.f.b sessionHeader = com.google.android.exoplayer2.source.rtsp.f.c(session);
                                    handler.e(new com.google.android.exoplayer2.source.rtsp.g(status, sessionHeader, transport));
                                    return;
                                }
                                default:
                                    throw new IllegalStateException();
                            }
                        } catch (ParsingException e) {
                            error = e;
                        } catch (IllegalArgumentException e) {
                            error = e;
                        }
                        // Reached only when a ParsingException or IllegalArgumentException was
                        // thrown after a pending request was found.
                        com.google.android.exoplayer2.source.rtsp.b.a(client, new RtspMediaSource.a(error));
                    }
                } else {
                    // a request from the server, answered with 405
                    Matcher matcher = com.google.android.exoplayer2.source.rtsp.f.a.matcher((CharSequence) lines.get(0));
                    // Requests from the other side are never acted on: the request line is parsed
                    // only to get the method, URI and CSeq needed to answer with 405.
                    Checks.checkArgument(matcher.matches());
                    String methodName = matcher.group(1);
                    // Method name text is converted by f.a; the resulting code is used only to
                    // build the RequestMessage below.
                    int method = com.google.android.exoplayer2.source.rtsp.f.a(methodName);
                    String uriText = matcher.group(2);
                    Uri uri = Uri.parse(uriText);
                    // Same header and body split as the response branch, with the same requirement
                    // that an empty line follow at least one line.
                    int emptyLine = lines.indexOf("");
                    Checks.checkArgument(emptyLine > 0);
                    List headerLines = lines.subList(1, emptyLine);
                    com.google.android.exoplayer2.source.rtsp.d.a headersBuilder = new com.google.android.exoplayer2.source.rtsp.d.a();
                    headersBuilder.b(headerLines);
                    com.google.android.exoplayer2.source.rtsp.d requestHeaders = new com.google.android.exoplayer2.source.rtsp.d(headersBuilder, null);
                    String body = TextJoiner.on(com.google.android.exoplayer2.source.rtsp.f.h)
                            .join(lines.subList(emptyLine + 1, lines.size()));
                    // The request is built only to read its CSeq, which must be numeric; the reply
                    // must echo it.
                    String cseqText = new RequestMessage(uri, method, requestHeaders, body).headers.b("CSeq");
                    int cseq = Integer.parseInt(cseqText);
                    com.google.android.exoplayer2.source.rtsp.b owner = sender.this$0;
                    // Reply headers are built from the owner's x, its G and the incoming CSeq.
                    com.google.android.exoplayer2.source.rtsp.d.a responseHeadersBuilder = new com.google.android.exoplayer2.source.rtsp.d.a(owner.x,
                            owner.G, cseq);
                    ResponseMessage response = new ResponseMessage(405, new com.google.android.exoplayer2.source.rtsp.d(responseHeadersBuilder, null));
                    com.google.android.exoplayer2.source.rtsp.d responseHeaders = response.headers;
                    int status = response.status;
                    // The reply must carry a CSeq header, since the other side matches answers by
                    // it.
                    Checks.checkArgument(responseHeaders.b("CSeq") != null);
                    ReadOnlyList.Builder builder = new ReadOnlyList.Builder();
                    ArrayReadOnlyList serialized;
                    // The labelled block lets an unknown status leave with serialized set to null
                    // and skip the building steps below.
                    serialize:
                    {
                        String reason;
                        // Maps each status this code knows to its RTSP reason phrase; here the
                        // status is always 405, so "Method Not Allowed" is the one used.
                        switch (status) {
                            case 200:
                                reason = "OK";
                                break;
                            case 461:
                                reason = "Unsupported Transport";
                                break;
                            case 500:
                                reason = "Internal Server Error";
                                break;
                            case 505:
                                reason = "RTSP Version Not Supported";
                                break;
                            case 301:
                                reason = "Move Permanently";
                                break;
                            case 302:
                                reason = "Move Temporarily";
                                break;
                            case 400:
                                reason = "Bad Request";
                                break;
                            case 401:
                                reason = "Unauthorized";
                                break;
                            case 404:
                                reason = "Not Found";
                                break;
                            case 405:
                                reason = "Method Not Allowed";
                                break;
                            case 454:
                                reason = "Session Not Found";
                                break;
                            case 455:
                                reason = "Method Not Valid In This State";
                                break;
                            case 456:
                                reason = "Header Field Not Valid";
                                break;
                            case 457:
                                reason = "Invalid Range";
                                break;
                            default:
                                // For a status missing from the table, Errors.reportUnknownStatus
                                // is called and serialized stays null, which is then passed on
                                // below as it is.
                                Errors.reportUnknownStatus();
                                serialized = null;
                                break serialize;
                        }
                        // Serialization order is the status line, every header value on its own
                        // "name: value" line, an empty line, then the body.
                        builder.add("RTSP/1.0 " + status + " " + reason);
                        HeaderMultimap allHeaders = responseHeaders.a;
                        // A header with several values gives several lines with the same name, one
                        // per value, in the order getAll returns them.
                        Iterator iterator = allHeaders.map.keySet().readOnlyIterator();
                        while (iterator.hasNext()) {
                            String name = (String) iterator.next();
                            ReadOnlyList values = allHeaders.getAll(name);
                            for (int i = 0; i < values.size(); i++) {
                                // Locale.US keeps the formatting independent of the device locale.
                                builder.add(String.format(Locale.US, "%s: %s", name, values.get(i)));
                            }
                        }
                        builder.add("");
                        builder.add(response.body);
                        serialized = builder.build();
                    }
                    // The serialized reply is passed to k first and then to the owner's E.
                    com.google.android.exoplayer2.source.rtsp.b.k(owner, serialized);
                    owner.E.k(serialized);
                    int lastCseq = sender.a;
                    cseq++;
                    // a never goes down: it becomes the larger of its current value and the
                    // incoming CSeq plus one, e.g. a 5 and CSeq 7 give 8, while a 9 and CSeq 7
                    // leave 9.
                    sender.a = Math.max(lastCseq, cseq);
                }
                return;
            }
            case 8: {
                MessageChannel.Sender sender = (MessageChannel.Sender) this.target;
                byte[] data = (byte[]) this.argument;
                try {
                    // The whole array is written in one call, and any exception from it is caught
                    // here, so a failed write never leaves run().
                    sender.outputStream.write(data);
                } catch (Exception e) {
                    // On failure the listener is touched only while the channel is not closed;
                    // after closing, write errors are ignored completely.
                    if (!sender.this$0.closed) {
                        sender.this$0.messageListener.getClass();
                    }
                }
                return;
            }
            case 9:
                // Passes the target conductor and the string argument to the static
                // SendingConductor.a.
                SendingConductor.a((SendingConductor) this.target, (String) this.argument);
                return;
            case 10: {
                // Both casts expect an ExportFragment: the target supplies the context and
                // listeners, the argument is passed to the task as its owner.
                ExportFragment fragment = (ExportFragment) this.target;
                ExportFragment owner = (ExportFragment) this.argument;
                // The output directory is storage directory 2 with a trailing separator, so the
                // task can append its own file name to the path.
                String path = StorageDirs.getDirectory(fragment.context, 2).getPath() + File.separator;
                // The task gets a fixed base name and extension and false as its last flag.
                ZipTask task = new ZipTask(fragment.context, owner, path, "mth.df", "zip", false);
                // Progress listener and completion callback are set before execute(), so no update
                // from the task can arrive before they are in place.
                task.setListener(fragment.progressListener);
                task.callback = fragment.completionListener;
                task.execute();
                return;
            }
            case 11: {
                StatusFragment fragment = (StatusFragment) this.target;
                String message = (String) this.argument;
                // The fragment's status picks the dialog: 1 and 5 use the error dialog with an
                // error title, 10 uses it with retry and cancel actions, 6 uses the source title,
                // and 9 adds an action to the confirm button.
                int status = fragment.status;
                if (status != 1) {
                    switch (status) {
                        case 5: {
                            DialogBuilder builder = fragment.errorDialog.builder;
                            builder.title = fragment.resolveString(R.string.error_str);
                            builder.message = message;
                            builder.cancelable = true;
                            // Every plain case clears the negative text and all three handlers,
                            // because the builder is shared and would otherwise keep what an
                            // earlier status set.
                            builder.negativeText = "";
                            builder.closeListener = null;
                            builder.negativeListener = null;
                            builder.positiveText = fragment.resolveString(R.string.confirm);
                            builder.positiveListener = null;
                            builder.show();
                            break;
                        }
                        case 6: {
                            DialogBuilder builder = fragment.infoDialog.builder;
                            builder.title = fragment.resolveString(R.string.sourceStr);
                            builder.message = message;
                            builder.cancelable = true;
                            builder.negativeText = "";
                            builder.closeListener = null;
                            builder.negativeListener = null;
                            builder.positiveText = fragment.resolveString(R.string.confirm);
                            builder.positiveListener = null;
                            builder.show();
                            break;
                        }
                        // Statuses 7 and 8 share one dialog; the default case below builds the
                        // same dialog again for every other status.
                        case 7:
                        case 8: {
                            DialogBuilder builder = fragment.infoDialog.builder;
                            builder.title = fragment.resolveString(R.string.information_str);
                            builder.message = message;
                            builder.cancelable = true;
                            builder.negativeText = "";
                            builder.closeListener = null;
                            builder.negativeListener = null;
                            builder.positiveText = fragment.resolveString(R.string.confirm);
                            builder.positiveListener = null;
                            builder.show();
                            break;
                        }
                        case 9: {
                            DialogBuilder builder = fragment.infoDialog.builder;
                            builder.title = fragment.resolveString(R.string.information_str);
                            builder.message = message;
                            builder.cancelable = true;
                            builder.negativeText = "";
                            builder.closeListener = null;
                            builder.negativeListener = null;
                            builder.positiveText = fragment.resolveString(R.string.confirm);
                            // Status 9 is the only information dialog whose confirm button does
                            // something: it runs StatusDialogAction with code 4.
                            builder.positiveListener = new StatusDialogAction(fragment, 4);
                            builder.show();
                            break;
                        }
                        case 10: {
                            DialogBuilder builder = fragment.errorDialog.builder;
                            builder.title = fragment.resolveString(R.string.error_str);
                            builder.message = message;
                            builder.cancelable = true;
                            // Status 10 offers a second button using the enseraf_fa text;
                            // cancelling and that button run action codes 1 and 2, retry runs code
                            // 3.
                            builder.negativeText = fragment.context.getString(R.string.enseraf_fa);
                            builder.closeListener = new StatusDialogAction(fragment, 1);
                            builder.negativeListener = new StatusDialogAction(fragment, 2);
                            builder.positiveText = fragment.resolveString(R.string.retry_str);
                            builder.positiveListener = new StatusDialogAction(fragment, 3);
                            builder.show();
                            break;
                        }
                        default: {
                            DialogBuilder builder = fragment.infoDialog.builder;
                            builder.title = fragment.resolveString(R.string.information_str);
                            builder.message = message;
                            builder.cancelable = true;
                            builder.negativeText = "";
                            builder.closeListener = null;
                            builder.negativeListener = null;
                            builder.positiveText = fragment.resolveString(R.string.confirm);
                            builder.positiveListener = null;
                            builder.show();
                            break;
                        }
                    }
                } else {
                    // Status 1 uses the error dialog like status 5, but its confirm button runs
                    // StatusDialogAction with code 5.
                    DialogBuilder builder = fragment.errorDialog.builder;
                    builder.title = fragment.resolveString(R.string.error_str);
                    builder.message = message;
                    builder.cancelable = true;
                    builder.negativeText = "";
                    builder.closeListener = null;
                    builder.negativeListener = null;
                    builder.positiveText = fragment.resolveString(R.string.confirm);
                    builder.positiveListener = new StatusDialogAction(fragment, 5);
                    builder.show();
                }
                return;
            }
            case 12: {
                BaseBottomSheetFragment fragment = (DetailsBottomSheetFragment) this.target;
                int orientation = ((Configuration) this.argument).orientation;
                BottomSheetBehavior behavior = fragment.getBottomSheetBehavior();
                if (behavior != null) {
                    // Same landscape rule as kind 2: 6 for landscape, 3 otherwise.
                    behavior.N(orientation != 2 ? 3 : 6);
                }
                return;
            }
            case 13: {
                SurfaceTextureOwner owner = (SurfaceTextureOwner) this.target;
                SurfaceTexture newTexture = (SurfaceTexture) this.argument;
                SurfaceTexture oldTexture = owner.surfaceTexture;
                Surface oldSurface = owner.surface;
                // A new Surface is created on the new texture before anything is released.
                Surface newSurface = new Surface(newTexture);
                owner.surfaceTexture = newTexture;
                owner.surface = newSurface;
                // Listeners switch to the new surface before the old texture and surface are
                // released, so no player is left outputting to a released surface; the
                // copy-on-write list lets this loop run while listeners are added or removed
                // elsewhere.
                for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) owner.listeners) {
                    PlayerImpl player = ((PlayerImpl.ComponentListener) listener).this$0;
                    player.setVideoOutput(newSurface);
                }
                // On the first texture the old texture and surface are both null, so nothing is
                // released.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 14: {
                RemoveItemHandler handler = (RemoveItemHandler) this.target;
                Spanned message = (Spanned) this.argument;
                Context context = handler.context;
                // A fresh dialog is built each time, so no settings carry over between calls.
                DialogBuilder builder = new WarningDialog(context, new DialogBuilder()).builder;
                builder.title = context.getString(R.string.remove);
                builder.spannedMessage = message;
                builder.negativeText = context.getString(R.string.enseraf_fa);
                builder.positiveText = context.getString(R.string.remove);
                // Only the positive button has an action, RemoveDialogAction with code 3; the
                // negative button and cancelling have no handler.
                builder.positiveListener = new RemoveDialogAction(handler, 3);
                builder.show();
                return;
            }
            case 15:
                ((ValueObserver) this.target).onValue(this.argument);
                return;
            case 16: {
                ThemeRemovalTask task = (ThemeRemovalTask) this.target;
                // Only removing the theme currently in use triggers a reset; removing any other
                // theme changes nothing here.
                if (((String) this.argument).equals(CommonUtils.currentTheme().name)) {
                    ThemeScreen screen = task.screen;
                    // The stored default theme is overwritten with an empty string, then themes
                    // are reloaded before the restart so the restarted screen reads the new value.
                    new ThemePreferences().putString("default_theme", "");
                    ThemeResourceManager.reload();
                    new ThemeApplier();
                    ThemeApplier.restart(screen.context);
                }
                return;
            }
            case 17: {
                ItemCallbackHolder holder = (ItemCallbackHolder) this.target;
                ListItem item = (ListItem) this.argument;
                ((ItemListener) holder.listener).onItemAction(item, 3);
                return;
            }
            case 18: {
                Runnable task = (Runnable) this.target;
                Completion completion = (Completion) this.argument;
                // The finally block makes sure completion.done() runs even when the task throws;
                // the exception still leaves run() afterwards.
                try {
                    task.run();
                } finally {
                    completion.done();
                }
                return;
            }
            case 19: {
                UriHandleInstallingActivity activity = (UriHandleInstallingActivity) this.target;
                String uri = (String) this.argument;
                // The new UriOpener instance is not used; open is called statically with the
                // activity's install context and the URI text.
                new UriOpener();
                UriOpener.open(activity.installContext, uri);
                return;
            }
            case 20: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
                VideoSize videoSize = (VideoSize) this.argument;
                VideoListener listener = dispatcher.listener;
                PlayerImpl player = ((PlayerImpl.ComponentListener) listener).this$0;
                // The size is stored on the player before event 25 is sent, so listeners reading
                // the player during the event see the new size.
                player.videoSize = videoSize;
                player.listeners.sendEvent(25, new VideoSizeEvent(videoSize));
                return;
            }
            case 21:
                // Kind 21 runs the counters branch in its own method, which reads the same target
                // and argument fields.
                postLayoutUpdate();
                return;
            case 22: {
                androidx.constraintlayout.motion.widget.d helper = (androidx.constraintlayout.motion.widget.d) this.target;
                View[] views = (View[]) this.argument;
                // A p of -1 skips the tagging; otherwise every view gets the current
                // System.nanoTime value as its tag under key p.
                if (helper.p != -1) {
                    for (View view : views) {
                        view.setTag(helper.p, Long.valueOf(System.nanoTime()));
                    }
                }
                // A q of -1 skips the clearing; otherwise each view's tag under q is set to null.
                if (helper.q != -1) {
                    for (int i = 0; i < views.length; i++) {
                        views[i].setTag(helper.q, null);
                    }
                }
                return;
            }
            default: {
                PlaybackFragment fragment = (PlaybackFragment) this.target;
                StateEvent event = (StateEvent) this.argument;
                // Any pending task is cancelled and cleared for every event, so it cannot run
                // after a state change even when the new state is not 3.
                PendingTask pending = fragment.pendingTask;
                if (pending != null) {
                    pending.cancel();
                    fragment.pendingTask = null;
                }
                // Only state 3 calls onPlaybackEnded; all other states just clear the pending
                // task.
                if (event.state == 3) {
                    fragment.onPlaybackEnded();
                }
                return;
            }
        }
    }

    /**
     * Kind 21: takes the listener's player, builds an event time for the reading period of the
     * analytics collector's queue, and sends event 1020 wrapping the decoder counters with the
     * value 24.
     */
    private final void postLayoutUpdate() {
        ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
        DecoderCounters counters = (DecoderCounters) this.argument;
        // synchronizes with the threads that update the counters
        synchronized (counters) {}

        VideoListener listener = dispatcher.listener;
        // The listener must be a PlayerImpl.ComponentListener and the player's analytics collector
        // an AnalyticsCollector, or the casts throw.
        AnalyticsCollector collector = (AnalyticsCollector) ((PlayerImpl.ComponentListener) listener).this$0.analyticsCollector;
        EventTime eventTime = collector.createEventTime(collector.periodQueue.readingPeriod);
        // The same event time object is passed to both sendEvent and the event wrapper, so both
        // report identical timing.
        collector.sendEvent(eventTime, 1020, new AnalyticsEvent(eventTime, counters, 24));

    }

    /**
     * Kind 6: migrates each backup section from the legacy database into rebuilt tables, marks per
     * section whether it ran, then reports one summary state. Sections run in fixed order:
     * reminders, news, installments, then the migrator's own section methods, settings and notes.
     * Any uncaught exception, such as a missing column on a news read, stops the whole method
     * before the loader is updated.
     */
    private final void migrateDatabases() {
        HomeCardLoader homeCardLoader = (HomeCardLoader) this.target;
        RestoreTableItem[] result = (RestoreTableItem[]) this.argument;

        NoteCategoryMigrator migrator = homeCardLoader.migrator;

        int length = result.length;
        MigrationPaths preferencePath = homeCardLoader.preferencePath;
        String settingPath = preferencePath.settingPath;
        String dataStorePath = preferencePath.dataStoreSettingPath;
        Context context = migrator.context;

        // One flag per entry of the result array; each section writes at its own BackupSection
        // position, so every position used must be smaller than the result length.
        boolean[] isMigrated = new boolean[length];

        // reminder
        int index = BackupSection.REMINDER.position;

        LegacyDatabase appDb = migrator.appDb;

        // Reminder data has two legacy forms: event_table takes this first branch, Index_EVENT the
        // last; when neither exists the section is marked not migrated.
        if (migrator.hasTable(appDb.db, "event_table")) {
            new EventTable();
            SQLiteDatabase db = appDb.db;
            // Each ALTER adds one expected column; a column that already exists makes SQLite
            // throw, which is logged and skipped, so only missing columns are added.
            if (EventTable.checkTable(db)) {
                String[] columns = EventTable.columns();
                for (int i = 0; i < 12; i++) {
                    try {
                        db.execSQL("ALTER TABLE event_table ADD " + columns[i]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            SQLiteDatabase db3 = appDb.db;
            ArrayList<ReminderRecord> listFirst = new ArrayList<>();
            // Rows are read newest first by start_time and kept in memory, because the table is
            // dropped and recreated right after.
            Cursor cursorFirst = db3.rawQuery("Select * from event_table order by start_time DESC ", null);
            cursorFirst.moveToFirst();
            for (int i = 0; i < cursorFirst.getCount(); i++) {
                ReminderRecord eventItem = EventTable.fromCursor(cursorFirst);
                listFirst.add(eventItem);
                cursorFirst.moveToNext();
            }
            cursorFirst.close();

            // All three tables are dropped and recreated empty through their own database handles
            // before any row is written back.
            EventTable.database().execSQL("DROP TABLE IF EXISTS event_table");
            EventTable.checkTable(EventTable.database());

            new ReminderDatabase().database().execSQL("DROP TABLE IF EXISTS remind_table");

            ReminderDatabase.checkTable(ReminderDatabase.database());

            new ShareEventDao().database().execSQL("DROP TABLE IF EXISTS share_event_table");

            ShareEventDao.checkTable(ShareEventDao.database());

            // Events are re-inserted one at a time, and each insert returns a new id that
            // dependent reminder and share rows must be moved to.
            for (ReminderRecord eventItem : listFirst) {

                // A title over 40 characters is also copied into the subtitle: the title, a line
                // break, then the old subtitle, after trimIndent removes the common indent.
                if (eventItem.title != null && eventItem.title.length() > 40)
                    eventItem.subtitle = StringExtensions.trimIndent("\n" +
                            "                            " + eventItem.title + "\n" +
                            "                            " + (eventItem.subtitle == null ? "" : eventItem.subtitle) + "\n" +
                            "                          ");

                // Nulls become empty strings so the insert always has all three text fields.
                if (eventItem.title == null) eventItem.title = "";
                if (eventItem.subtitle == null) eventItem.subtitle = "";
                if (eventItem.description == null) eventItem.description = "";

                long idEvent = EventTable.insert(eventItem);

                new ReminderDatabase();
                LegacyDatabase appDb4 = migrator.appDb;

                ArrayList<SampleTiming> listReminders = null;


                // Reminder rows are read back for every event, each time from the legacy database,
                // after making sure remind_table has both of its expected columns.
                if (ReminderDatabase.checkTable(appDb4.db)) {

                    String[] columns_reminds = {
                            "event_id  integer ",  //int
                            "minute  integer " //int
                    };

                    for (int i = 0; i < 2; i++) {
                        try {
                            appDb4.db.execSQL("ALTER TABLE remind_table ADD " + columns_reminds[i]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // With zero rows, moveToFirst fails and the loop below never runs, so an empty
                // table gives an empty list.
                Cursor cursorQuery = appDb4.db.rawQuery("Select * from remind_table", null);
                cursorQuery.moveToFirst();
                listReminders = new ArrayList<>();
                if (cursorQuery.getCount() > 0) {
                    for (int i = 0; i < cursorQuery.getCount(); i++) {
                        SampleTiming record = ReminderDatabase.fromCursor(cursorQuery);
                        listReminders.add(record);
                        cursorQuery.moveToNext();
                    }
                }
                cursorQuery.close();


                for (SampleTiming audioTiming : listReminders) {
                    // A reminder belongs to the event when its offset equals the event's old id; a
                    // copy is written with the new id and the same minute, e.g. old id 4 and new
                    // id 17 move every reminder with offset 4 to 17.
                    if (audioTiming.offset == eventItem.id) {

                        SampleTiming timing = new SampleTiming((int) idEvent,
                                audioTiming.minute
                        );

                        ReminderDatabase.insert(timing);

                    }
                }

                new ShareEventDao();
                LegacyDatabase appDb5 = migrator.appDb;
                List<ShareEventRow> shareList = null;


                // Share rows get the same treatment: the columns are ensured, then all rows are
                // read from the legacy database for every event.
                if (ShareEventDao.checkTable(appDb5.db)) {

                    String[] columns_share = {
                            "event_id  integer ",  //int
                            "link  text ", //String
                            "base_id  text ", // string

                            "token  text ", // string
                            "is_edited  integer " // boolean
                    };

                    for (String column : columns_share) {
                        try {
                            appDb5.db.execSQL("ALTER TABLE share_event_table ADD " + column);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Cursor cursorQuery2 = appDb5.db.rawQuery("Select * from share_event_table", null);
                cursorQuery2.moveToFirst();

                shareList = new ArrayList<>();
                if (cursorQuery2.getCount() > 0) {
                    for (int i = 0; i < cursorQuery2.getCount(); i++) {
                        ShareEventRow row = ShareEventDao.fromCursor(cursorQuery2);
                        shareList.add(row);
                        cursorQuery2.moveToNext();
                    }
                }
                cursorQuery2.close();

                // Matches on the old event id and writes a copy under the new id, keeping the
                // link, base id, token and edited flag unchanged.
                for (ShareEventRow shareEventRow : shareList) {
                    if (shareEventRow.eventId == eventItem.id)
                        ShareEventDao.insert(new ShareEventRow((int) idEvent,
                                shareEventRow.link, shareEventRow.baseId, shareEventRow.token, shareEventRow.edited
                        ));
                }
            }


            // The section is marked migrated once the event_table branch completes, whatever the
            // number of rows.
            isMigrated[index] = true;
        } else if (!migrator.hasTable(appDb.db, "Index_EVENT")) {
            isMigrated[index] = false;
        } else {
            // Index_EVENT branch: the instance is kept for rescheduling at the end, and the table
            // is ensured in the store's own database.
            EventStore eventDB = EventStore.getInstance();

            SQLiteDatabase sqLiteDatabase = EventStore.database();

            EventStore.checkTable(sqLiteDatabase);

            LegacyDatabase appDb2 = migrator.appDb;

            EventItem[] result2 = null;

            if (EventStore.checkTable(appDb2.db)) {

                String[] columns = EventStore.columns();

                // Adds the first 22 store columns one at a time, ignoring those that already
                // exist.
                for (int i = 0; i < 22; i++) {
                    try {
                        appDb2.db.execSQL("ALTER TABLE Index_EVENT ADD " + columns[i]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            // All rows are read into memory before the drop below, since the drop removes them.
            result2 = EventStore.readAll(appDb2.db);

            EventStore.database().execSQL("DROP TABLE IF EXISTS Index_EVENT");


            SQLiteDatabase sqLiteDatabase2 = EventStore.database();
            EventStore.checkTable(sqLiteDatabase2);


            for (EventItem eventItem : result2) {
                // Every migrated event gets cal_id -1 whatever value it had before.
                eventItem.calId = -1L;

                int yearStart = eventItem.yearStart;

                if (eventItem.subject == null) eventItem.subject = "";
                if (eventItem.comment == null) eventItem.comment = "";
                if (eventItem.place == null) eventItem.place = "";

                // The update version is read from the versionCode preference, with 4 when unset,
                // so all events in one run share the same value.
                eventItem.verEvent = AppSettings.getInstance(context).prefs.getInt("versionCode", 4);

                ContentValues eventValues = new ContentValues();

                int monthStart = eventItem.monthStart;
                int dayStart = eventItem.dayStart;
                int kindOfEndRepeat = eventItem.kindOfEndRepeat;
                int endValue = eventItem.endValue;

                AbstractDate.SolarDate dateEnd = new AbstractDate.SolarDate();

                // The end date depends on the repeat kind: 0 adds endValue days, 3 adds endValue
                // weeks, 1 adds endValue minus one months, 2 adds endValue minus one years, and
                // anything else ends on the start date.
                switch (kindOfEndRepeat) {
                    case 0:

                        dateEnd.year = yearStart;
                        dateEnd.month = monthStart;
                        dateEnd.day = dayStart;
                        dateEnd = EventStore.addDays(dateEnd, endValue);

                        break;
                    case 3:

                        // For example, endValue 3 adds 21 days to the start date.
                        int remainingDays = endValue * 7;

                        dateEnd.year = yearStart;
                        dateEnd.month = monthStart;
                        dateEnd.day = dayStart;
                        dateEnd = EventStore.addDays(dateEnd, remainingDays);
                        break;
                    case 1:

                        // The first month counts as one, so endValue 1 leaves the start month
                        // unchanged.
                        int remainingMonths = endValue - 1;
                        int yearE = yearStart;
                        int monthE = monthStart;

                        // Whole years are moved to the year first so the loop below runs fewer
                        // than 12 times.
                        if (remainingMonths >= 12) {
                            int r = remainingMonths / 12;
                            remainingMonths = remainingMonths % 12;
                            yearE += r;
                        }

                        // Each step moves one month, wrapping 12 back to 1 with a year increment;
                        // with start year 10, start month 12 and endValue 14, 13 months become one
                        // year plus one month, so the end is year 12, month 1.
                        for (int i = 0; i < remainingMonths; i++) {
                            if (monthE < 12)
                                monthE++;
                            else {
                                monthE = 1;
                                yearE++;
                            }
                        }

                        dateEnd.year = yearE;
                        dateEnd.month = monthE;
                        // The start day is kept, so the end day can exceed the end month's length.
                        dateEnd.day = dayStart;

                        break;
                    case 2:

                        // For example, endValue 1 ends in the start year and endValue 3 two years
                        // later.
                        int remainingYears = endValue - 1;

                        dateEnd.year = yearStart + remainingYears;
                        dateEnd.month = monthStart;
                        dateEnd.day = dayStart;
                        break;
                    default:
                        dateEnd.year = yearStart;
                        dateEnd.month = monthStart;
                        dateEnd.day = dayStart;

                        break;
                }

                eventValues.put("cal_id", Long.valueOf(eventItem.calId));
                eventValues.put("subject", eventItem.subject);
                eventValues.put("comment", eventItem.comment);
                eventValues.put("place", eventItem.place);
                eventValues.put("year_s", Integer.valueOf(yearStart));
                eventValues.put("month_s", Integer.valueOf(monthStart));
                eventValues.put("day_s", Integer.valueOf(dayStart));
                eventValues.put("dayofweek", Integer.valueOf(eventItem.dayOfWeek));
                // All three flags are stored as 1 for true and -1 for false, never 0.
                eventValues.put("isdone", Integer.valueOf(eventItem.isDone ? 1 : -1));
                eventValues.put("isremind", Integer.valueOf(eventItem.isRemind ? 1 : -1));
                eventValues.put("hour_r", Integer.valueOf(eventItem.hourOfRemind));
                eventValues.put("min_r", Integer.valueOf(eventItem.minOfRemind));
                eventValues.put("isrepeat", Integer.valueOf(eventItem.isRepeat ? 1 : -1));
                eventValues.put("periodofrepeat", Integer.valueOf(endValue));
                eventValues.put("kindofrepeat", Integer.valueOf(kindOfEndRepeat));
                eventValues.put("color", Integer.valueOf(eventItem.colorOfEvent));

                eventValues.put("year_e", Integer.valueOf(dateEnd.year));
                eventValues.put("month_e", Integer.valueOf(dateEnd.month));
                eventValues.put("day_e", Integer.valueOf(dateEnd.day));

                eventValues.put("weekly_days_r", EventStore.weekDaysToString(eventItem.weekDays));
                eventValues.put("update_Ver", Integer.valueOf(eventItem.verEvent));

                // Rows are written through the store's own database, each getting a new row id.
                EventStore.database().insert("Index_EVENT", null, eventValues);
            }

            // event_table is dropped and recreated here too, and reminders are rescheduled with
            // the rebuilt store only after all rows are inserted.
            ReminderScheduler scheduler = new ReminderScheduler(context);
            new EventTable();
            EventTable.database().execSQL("DROP TABLE IF EXISTS event_table");
            EventTable.checkTable(EventTable.database());
            scheduler.reschedule(eventDB);

            isMigrated[index] = true;
        }

        // news

        index = BackupSection.NEWS.position;
        NewsTable.getInstance();

        SQLiteDatabase db = appDb.db;

        NewsTable.checkTable(db);

        // Unlike the reminder section, news is always marked migrated; every column below must
        // exist in the legacy table, since getColumnIndexOrThrow throws for a missing one and ends
        // the method.
        String sqlQuery = "SELECT *  FROM TABALE_NEWS";
        Cursor c = appDb.db.rawQuery(sqlQuery, null);
        c.moveToFirst();
        // The array is sized from the row count; with no rows it is empty and the table is still
        // rebuilt.
        NewsItem[] tempItems = new NewsItem[c.getCount()];

        try {
        for (int i = 0; i < tempItems.length; i++) {

            tempItems[i] = new NewsItem();

            tempItems[i].idNews = c.getInt(c.getColumnIndexOrThrow("idnew"));
            tempItems[i].title = c.getString(c.getColumnIndexOrThrow("title"));
            tempItems[i].content = c.getString(c.getColumnIndexOrThrow("content"));
            tempItems[i].comment = c.getString(c.getColumnIndexOrThrow("comment"));
            // Status values are read as integers and stored as their decimal text, e.g. 1 becomes
            // "1".
            tempItems[i].readStatus = Integer.toString(c.getInt(c.getColumnIndexOrThrow("read_st")));
            tempItems[i].sendStatus = Integer.toString(c.getInt(c.getColumnIndexOrThrow("send_st")));
            tempItems[i].date = c.getString(c.getColumnIndexOrThrow("date"));
            tempItems[i].isNotify = c.getInt(c.getColumnIndexOrThrow("isNotify"));
            tempItems[i].showNotify = c.getInt(c.getColumnIndexOrThrow("ShowNotify"));
            tempItems[i].titleNotify = c.getString(c.getColumnIndexOrThrow("titleNotify"));
            tempItems[i].likeCount = c.getInt(c.getColumnIndexOrThrow("likeCount"));
            tempItems[i].likeStatus = c.getInt(c.getColumnIndexOrThrow("likeST"));
            tempItems[i].countVisitor = c.getInt(c.getColumnIndexOrThrow("countVisitor"));
            tempItems[i].content2 = c.getString(c.getColumnIndexOrThrow("content2"));
            tempItems[i].imageLink1 = c.getString(c.getColumnIndexOrThrow("imagelink1"));
            tempItems[i].imageLink2 = c.getString(c.getColumnIndexOrThrow("imagelink2"));
            tempItems[i].imageLink3 = c.getString(c.getColumnIndexOrThrow("imagelink3"));
            tempItems[i].source = c.getString(c.getColumnIndexOrThrow("source"));
            tempItems[i].statusIcon = c.getString(c.getColumnIndexOrThrow("statusIc"));
            tempItems[i].repeated = c.getInt(c.getColumnIndexOrThrow("repeated"));
            tempItems[i].timeRepeated = c.getInt(c.getColumnIndexOrThrow("timerepeated"));
            tempItems[i].backColor = c.getString(c.getColumnIndexOrThrow("backColor"));
            tempItems[i].fontColor = c.getString(c.getColumnIndexOrThrow("fontColor"));
            tempItems[i].countRepeated = c.getInt(c.getColumnIndexOrThrow("countRepeated"));
            tempItems[i].groupType = c.getInt(c.getColumnIndexOrThrow("groupType"));
            tempItems[i].poll = c.getString(c.getColumnIndexOrThrow("poll"));
            tempItems[i].item = c.getInt(c.getColumnIndexOrThrow("item"));

            tempItems[i].typeImageFirst = c.getInt(c.getColumnIndexOrThrow("typeImageFirst"));
            tempItems[i].typeImageSecond = c.getInt(c.getColumnIndexOrThrow("typeImageSecond"));
            tempItems[i].typeImageThird = c.getInt(c.getColumnIndexOrThrow("typeImageThird"));

            tempItems[i].urlVideoFirst = c.getString(c.getColumnIndexOrThrow("urlVideoFirst"));
            tempItems[i].urlVideoSecond = c.getString(c.getColumnIndexOrThrow("urlVideoSecond"));
            tempItems[i].urlVideoThird = c.getString(c.getColumnIndexOrThrow("urlVideoThird"));
            tempItems[i].videoNameFirst = c.getString(c.getColumnIndexOrThrow("videoNameFirst"));

            tempItems[i].videoNameSecond = c.getString(c.getColumnIndexOrThrow("videoNameSecond"));
            tempItems[i].videoNameThird = c.getString(c.getColumnIndexOrThrow("videoNameThird"));
            tempItems[i].typeNotify = c.getInt(c.getColumnIndexOrThrow("typeNotify"));
            // Any non-zero value reads as true.
            tempItems[i].inboxNotify = c.getInt(c.getColumnIndexOrThrow("isInboxNotify")) != 0;
            tempItems[i].newsType = c.getInt(c.getColumnIndexOrThrow("newsType"));
            tempItems[i].htmlLink = c.getString(c.getColumnIndexOrThrow("htmlLink"));

            tempItems[i].hash = c.getString(c.getColumnIndexOrThrow("hash"));
            tempItems[i].showPollPermission = c.getInt(c.getColumnIndexOrThrow("showPollPermission"));

            c.moveToNext();
        }
        } finally {
            c.close();
        }


        // The table is dropped and created again only after every row is in memory.
        NewsTable.database().execSQL("DROP TABLE IF EXISTS TABALE_NEWS");

        NewsTable.createTable(NewsTable.database());

        for (NewsItem item : tempItems) {
            // A failing row is logged and skipped, so one bad row does not stop the others from
            // being written.
            try {

                ContentValues values = new ContentValues();

                values.put("idnew", item.idNews);
                values.put("title", item.title);
                values.put("content", item.content);
                values.put("comment", item.comment);

                values.put("read_st", item.readStatus);
                values.put("send_st", item.sendStatus);
                values.put("date", item.date);
                values.put("isNotify", item.isNotify);

                values.put("ShowNotify", item.showNotify);
                values.put("titleNotify", item.titleNotify);
                values.put("likeCount", item.likeCount);
                values.put("likeST", item.likeStatus);

                values.put("countVisitor", item.countVisitor);
                values.put("content2", item.content2);
                values.put("imagelink1", item.imageLink1);
                values.put("imagelink2", item.imageLink2);

                values.put("imagelink3", item.imageLink3);
                values.put("source", item.source);
                values.put("statusIc", item.statusIcon);
                values.put("repeated", item.repeated);

                values.put("timerepeated", item.timeRepeated);
                values.put("backColor", item.backColor);
                values.put("fontColor", item.fontColor);

                values.put("countRepeated", item.countRepeated);
                values.put("groupType", item.groupType);

                values.put("poll", item.poll);
                values.put("item", item.item);
                values.put("typeImageFirst", item.typeImageFirst);
                values.put("typeImageSecond", item.typeImageSecond);

                values.put("typeImageThird", item.typeImageThird);
                values.put("urlVideoFirst", item.urlVideoFirst);
                values.put("urlVideoSecond", item.urlVideoSecond);

                values.put("urlVideoThird", item.urlVideoThird);
                values.put("videoNameFirst", item.videoNameFirst);
                values.put("videoNameSecond", item.videoNameSecond);

                values.put("videoNameThird", item.videoNameThird);
                values.put("typeNotify", item.typeNotify);
                values.put("isInboxNotify", item.inboxNotify);
                values.put("newsType", item.newsType);

                values.put("htmlLink", item.htmlLink);
                values.put("hash", item.hash);
                values.put("showPollPermission", item.showPollPermission);

                NewsTable.database().insert("TABALE_NEWS", null, values);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        isMigrated[index] = true;

        // obledex
        index = BackupSection.OBLEDEX.position;
        ObledexDatabase.getInstance(context);

        SQLiteDatabase sqLiteDatabase = appDb.db;

        // The Obledex table is ensured first; both tables get columns added only when
        // checkSubObledexTable returns true.
        ObledexDatabase.checkObledexTable(sqLiteDatabase);

        if (ObledexDatabase.checkSubObledexTable(sqLiteDatabase)) {

            String[] data = {
                    "kind text not null ",//String
                    "recipient text ",//String
                    "alarm integer DEFAULT (-1)",//long
                    "price integer ", // int
                    "account_number text ", // String
                    "late_price integer ", // int
                    "count_obledex integer ",// int
                    "kind_repeat integer ", // int

                    "start_year integer ", // int
                    "start_month integer ",// int
                    "start_day integer ", // int
            };

            for (String s : data) {
                try {
                    sqLiteDatabase.execSQL("ALTER TABLE Obledex ADD " + s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Some entries add two columns in one string; SQLite accepts only one column per ADD,
            // so those statements throw and are logged.
            String[] data_sub = {
                    "id_obledex integer", //int

                    "number_of_obledex integer ", // int
                    "year_of_obledex integer",//int

                    "month_of_obledex integer, day_of_obledex integer ", // int
                    "year_of_done integer DEFAULT(-1)", // int

                    "month_of_done integer DEFAULT(-1), day_of_done integer DEFAULT(-1)", // int
                    "situation integer DEFAULT(-1)", // int
                    "description text " // String
            };

            for (String s : data_sub) {
                try {
                    sqLiteDatabase.execSQL("ALTER TABLE SubObledex ADD " + s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // Obledex rows are read before both tables are dropped and rebuilt below.
        List<ObledexItem> tempObledexList = ObledexDatabase.readGhests(appDb.db);

        ObledexDatabase.database().execSQL("DROP TABLE IF EXISTS Obledex");
        ObledexDatabase.database().execSQL("DROP TABLE IF EXISTS SubObledex");

        ObledexDatabase.checkObledexTable(ObledexDatabase.database());
        ObledexDatabase.checkSubObledexTable(ObledexDatabase.database());

        for (ObledexItem obledexItem : tempObledexList) {

            ContentValues contentValues = new ContentValues();
            // The old id is written to id_obledex so sub rows that point to it by id_obledex still
            // match after the rebuild.
            contentValues.put("id_obledex", Integer.valueOf(obledexItem.id));
            contentValues.put("kind", obledexItem.kind);
            contentValues.put("recipient", obledexItem.recipient);
            contentValues.put("alarm", Long.valueOf(obledexItem.alarm));
            contentValues.put("account_number", obledexItem.accountNumber);
            contentValues.put("late_price", Integer.valueOf(obledexItem.latePrice));
            contentValues.put("price", Integer.valueOf(obledexItem.price));
            contentValues.put("count_obledex", Integer.valueOf(obledexItem.count));
            contentValues.put("kind_repeat", Integer.valueOf(obledexItem.kindRepeat));

            contentValues.put("start_year", Integer.valueOf(obledexItem.startYear));
            contentValues.put("start_month", Integer.valueOf(obledexItem.startMonth));
            contentValues.put("start_day", Integer.valueOf(obledexItem.startDay));

            ObledexDatabase.database().insert("Obledex", null, contentValues);
        }


        // Sub rows are read from the legacy database after the rebuild, and each column is looked
        // up by name on every row.
        String query5 = "Select * from SubObledex";
        Cursor cursorQuery8 = appDb.db.rawQuery(query5, null);
        cursorQuery8.moveToFirst();

        List<ObledexSubItem> obledexSubItemList = new ArrayList<>();
        for (int i = 0; i < cursorQuery8.getCount(); i++) {

            obledexSubItemList.add(new ObledexSubItem(
                    cursorQuery8.getInt(cursorQuery8.getColumnIndex("id_sub_obledex")),
                    cursorQuery8.getInt(cursorQuery8.getColumnIndex("id_obledex")),
                    cursorQuery8.getInt(cursorQuery8.getColumnIndex("number_of_obledex")),

                    cursorQuery8.getInt(cursorQuery8.getColumnIndex("year_of_obledex")),
                    cursorQuery8.getInt(cursorQuery8.getColumnIndex("month_of_obledex")),
                    cursorQuery8.getInt(cursorQuery8.getColumnIndex("day_of_obledex")),

                    cursorQuery8.getInt(cursorQuery8.getColumnIndex("year_of_done")),
                    cursorQuery8.getInt(cursorQuery8.getColumnIndex("month_of_done")),
                    cursorQuery8.getInt(cursorQuery8.getColumnIndex("day_of_done")),

                    cursorQuery8.getInt(cursorQuery8.getColumnIndex("situation")),
                    cursorQuery8.getString(cursorQuery8.getColumnIndex("description"))
            ));

            cursorQuery8.moveToNext();
        }
        cursorQuery8.close();

        // With no sub rows no insert statement is built at all.
        if (obledexSubItemList.size() > 0) {
            String tempQuery = "";
            int t_count = 0;

            // rows are inserted in batches of values tuples
            for (int i = 0; i < obledexSubItemList.size(); i++) {

                ObledexSubItem subItem = obledexSubItemList.get(i);

                // Each row becomes one value tuple; the description is trimmed and each single
                // quote doubled, so the text stays inside its quoted SQL literal.
                tempQuery += "(" +
                        subItem.obledexId + "," +
                        subItem.number + "," +
                        subItem.year + "," +
                        subItem.month + "," +
                        subItem.day + "," +
                        subItem.situation + ",'" +
                        subItem.description.trim().replace("'", "''") + "'," +
                        subItem.yearDone + "," +
                        subItem.monthDone + "," +
                        subItem.dayDone +
                        ")";

                // A batch is sent when t_count has reached 200 or the last row is reached, so the
                // first batch holds 201 tuples, e.g. rows 0 to 200, and a 5-row list goes out as
                // one batch of 5.
                if (t_count == 200 || i == obledexSubItemList.size() - 1) {
                    t_count = 0;
                    ObledexDatabase.insertSubGhests(tempQuery);
                    tempQuery = "";
                } else {
                    // The separator is added only when more rows follow in the same batch, so no
                    // batch ends with a trailing comma.
                    tempQuery += " , ";
                    t_count++;
                }
            }
        }


        isMigrated[index] = true;

        // prayer and fasting
        index = BackupSection.NAMAZ_ROOZE.position;
        // These sections are always marked migrated once their method returns without throwing.
        migrator.migratePrayerFasting();
        isMigrated[index] = true;

        index = BackupSection.WEEKLY_SCHEDULE.position;
        migrator.migrateWeeklySchedule();
        isMigrated[index] = true;

        index = BackupSection.SHIFT.position;
        migrator.migrateShifts();
        isMigrated[index] = true;

        index = BackupSection.COUNT_DOWN.position;
        migrator.migrateCountDowns();
        isMigrated[index] = true;

        index = BackupSection.BANNER_CATEGORY_SCORE.position;
        migrator.migrateBannerCategoryScores();
        isMigrated[index] = true;

        index = BackupSection.SETTING.position;
        // Settings sections report their own success, so these two flags can be false.
        isMigrated[index] = migrator.migrateSettings(settingPath);

        index = BackupSection.DATA_STORE_SETTING.position;
        isMigrated[index] = migrator.migrateDataStoreSettings(dataStorePath);

        // Notes are migrated and synced only when a note database exists; otherwise their flag
        // stays false.
        if (migrator.getNoteDatabase() != null) {

            index = BackupSection.NOTE.position;
            migrator.migrateNotes();
            isMigrated[index] = true;

            // Always true here, so a RESTORE sync always follows a note migration.
            if (isMigrated[index]) {
                NoteSyncHelper noteSubscription = new NoteSyncHelper();
                noteSubscription.sync(context, BackupAction.RESTORE);
            }
        }

        // The summary is 1 when any section flag is true and 7 when none is.
        int uiState = 7;
        for (int i = 0; i < length; i++) {
            if (isMigrated[i]) {
                uiState = 1;

                break;
            }

        }

        // The state is stored on the loader before refresh(), so the refresh sees the result of
        // this run.
        homeCardLoader.resultState = uiState;
        homeCardLoader.refresh();

        HomeViewModel viewModel = (HomeViewModel) homeCardLoader.viewModel;
        // Loading is turned off whatever the outcome.
        viewModel.loading.update(Boolean.FALSE);

        RestoreListener listener = homeCardLoader.listener;
        // The listener is optional; when present it gets the same state that was stored above.
        if (listener != null) {
            listener.onRestoreFinished(homeCardLoader.resultState);
        }

    }
}
