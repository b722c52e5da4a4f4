/*
 * Gson model for one operator's configuration, holding the operator string and its list of
 * SimTypesItem entries, each of which carries its own categories.
 */
package com.prilavel.payment.internetpacks.ui.simtype.model;

import java.util.List;

public class ConfigPackModel
{


    @com.google.gson.annotations.SerializedName("simTypes")
    private List<SimTypesItem> simTypes;

    @com.google.gson.annotations.SerializedName("operator")
    private String operator;

    /**
     * Returns the stored list itself, as a raw List, and it is null when the JSON had no simTypes
     * key.
     */
    public final List getSimTypes()
    {
        return simTypes;
    }

    public final String getOperator()
    {
        return operator;
    }

    @Override
    public final String toString()
    {
        return "ConfigPackModel{" +
                "simTypes = '" + simTypes + '\'' +
                ",operator = '" + operator + '\'' +
                "}";
    }
}
