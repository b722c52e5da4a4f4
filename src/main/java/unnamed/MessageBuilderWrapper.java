/*
 * Builder-style wrapper around a ProtoBuilderLite held in the inherited instance field. Every
 * mutator first calls ensureMutable and then forwards to the method of the same name on that
 * message. Getters read the instance directly and skip that call. Nested values passed in as
 * wrappers (ContentProto, ItemWrapper, ByteArraySource) are built with build() and stored as their
 * built message types.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilderWrapper extends BaseBridgeTask {

	public final void setDurationMillis(long v) {
		// ensureMutable always runs before the message is touched, and every mutator below keeps
		// that order.
		ensureMutable();
		((ProtoBuilderLite) instance).setDurationMillis(v);
	}

	public final void setIndex(int v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setIndex(v);
	}

	public final void clearItems() {
		ensureMutable();
		((ProtoBuilderLite) instance).clearItems();
	}

	public final void setFlags(int v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setFlags(v);
	}

	public final void setCode(CodeValue v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setCode(v);
	}

	public final void setSettings(SettingsProto v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setSettings(v);
	}

	public final void setStartTime(long v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setStartTime(v);
	}

	public final void setContent(ContentProto v) {
		// Content is stored as the ContentMessage built from the ContentProto, not as the
		// ContentProto itself.
		ensureMutable();
		((ProtoBuilderLite) instance).setContent((ContentMessage) v.build());
	}

	public final void setTitle(String v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setTitle(v);
	}

	public final void setSubtitle(String v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setSubtitle(v);
	}

	public final void clearSubtitle() {
		ensureMutable();
		((ProtoBuilderLite) instance).clearSubtitle();
	}

	public final void setDescription(String v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setDescription(v);
	}

	public final void clearDescription() {
		ensureMutable();
		((ProtoBuilderLite) instance).clearDescription();
	}

	public final void setItems(ArrayList v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setItems(v);
	}

	public final void setLabel(String v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setLabel(v);
	}

	public final void setPriority(int v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setPriority(v);
	}

	public final void clearPriority() {
		ensureMutable();
		((ProtoBuilderLite) instance).clearPriority();
	}

	public final void addAllItems(List v) {
		// Unlike setItems, which takes an ArrayList, addAllItems accepts any List and passes it on
		// unchanged.
		ensureMutable();
		((ProtoBuilderLite) instance).addAllItems(v);
	}

	public final void setEndTime(long v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setEndTime(v);
	}

	public final void setCreatedTime(long v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setCreatedTime(v);
	}

	public final void setUrl(String v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setUrl(v);
	}

	public final void setIconName(String v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setIconName(v);
	}

	public final void setUpdatedTime(long v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setUpdatedTime(v);
	}

	public final void setEnabled(boolean v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setEnabled(v);
	}

	public final List getItemList() {
		// Returns a read-only view of the item list, so items can only be changed through
		// setItemAt, addItem, removeItemAt, setItems, addAllItems or clearItems.
		return Collections.unmodifiableList(((ProtoBuilderLite) instance).getItemList());
	}

	public final int getCount() {
		// Read straight from the message, without ensureMutable.
		return ((ProtoBuilderLite) instance).getCount();
	}

	// set at position
	public final void setItemAt(int i, ItemWrapper v) {
		// i indexes the current item list; the item is built first and then stored at that
		// position.
		ensureMutable();
		((ProtoBuilderLite) instance).setItemAt(i, (ItemMessage) v.build());
	}

	public final void addItem(ItemWrapper v) {
		ensureMutable();
		((ProtoBuilderLite) instance).addItem((ItemMessage) v.build());
	}

	public final void removeItemAt(int i) {
		// Removes the item at index i of the current list, after the same ensureMutable step.
		ensureMutable();
		((ProtoBuilderLite) instance).removeItemAt(i);
	}

	public final void setDeviceModel() {
		String v = Build.MODEL;
		ensureMutable();
		((ProtoBuilderLite) instance).setDeviceModel();
	}

	public final void setSource(String v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setSource(v);
	}

	public final void setLevel(int v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setLevel(v);
	}

	public final void setToken(String v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setToken(v);
	}

	public final void setVisible(boolean v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setVisible(v);
	}

	public final void setHost(String v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setHost(v);
	}

	public final String getStringValue() {
		return ((ProtoBuilderLite) instance).getStringValue();
	}

	public final void setName(String v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setName(v);
	}

	public final void setAddress(String v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setAddress(v);
	}

	public final void setSize(long v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setSize(v);
	}

	public final void clearSize() {
		ensureMutable();
		((ProtoBuilderLite) instance).clearSize();
	}

	public final void setEntry(String v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setEntry(v);
	}

	public final void setOptions(ByteArraySource v) {
		// Options are stored as the ProtoMessage built from the ByteArraySource.
		ensureMutable();
		((ProtoBuilderLite) instance).setOptions((ProtoMessage) v.build());
	}

	public final void clearOptions() {
		ensureMutable();
		((ProtoBuilderLite) instance).clearOptions();
	}

	public final void setSeconds(long v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setSeconds(v);
	}

	public final void clearSeconds() {
		ensureMutable();
		((ProtoBuilderLite) instance).clearSeconds();
	}

	public final void setOffset(long v) {
		ensureMutable();
		((ProtoBuilderLite) instance).setOffset(v);
	}

	public final void clearOffset() {
		ensureMutable();
		((ProtoBuilderLite) instance).clearOffset();
	}

	public final void clearAll() {
		// Goes through ensureMutable like the single-field clear methods.
		ensureMutable();
		((ProtoBuilderLite) instance).clearAll();
	}

	public MessageBuilderWrapper(byte[] bArr)
	{
		// Starts from a new message made by ProtoBuilderLite.create().
		super(ProtoBuilderLite.create());
	}

	private MessageBuilderWrapper()
	{
		if (true) {
			throw null;
		}
		super(null);
	}
}
