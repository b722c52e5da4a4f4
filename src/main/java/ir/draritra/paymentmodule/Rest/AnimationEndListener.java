/*
 * Before passing a request on, asks the system connectivity service for the active network and
 * throws NoConnectivityException when there is none or it is not connected. Otherwise the request
 * is rebuilt from the chain's current one with nothing added and sent on.
 */
package ir.draritra.paymentmodule.Rest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.azan.h_2;
import app.azan.i0_2;
import app.azan.j0_2;

import ir.draritra.paymentmodule.Exceptions.NoConnectivityException;

import java.io.IOException;

/**
 * اینترسپتور بررسی اتصال شبکه
 * 
 * <p>این اینترسپتور قبل از هر درخواست HTTP، وضعیت شبکه را بررسی می‌کند.</p>
 * 
 * @see NoConnectivityException
 */
public final class AnimationEndListener implements j0_2 {

    private Context context;

    public AnimationEndListener(Context context) {
        this.context = context;
    }

    @Override
    public final h_2 a(i0_2 chain) throws IOException {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        // A null NetworkInfo means no active network, so both cases stop the call here before
        // anything is sent.
        if (networkInfo == null || !networkInfo.isConnected()) {
            throw new NoConnectivityException();
        }

        final s.e_2 realChain = (s.e_2) chain;
        final b.c_2 request = realChain.f.a().i();

        return realChain.a(request);
    }
}
