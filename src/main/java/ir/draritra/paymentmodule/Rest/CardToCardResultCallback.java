/*
 * Converts the reply of a card-to-card call into a CardToCardResult for an
 * ApiCallbacks.CardToCardCallback. A thrown failure, or a response.a.c of 300 or more, calls
 * onError with no detail. Otherwise response.b, taken as an o, is fed into a fresh f.e_2 and read
 * by gson.d. The result is then cast and passed to onSuccess.
 */
package ir.draritra.paymentmodule.Rest;

import c.l;
import c.o;

import e.j;

import ir.draritra.paymentmodule.Screen.CardToCard.CardToCardResult;

import pw.f_2;
import pw.y_2;

public final class CardToCardResultCallback implements f_2 {
    final ApiCallbacks.CardToCardCallback callback;

    public CardToCardResultCallback(ApiCallbacks.CardToCardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Throwable t) {
        callback.onError();
    }

    @Override
    public void a(y_2 response) {
        if (response.a.c >= 300) {
            callback.onError();
        } else {
            l gson = new l();
            o json = (o) response.b;
            Object result;
            // A null element skips reading entirely. Since Class.cast(null) returns null,
            // onSuccess then receives null rather than an error.
            if (json == null) {
                result = null;
            } else {
                // tree reader over the JSON element
                f.e_2 reader = new f.e_2(f.e_2.u);
                // Each reader gets its own 32-slot arrays and r reset to 0 before K0 is given the
                // element.
                reader.q = new Object[32];
                reader.r = 0;
                reader.s = new String[32];
                reader.t = new int[32];
                reader.K0(json);
                result = gson.d(reader, CardToCardResult.class);
            }
            // When j.a holds an entry for CardToCardResult, the cast uses that class. With no
            // entry it falls back to CardToCardResult itself.
            Class wrapperType = (Class) j.a.get(CardToCardResult.class);
            callback.onSuccess((CardToCardResult) (wrapperType != null ? wrapperType : CardToCardResult.class).cast(result));
        }
    }
}
