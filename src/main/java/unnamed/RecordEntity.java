/*
 * A plain mutable record holding a row id, name, timestamps, flags and a parent id; its three
 * constructors fill none, two or all of the fields.
 */
package unnamed;

public class RecordEntity
{
	public int rowId;
	public String name;
	public long updatedAt;
	public long createdAt;
	/**
	 * No constructor sets this flag, so it starts false.
	 */
	public boolean isDirty;
	public long expiresAt;
	public Boolean isPinned;
	public Boolean isHidden;
	public Boolean isLocked;
	public String title;
	/**
	 * Stays "-1" with the no-argument and two-argument constructors; the full constructor
	 * overwrites it, null included.
	 */
	public String parentId = "-1";
	/**
	 * Defaults to false, while isPinned, isHidden and isLocked stay null unless the full
	 * constructor sets them.
	 */
	public Boolean isArchived = false;

	public RecordEntity()
	{
	}

	public RecordEntity(String name, long createdAt)
	{
		this.name = name;
		this.createdAt = createdAt;
	}

	public RecordEntity(int rowId, String name, long createdAt, long updatedAt, long expiresAt, Boolean isPinned, Boolean isHidden, Boolean isLocked, String title, String parentId, Boolean isArchived)
	{
		this.rowId = rowId;
		this.name = name;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
		this.expiresAt = expiresAt;
		this.isPinned = isPinned;
		this.isHidden = isHidden;
		this.isLocked = isLocked;
		this.title = title;
		this.parentId = parentId;
		this.isArchived = isArchived;
	}
}
