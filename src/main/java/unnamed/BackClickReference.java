/*
 * Property reference to AddEventFragment's onBackClicked; its value is read from the bound
 * fragment's listener field.
 */
package unnamed;

public final class BackClickReference extends ClassBoundOperation {
    public BackClickReference(Object owner) {
        super(owner, AddEventFragment.class, "onBackClicked", "getOnBackClicked()Lcom/prilavel/base/ui/customwidget/Toolbar$ToolbarListener$ToolbarBackClick;", 0);
    }

    @Override
    public final Object createValue() {
        return ((AddEventFragment) this.owner).listener;
    }
}
