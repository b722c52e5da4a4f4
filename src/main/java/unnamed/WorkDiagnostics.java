/*
 * Renders a tab-separated text table of work items for diagnostics. For each WorkSpec it makes
 * three blocking database reads: the system id for its generational id, its unique names and its
 * tags. It then appends one row of id, worker class, system id, state, names and tags below the
 * header.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.room.util.DBUtil;

import java.util.List;

public abstract class WorkDiagnostics {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        Logger6.tagWithPrefix("DiagnosticsWrkr");
    }

    /**
     * workSpecs is a raw List cast to WorkSpec, and each DAO must be its _Impl class, since the
     * casts below reach its __db. An empty list returns only the header.
     */
    public static final String dumpWorkInfos(WorkNameDao workNameDao, WorkTagDao workTagDao, SystemIdInfoDao systemIdInfoDao, List workSpecs) {
        StringBuilder builder = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (WorkSpec workSpec : (List<WorkSpec>) workSpecs) {
            WorkGenerationalId generationalId = CharTransform.generationalId(workSpec);
            String id = workSpec.id;
            SystemIdInfoDao_Impl systemIdInfoDaoImpl = (SystemIdInfoDao_Impl) systemIdInfoDao;
            SystemIdInfo systemIdInfo = (SystemIdInfo) DBUtil.performBlocking(systemIdInfoDaoImpl.__db, true, false,
                    new SystemIdInfoLookup(generationalId.workSpecId, generationalId.generation, 0));
            // With no SystemIdInfo row, the Job Id column prints "null".
            Integer systemId = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
            WorkNameDao_Impl workNameDaoImpl = (WorkNameDao_Impl) workNameDao;
            // Names and tags are joined with commas and no prefix or suffix. A limit of -1 means
            // nothing is cut, so "..." is never added.
            String names = CollectionsKt.joinToString(
                    (List) DBUtil.performBlocking(workNameDaoImpl.__db, true, false, new WorkNameLookup(id, 19)),
                    ",", "", "", -1, "...", null);
            WorkTagDao_Impl workTagDaoImpl = (WorkTagDao_Impl) workTagDao;
            String tags = CollectionsKt.joinToString(
                    (List) DBUtil.performBlocking(workTagDaoImpl.__db, true, false, new WorkTagLookup(id, 2)),
                    ",", "", "", -1, "...", null);
            // The header and each row begin with a newline, so every work item lands on its own
            // line.
            builder.append(StringBuilderUtils.concatToBuilder("\n", id, "\t ").append(workSpec.workerClassName)
                    .append("\t ").append(systemId)
                    .append("\t ").append(workSpec.state.name())
                    .append("\t ").append(names)
                    .append("\t ").append(tags)
                    .append('\t').toString());
        }
        return builder.toString();
    }
}
