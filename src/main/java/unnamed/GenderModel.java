/*
 * Value object for a selectable gender option: a title and a value that are never null, plus a
 * mutable selected flag.
 */
package unnamed;

public final class GenderModel {
    /**
     * Mutable yet part of equals and hashCode, so changing it while the object sits in a hash set
     * or map breaks lookups.
     */
    public boolean isSelected;
    public final String title;
    public final String value;

    public GenderModel(String title, String value, boolean isSelected) {
        // getClass on each argument throws on null, which keeps both strings non-null.
        title.getClass();
        value.getClass();
        this.title = title;
        this.value = value;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenderModel)) {
            return false;
        }
        GenderModel genderModel = (GenderModel) other;
        return this.title.equals(genderModel.title) && this.value.equals(genderModel.value) && this.isSelected == genderModel.isSelected;
    }

    @Override
    public final int hashCode() {
        int iCombine = StringUtils.combine(this.title.hashCode() * 31, 31, this.value);
        // 1231 and 1237 are the hash codes java.lang.Boolean uses for true and false.
        return iCombine + (this.isSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        boolean isSelected = this.isSelected;
        return app.text.StringUtils.appendWithSuffix(")", ViewUtils2.buildFive("GenderModel(title=", this.title, ", value=", this.value, ", isSelected="), isSelected);
    }
}
