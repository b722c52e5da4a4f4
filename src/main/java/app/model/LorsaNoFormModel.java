package app.model;

/**
 * The add/edit gift-step form as AddEditLorsaNoViewModel fills it (the donator from the last gift step in add mode,
 * every field of the unfinished one in edit mode) and AddEditLorsaNoFragment shows it: the names and phones, the
 * step count, the string ids of the toolbar title and the confirm button, and whether the fields that edit mode
 * locks can be edited.
 */
public final class LorsaNoFormModel {
    public String donatorName;
    public String donatorPhone;
    public String receiverName;
    public String receiverPhone;
    public int totalCount;
    public int titleResId;
    public int buttonResId;
    // Only edit mode sets it to false.
    public boolean editable = true;
}
