/*
 * Acts as the handler behind a dynamic proxy for a protocol-negotiation callback, matching each
 * call by method name, return type and argument count rather than by Method identity. A "supports"
 * query always answers true, "unsupported" sets a flag, "protocols" hands out the local list,
 * "select" or "selectProtocol" picks a protocol, and "selected" or "protocolSelected" stores the
 * peer's choice. The chosen protocol and the unsupported flag stay in public fields for the caller
 * to read afterwards.
 */
package app.net.tls;

import app.util.EmptyArrays;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AlpnProtocolHandler implements InvocationHandler {

    public String selectedProtocol;
    public final List protocols;
    public boolean unsupported;

    public AlpnProtocolHandler(final ArrayList protocols) {
        super();
        this.protocols = protocols;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        final String methodName = method.getName();
        final Class<?> returnType = method.getReturnType();
        // Replacing a null argument array lets the length checks below and the final reflective
        // call work without null tests.
        if (args == null)
            args = EmptyArrays.EMPTY_OBJECT_ARRAY;
        if (methodName.equals("supports") && boolean.class == returnType)
            return Boolean.TRUE;

        if (methodName.equals("unsupported") && void.class == returnType) {
            this.unsupported = true;
            return null;
        }

        if (methodName.equals("protocols") && args.length == 0)
            return this.protocols;

        if ((methodName.equals("selectProtocol") || methodName.equals("select")) && String.class == returnType && args.length == 1 && args[0] instanceof List) {
            List peerProtocols = (List) args[0];

            final int n = peerProtocols.size();
            // The peer's list is walked in its own order, so the peer's preference wins: peer [h2,
            // http/1.1] with local [http/1.1, h2] selects h2.
            for (int i = 0; i < n; i++) {
                if (protocols.contains(peerProtocols.get(i))) {
                    this.selectedProtocol = (String) peerProtocols.get(i);
                    return this.selectedProtocol;
                }
            }

            // With no overlap, the first local protocol is chosen, which requires the local list
            // to be non-empty.
            this.selectedProtocol = (String) this.protocols.get(0);
            return this.selectedProtocol;
        }

        if ((methodName.equals("protocolSelected") || methodName.equals("selected")) && args.length == 1) {
            this.selectedProtocol = (String) args[0];
            return null;
        }


        // Any other call, such as toString or hashCode, is run on this handler object itself.
        return method.invoke(this, args);
    }

}
