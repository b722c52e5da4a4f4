package com.prilavel.payment.webservice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error body: message and field are mapped by name through SerializedName. code is set only by the
 * three-argument constructor.
 */
public class APIError {

    public int code;

    @SerializedName("message")
    private String message;

    @SerializedName("field")
    private String field;

    public APIError(String field, String m, int code) {
        this.field = field;
        this.message = m;
        this.code = code;
    }

    /**
     * Leaves code at 0.
     */
    public APIError(String field, String m) {
        this.field = field;
        this.message = m;
    }

    public APIError() {
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
