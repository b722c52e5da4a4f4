/*
 * Captures the generic type List<SummerTimeEntry>, which erasure would otherwise hide from Gson.
 */
package app.location3;

import summertime.SummerTimeEntry;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class TicketListTypeToken extends TypeToken<List<SummerTimeEntry>> {
    public TicketListTypeToken() {}
}
