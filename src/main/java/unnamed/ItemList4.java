/*
 * List that also offers indexed access, children, listener registration and copying.
 */
package unnamed;

import java.util.List;

public interface ItemList4 extends List{
    Object getItemAt(int i);

    List getChildren();

    void addListener(ApiResponse apiResponse);

    ItemList4 copy();

}
