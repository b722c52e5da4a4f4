package places;

/**
 * One city row read for the nearest-city search: its id, its latitude and longitude as stored
 * (encrypted bytes), and the decrypted location that the search fills in for each row.
 */
public class PlaceCoordinates {
    public int id;
    public byte[] latCoord;
    public byte[] lonCoord;
    public Object location;

    public PlaceCoordinates(int id) {
        this.id = id;
    }
}
