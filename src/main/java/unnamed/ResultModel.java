package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds the data of one result item.
 */
public final class ResultModel {
    public final String title;
    public final String link;
    public final List<String> tags;
    public final boolean needToken;
    public final String openType;
    public final String path;
    public final BadgeModel badgeModel;

    public ResultModel(String title, String link, List<String> tags, boolean needToken,
                       String openType, String path, BadgeModel badgeModel) {
        title.getClass();
        link.getClass();
        tags.getClass();
        openType.getClass();
        path.getClass();
        this.title = title;
        this.link = link;
        this.tags = tags;
        this.needToken = needToken;
        this.openType = openType;
        this.path = path;
        this.badgeModel = badgeModel;
    }

    @Override
    public final String toString() {
        StringBuilder sb = ViewUtils2.buildFive("ResultModel(title=", this.title, ", link=", this.link, ", tags=");
        sb.append(this.tags);
        sb.append(", needToken=");
        sb.append(this.needToken);
        sb.append(", openType=");
        ViewUtils2.appendFour(sb, this.openType, ", path=", this.path, ", badgeModel=");
        return sb.append(this.badgeModel).append(")").toString();
    }

    @Override
    public final int hashCode() {
        int hash = StringUtils.combineHash(this.title.hashCode() * 31, 31, this.link);
        int hash2 = StringUtils.combineHash(StringUtils.combineHash((CommonUtils.hashListTimes(this.tags, hash, 31) + (this.needToken ? 1231 : 1237)) * 31, 31, this.openType), 31, this.path);
        BadgeModel badgeModel = this.badgeModel;
        return hash2 + (badgeModel == null ? 0 : badgeModel.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResultModel) {
                ResultModel resultModel = (ResultModel) other;
                if (this.title.equals(resultModel.title) && this.link.equals(resultModel.link) && this.tags.equals(resultModel.tags) && this.needToken == resultModel.needToken && this.openType.equals(resultModel.openType) && this.path.equals(resultModel.path) && Intrinsics.areEqual(this.badgeModel, resultModel.badgeModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
