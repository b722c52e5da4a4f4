/*
 * Answers an HTTP request either from the network or with a synthetic 504 when the request's cache
 * control asks for only-if-cached. The cache control is read from the request, parsed from its
 * headers on first use. The chosen network request then goes down the chain through proceed. The
 * returned response is rebuilt with a null cache response and a body-less copy of itself as its
 * networkResponse.
 */
package net.dralafen;

import app.azan.ActionListener;
import app.azan.SelviMexRepo;
import app.azan.HttpInterceptor;
import app.azan.HttpProtocol;
import app.azan.InterceptorChain;
import app.azan.PageOpenType;
import app.azan.SearchSectionsCallbacks;
import app.core.MultiTypeHandler;
import common.EmptyArrays;
import pipeline.AzanUploadHeader;

import java.io.IOException;

public final class CachingInterceptor implements HttpInterceptor {

    @Override
    public final SearchSectionsCallbacks intercept(InterceptorChain chain) throws IOException {

        long currentTimeMillis = System.currentTimeMillis();
        AzanUploadHeader realChain = (AzanUploadHeader) chain;
        ActionListener request = realChain.request;
        // By default the handler is built over the request; it is replaced below by one over null
        // when only-if-cached is set, and its target decides whether the network is used.
        MultiTypeHandler handler = new MultiTypeHandler(request, 22);

        if (request != null) {
            PageOpenType cacheControl = request.cacheControl;

            // The parsed value is stored back on the request, so a later call on the same request
            // skips the parsing.
            if (cacheControl == null) {
                cacheControl = PageOpenType.parse(request.headers);
                request.cacheControl = cacheControl;
            }

            if (cacheControl.onlyIfCached) {
                handler = new MultiTypeHandler(null, 22);
            }
        }

        ActionListener networkRequest = (ActionListener) handler.target;

        if (networkRequest != null) {
            SearchSectionsCallbacks networkResponse = realChain.proceed(networkRequest);
            SelviMexRepo builder = networkResponse.newBuilder();

            // stripBody of null returns null, so the cache response recorded on the result is
            // null.
            SearchSectionsCallbacks resp2 = stripBody((SearchSectionsCallbacks) null);

            if (resp2 != null) {
                SelviMexRepo.checkResponse("cacheResponse", resp2);
            }
            builder.cacheResponse = resp2;

            // The copy stored as networkResponse goes through stripBody, so it carries no body.
            SearchSectionsCallbacks networkResponse2 = stripBody(networkResponse);

            if (networkResponse2 != null) {
                SelviMexRepo.checkResponse("networkResponse", networkResponse2);
            }
            builder.networkResponse = networkResponse2;

            return builder.build();
        }

        // With no network request, a 504 is built locally with an empty body, a sent time of -1
        // and a received time of now.
        SelviMexRepo builder2 = new SelviMexRepo();
        builder2.request = realChain.request;
        builder2.protocol = HttpProtocol.HTTP_1_1;
        builder2.code = 504;
        builder2.message = "Unsatisfiable Request (only-if-cached)";
        builder2.body = EmptyArrays.EMPTY_BODY;
        builder2.sentRequestAtMillis = -1L;
        builder2.receivedResponseAtMillis = System.currentTimeMillis();
        return builder2.build();
    }

    /**
     * Returns null for null, the same object when it has no body, and otherwise a rebuilt copy
     * whose body is null.
     */
    public static SearchSectionsCallbacks stripBody(SearchSectionsCallbacks resp) {
        if (resp != null) {
            if (resp.body != null) {
                SelviMexRepo builder = resp.newBuilder();
                builder.body = null;
                resp = builder.build();
            }
        }
        return resp;
    }
}
