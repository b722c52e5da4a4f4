package app.enums;

import java.util.List;

import collections.ReadOnlyList;

/**
 * Lets one object be passed both as a java.util.List and as a ReadOnlyList.
 */
public interface ExtendedList<E> extends List<E>, ReadOnlyList {

}
