/*
 * Gson-mapped tag with an id and display name, plus a public selected flag that starts false and
 * is set on the client.
 */
package com.prilavel.theme.data.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Tag implements Serializable {

    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * A plain public field with no JSON key of its own, so the client can set it directly without
     * a setter.
     */
    public boolean selected = false;

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

}
