/*
 * Holds three lists of CarrierPlan that Gson fills from the JSON keys "irancell", "hamrahe-avval"
 * and "rightel". A key missing from the JSON leaves its field at the default null. Each getter and
 * setter reads or replaces one list as is.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarrierPackages {

    @SerializedName("irancell")
    private List<CarrierPlan> irancell;

    @SerializedName("hamrahe-avval")
    private List<CarrierPlan> hamrahAvval;

    @SerializedName("rightel")
    private List<CarrierPlan> rightel;

    /**
     * The accessors use raw List, so the element type is not checked when a list is stored or
     * read.
     */
    public final List getHamrahAvval() {
        return this.hamrahAvval;
    }

    public final List getIrancell() {
        return this.irancell;
    }

    public final List getRightel() {
        return this.rightel;
    }

    public final void setHamrahAvval(List list) {
        this.hamrahAvval = list;
    }

    public final void setIrancell(List list) {
        this.irancell = list;
    }

    public final void setRightel(List list) {
        this.rightel = list;
    }
}
