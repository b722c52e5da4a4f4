package unnamed;

import java.util.List;

public interface ExtendedObjectList extends List, ItemSourceTag {
}
