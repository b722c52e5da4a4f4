/*
 * Callback receiving the province name string for a clicked item.
 */
package app.ui.province;

public interface ProvinceItemClickListener {
    void onProvinceItemClick(String provinceName);
}
