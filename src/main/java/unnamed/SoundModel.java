/*
 * Mutable record of one sound's id, names, active flag, download state, play count, selection and
 * file path.
 */
package unnamed;

public final class SoundModel {
    public final String faName;
    public final String enName;
    public final int id;
    public int playCount;
    public boolean isActive;
    public boolean isSelected;
    public int downloadState;

    public String filePath;

    public SoundModel(int soundId, boolean active, int downloadState, String faName, String enName) {
        this.id = soundId;
        isActive = active;
        this.downloadState = downloadState;
        this.faName = faName;
        this.enName = enName;
    }

    /**
     * Equality uses only id, isActive, downloadState and both names; playCount, isSelected and
     * filePath are ignored, so copies that differ only there are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SoundModel)) return false;
        SoundModel other = (SoundModel) object;
        return id == other.id
                && isActive == other.isActive
                && downloadState == other.downloadState
                && faName.equals(other.faName)
                && enName.equals(other.enName);
    }

    @Override
    public int hashCode() {
        // isActive and downloadState are mutable and hashed, so changing either after using the
        // model as a HashSet element or HashMap key makes it unfindable there.
        int result = id;
        result = 31 * result + (isActive ? 1231 : 1237);
        result = 31 * result + downloadState;
        result = 31 * result + faName.hashCode();
        result = 31 * result + enName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("SoundModel(id=").append(id)
                .append(", isActive=").append(isActive)
                .append(", isDownloaded=").append(downloadState)
                .append(", faName=").append(faName)
                .append(", enName=").append(enName)
                .append(")")
                .toString();
    }
}
