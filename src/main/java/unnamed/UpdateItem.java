/*
 * Describes one update entry. The annotated fields carry values under their serialized keys, while
 * order, enabled, selected and expanded are plain public fields outside that mapping. The long
 * constructor fills a subset of the fields, and the no-argument one leaves every field at its
 * default.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UpdateItem {

    @SerializedName("id")
    private String id;

    @SerializedName("description")
    private String description;

    @SerializedName("title")
    private String title;

    @SerializedName("itemCount")
    private int itemCount;

    @SerializedName("type")
    private int type;

    @SerializedName("link")
    private String link;

    @SerializedName("reference")
    private String reference;

    @SerializedName("image")
    private String image;

    @SerializedName("downloads")
    private int downloads;

    @SerializedName("size")
    private int size;

    @SerializedName("isUpdated")
    private boolean isUpdated;

    @SerializedName("changeLog")
    private String changeLog;

    @SerializedName("updatedAt")
    private String updatedAt;

    /**
     * order, enabled, selected and expanded have no serialized name, so they are set only by the
     * constructor or by direct writes.
     */
    public int order;

    public boolean enabled;

    public boolean selected;

    public boolean expanded = false;

    /**
     * rowId is accepted but not stored. link, downloads, size, isUpdated and changeLog are left at
     * null, 0 or false.
     */
    public UpdateItem(
            long rowId,
            String id,
            String title,
            String description,
            int type,
            String image,
            String reference,
            String updatedAt,
            int itemCount,
            int order,
            boolean enabled
    ) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.type = type;
        this.image = image;
        this.reference = reference;
        this.updatedAt = updatedAt;
        this.itemCount = itemCount;
        this.order = order;
        this.enabled = enabled;
    }

    /**
     * Leaves strings null, numbers zero and flags false until fields are set.
     */
    public UpdateItem() {
    }

    /**
     * @return The id
     */
    public final String getId() {
        return id;
    }

    /**
     * @return The description
     */
    public final String getDescription() {
        return description;
    }

    /**
     * @return The title
     */
    public final String getTitle() {
        return title;
    }

    /**
     * @return The type
     */
    public final int getType() {
        return type;
    }

    /**
     * @return The item count
     */
    public final int getItemCount() {
        return itemCount;
    }

    /**
     * @return The downloads
     */
    public final int getDownloads() {
        return downloads;
    }

    /**
     * @return The link
     */
    public final String getLink() {
        // link, downloads and size have getters but no setters, so they change only through direct
        // field writes.
        return link;
    }

    /**
     * @return The size
     */
    public final int getSize() {
        return size;
    }

    /**
     * @return The image
     */
    public final String getImage() {
        return image;
    }

    public final String getReference() {
        return reference;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * No method here sets this to true. After either constructor it is false until the field is
     * written some other way.
     */
    public final boolean isUpdated() {
        return isUpdated;
    }

    /**
     * @param id The id
     */
    public final void setId(String id) {
        this.id = id;
    }

    /**
     * @param description The description
     */
    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param title The title
     */
    public final void setTitle(String title) {
        this.title = title;
    }


    /**
     * @param type The type
     */
    public final void setType(int type) {
        this.type = type;
    }

    /**
     * @param size The item count
     */
    public final void setItemCount(int size) {
        // Despite the parameter name, this writes itemCount. The size field has no setter and is
        // left unchanged.
        this.itemCount = size;
    }

    /**
     * @param image The image
     */
    public final void setImage(String image) {
        this.image = image;
    }

    public final void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Can only clear the flag. There is no matching way here to set it.
     */
    public final void clearUpdated() {
        this.isUpdated = false;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
