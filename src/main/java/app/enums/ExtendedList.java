package app.enums;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Lets one object be passed both as a java.util.List and as a KMappedMarker.
 */
public interface ExtendedList<E> extends List<E>, KMappedMarker {

}
