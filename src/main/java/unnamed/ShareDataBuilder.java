/*
 * Fills one reusable ShareData from a local ShareEntry. begin stores the entry and resets every
 * field, taking the name and package from the entry and using placeholder defaults for the rest.
 * setImageSource then replaces the images with two asset records built from the stored entry.
 * begin must run first, because setImageSource reads event and throws NullPointerException if it
 * is still null.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class ShareDataBuilder {

    public final Context context;
    /**
     * The same ShareData instance is mutated and returned by every begin call, so a caller holding
     * an earlier result sees later changes.
     */
    public final ShareData state;
    public ShareEntry event;
    public ShareCallback callback;

    public ShareDataBuilder(Context context) {
        this.context = context;
        this.state = new ShareData();
    }

    public final ShareData begin(ShareEntry event) {
        this.event = event;

        state.id = "";
        state.title = event.getName();
        state.author = "-";
        state.version = "-";
        state.size = "-";
        state.source = ShareOrigin.Type.LOCAL;
        state.packageName = this.event.getPackageName();
        // The capacity of 3 only presizes the list; it starts empty.
        state.images = new ArrayList<>(3);
        state.thumbnails = new ArrayList<>(3);
        state.description = "";
        state.tags = new ArrayList<>();
        state.link = "";
        state.visible = true;
        state.note = "";
        state.status = 0;


        return state;
    }


    public final void setImageSource(String inputFileName) {
        ArrayList<SerializableRecord> imageList = new ArrayList<>();
        // Both records carry the entry's id and name and refer to the same input file; they differ
        // only in the asset kind, "splash" versus "preview_image".
        imageList.add(new SerializableRecord(
                event.getId(),
                new ImageSource.Asset(inputFileName, "splash"),
                event.getName()
        ));
        imageList.add(new SerializableRecord(
                event.getId(),
                new ImageSource.Asset(inputFileName, "preview_image"),
                event.getName()
        ));
        state.images = imageList;
        // The thumbnails are reset to an empty list whenever the images are replaced.
        state.thumbnails = new ArrayList<>(3);
    }
}
