/*
 * Chooses the proxies through which a connection to an address is attempted. The constructor
 * resolves the proxy list once and sets nextProxyIndex as the cursor into it. hasNextRoute then
 * reports whether untried proxies or postponed routes remain. Selection pairs a list of routes
 * with its own index.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelector {
    public static final Companion companion = new Companion(null);
    public final Address address;
    public int nextProxyIndex;
    public List postponedRoutes;
    public List proxies;
    public final ListenerRegistry2 routeDatabase;
    public final CallTransmitter transmitter;
    public final ArrayList postponedRoutes2;
    public final boolean forWebSocket;

    public RouteSelector(Address address2, ListenerRegistry2 listenerRegistry2, CallTransmitter callTransmitter, boolean forWebSocket) {
        address2.getClass();
        listenerRegistry2.getClass();
        callTransmitter.getClass();
        this.address = address2;
        this.routeDatabase = listenerRegistry2;
        this.transmitter = callTransmitter;
        this.forWebSocket = forWebSocket;
        List list = EmptyList.INSTANCE;
        this.proxies = list;
        this.postponedRoutes = list;
        this.postponedRoutes2 = new ArrayList();
        HttpUrl url = this.address.url;
        Proxy proxy = this.address.proxy;
        this.transmitter.eventListener.getClass();
        url.getClass();
        List<Proxy> select;
        // An explicit proxy on the address wins and becomes the only candidate. Without one, a URI
        // that lacks a host gets a single direct NO_PROXY entry.
        if (proxy != null) {
            select = CollectionsKt.listOf(proxy);
        } else {
            URI uri = url.uri();
            if (uri.getHost() == null) {
                select = ImmutableLists.of(new Proxy[]{Proxy.NO_PROXY});
            } else {
                select = this.address.proxySelector.select(uri);
                // A null or empty answer from the ProxySelector falls back to a direct connection,
                // so the list is never empty; otherwise the answer is copied into an immutable
                // list. For example, an empty answer gives [NO_PROXY], and hasNextRoute starts out
                // true.
                select = (select == null || select.isEmpty()) ? ImmutableLists.of(new Proxy[]{Proxy.NO_PROXY}) : ImmutableLists.copyOf(select);
            }
        }
        this.proxies = select;
        this.nextProxyIndex = 0;
        this.transmitter.eventListener.getClass();
        this.proxies.getClass();
    }

    public final boolean hasNextRoute() {
        if (this.nextProxyIndex < this.proxies.size()) {
            return true;
        }
        // Once every proxy has been used, routes held in postponedRoutes2 still count as
        // remaining.
        if (this.postponedRoutes2.isEmpty()) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Selection {
        /**
         * The index starts at 0, and the route list is checked for null through getClass.
         */
        public int nextRouteIndex;
        public final List routes;

        public Selection(List<Route> list) {
            list.getClass();
            this.routes = list;
        }
    }
}
