/*
 * Indexed lookup of SelectableItem fragments, plus copy returning another Resolver2.
 */
package unnamed;

public interface Resolver2{


    SelectableItem getFragment(int indexTs) throws UdpDataSource.UdpDataSourceException;


    Resolver2 copy();


}
