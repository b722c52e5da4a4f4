package charity.provinces.ui;

/**
 * Marker type. ProvinceListBaseFragment casts its generated component to it, then to FragmentComponent.
 */
public interface ActionListener {
}
