package com.prilavel.lorsano.data.remote;

import app.lorsano.LorsaNoRepository;

public abstract class StepCounterWebServiceBinder {

    /**
     * Must be called before any response arrives, since onSuccess reads lorsaNoRepository without
     * a null check.
     */
    public static void bindLorsaNoRepository(StepCounterSendLogWebService instance, LorsaNoRepository lorsaNoRepository) {
        instance.lorsaNoRepository = lorsaNoRepository;
    }
}
