/*
 * Assigns each track group to one renderer and collects each renderer's support levels for the
 * group's formats. It passes that mapping to the subclass's buildSelection, then builds a
 * per-group summary of support, adaptiveness and which tracks were selected. Groups that no
 * renderer supports go into an extra slot. They are reported with zero support and no selection.
 * The result packs the two parts of the selection pair, the summary list and the mapping into one
 * sl9.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;

public abstract class TrackSelectorResultBuilder extends rl9 {
    @Override
    public final void c(Object obj) {
        TrackGroupInfo trackGroupInfo = (TrackGroupInfo) obj;
    }

    @Override
    public final sl9 e(jn7[] renderers, il9 trackGroups, on5 resultItem, ph9 timeline)
            throws um2 {
        int length = renderers.length;
        // One more slot than there are renderers; index renderers.length collects groups that no
        // renderer supports.
        int[] groupCounts = new int[length + 1];
        int length2 = renderers.length + 1;
        hl9[][] rendererGroups = new hl9[length2][];
        int[][][] rendererFormatSupports = new int[renderers.length + 1][][];
        // Each slot is sized for all groups, since at most that many can land in it; the arrays
        // are cut down to groupCounts later.
        for (int i = 0; i < length2; i++) {
            int i2 = trackGroups.i;
            rendererGroups[i] = new hl9[i2];
            rendererFormatSupports[i] = new int[i2][];
        }
        int length3 = renderers.length;
        int[] adaptiveSupport = new int[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            adaptiveSupport[i3] = renderers[i3].g();
        }
        for (int i4 = 0; i4 < trackGroups.i; i4++) {
            hl9 group = trackGroups.a(i4);
            int rendererIndex = group.x;
            w63[] trackFormats = group.y;
            int length1 = group.i;
            // Groups whose x is 5 follow a different tie-break rule in the renderer choice below.
            boolean isType5 = rendererIndex == 5;
            length3 = renderers.length;
            int currentIndex = 0;
            boolean bestUnassociated = true;
            for (int i5 = 0; i5 < renderers.length; i5++) {
                jn7 renderer = renderers[i5];
                // Despite its name, this holds the highest value of c(format) & 7 over the group's
                // formats, meaning the best level this renderer reaches for any of them.
                int cheapestSupport = 0;
                for (int i6 = 0; i6 < length1; i6++) {
                    cheapestSupport = Math.max(cheapestSupport, renderer.c(trackFormats[i6]) & 7);
                }
                boolean unassociated = groupCounts[i5] == 0;
                // A strictly higher level always wins. On a tie, the earlier renderer stays unless
                // the group's x is 5, the current best already holds groups and this one holds
                // none. Because currentIndex starts at 0 and bestUnassociated at true, level 0
                // never wins. Example: levels 2, 4, 4 pick renderer 1, and renderer 2 only takes
                // over for an x-5 group while renderer 1 already has groups and renderer 2 has
                // none.
                if (cheapestSupport > currentIndex || (cheapestSupport == currentIndex && isType5 && !bestUnassociated && unassociated)) {
                    length3 = i5;
                    currentIndex = cheapestSupport;
                    bestUnassociated = unassociated;
                }
            }
            int[] addAll;
            // If no renderer won, the group goes to the extra slot with an all-zero support array.
            if (length3 == renderers.length) {
                addAll = new int[length1];
            } else {
                jn7 newAgentForClient = renderers[length3];
                int[] trackSupport = new int[length1];
                for (int i7 = 0; i7 < length1; i7++) {
                    trackSupport[i7] = newAgentForClient.c(trackFormats[i7]);
                }
                addAll = trackSupport;
            }
            // Appends the group at the next free position of the chosen slot and stores its
            // per-format support levels at the same position.
            int addCodec = groupCounts[length3];
            rendererGroups[length3][addCodec] = group;
            rendererFormatSupports[length3][addCodec] = addAll;
            groupCounts[length3] = addCodec + 1;
        }
        il9[] trackGroupArr = new il9[renderers.length];
        String[] rendererName = new String[renderers.length];
        int[] rendererTrackTypes = new int[renderers.length];
        for (int i8 = 0; i8 < renderers.length; i8++) {
            int i9 = groupCounts[i8];
            trackGroupArr[i8] = new il9((hl9[]) z0a.M(i9, rendererGroups[i8]));
            rendererFormatSupports[i8] = (int[][]) z0a.M(i9, rendererFormatSupports[i8]);
            rendererName[i8] = renderers[i8].getName();
            rendererTrackTypes[i8] = ((h90) renderers[i8]).w;
        }
        il9 unassignedTrackGroups = new il9((hl9[]) z0a.M(groupCounts[renderers.length], rendererGroups[renderers.length]));
        TrackGroupInfo trackGroupInfo = new TrackGroupInfo(rendererName, rendererTrackTypes, trackGroupArr, adaptiveSupport, rendererFormatSupports, unassignedTrackGroups);
        // Subclasses make the actual choice; the pair's first element is a kn7 array and its
        // second an rn2 array, one entry per renderer.
        Pair buildSelection = buildSelection(trackGroupInfo, rendererFormatSupports, adaptiveSupport, resultItem, timeline);
        rn2[] selections = (rn2[]) buildSelection.second;
        List[] selectionLists = new List[selections.length];
        // A null selection becomes si7.z, so the selection loop below never meets a null list.
        for (int i10 = 0; i10 < selections.length; i10++) {
            if (selections[i10] != null) {
                selectionLists[i10] = ta4.p(selections[i10]);
            } else {
                ta4.b ignored = ta4.w;
                selectionLists[i10] = si7.z;
            }
        }
        ta4.a groupsBuilder = new ta4.a();
        for (int i11 = 0; i11 < trackGroupInfo.groupCount; i11++) {
            il9 rendererTrackGroups = trackGroupInfo.groups[i11];
            List list = selectionLists[i11];
            for (int i12 = 0; i12 < rendererTrackGroups.i; i12++) {
                hl9 trackGroup = rendererTrackGroups.a(i12);
                int length5 = trackGroup.i;
                int length6 = trackGroupInfo.groups[i11].a(i12).i;
                int[] supportedIndices = new int[length6];
                int i13 = 0;
                for (int i14 = 0; i14 < length6; i14++) {
                    // Collects the indices of formats whose low three support bits equal 4.
                    if ((trackGroupInfo.formatSupport[i11][i12][i14] & 7) == 4) {
                        supportedIndices[i13] = i14;
                        i13++;
                    }
                }
                int[] copyOf = Arrays.copyOf(supportedIndices, i13);
                String firstValue = null;
                boolean differs = false;
                // Starts at 16 and is lowered to the smallest support & 24 value; if the collected
                // formats disagree on G, it is also capped by the renderer's adaptiveSupport
                // value. The group counts as adaptive when the result is non-zero.
                int min = 16;
                int length7 = 0;
                for (int i15 : copyOf) {
                    String value = trackGroupInfo.groups[i11].a(i12).y[i15].G;
                    if (length7 == 0) {
                        firstValue = value;
                    } else {
                        differs |= !z0a.a(firstValue, value);
                    }
                    min = Math.min(min, trackGroupInfo.formatSupport[i11][i12][length7] & 24);
                    length7++;
                }
                if (differs) {
                    min = Math.min(min, trackGroupInfo.adaptiveSupport[i11]);
                }
                boolean adaptive = min != 0;
                int[] groupTrackSupport = new int[length5];
                boolean[] selected = new boolean[length5];
                // A track is marked selected when some selection in this renderer's list has c()
                // equal to this group and a u(index) other than -1.
                for (int i16 = 0; i16 < length5; i16++) {
                    groupTrackSupport[i16] = trackGroupInfo.formatSupport[i11][i12][i16] & 7;
                    int i17 = 0;
                    while (true) {
                        if (i17 >= list.size()) {
                            selected[i16] = false;
                            break;
                        }
                        rn2 selection = (rn2) list.get(i17);
                        if (selection.c().equals(trackGroup) && selection.u(i16) != -1) {
                            selected[i16] = true;
                            break;
                        }
                        i17++;
                    }
                }
                groupsBuilder.g(new ul9.a(trackGroup, adaptive, groupTrackSupport, selected));
            }
        }
        // Unassigned groups go after all renderer groups, with adaptive false, zero support and
        // nothing selected.
        int i18 = 0;
        while (true) {
            il9 unassigned = trackGroupInfo.unassignedGroups;
            if (i18 >= unassigned.i) {
                break;
            }
            hl9 unassignedGroup = unassigned.a(i18);
            int length8 = unassignedGroup.i;
            int[] emptySupport = new int[length8];
            Arrays.fill(emptySupport, 0);
            boolean[] unselected = new boolean[length8];
            groupsBuilder.g(new ul9.a(unassignedGroup, false, emptySupport, unselected));
            i18++;
        }
        return new sl9((kn7[]) buildSelection.first, (rn2[]) buildSelection.second, new ul9(groupsBuilder.h()), trackGroupInfo);
    }

    /**
     * Receives the mapping built in e: formatSupport[renderer][group][track] and one
     * adaptiveSupport entry per renderer.
     */
    public abstract Pair buildSelection(TrackGroupInfo trackGroupInfo, int[][][] formatSupport, int[] adaptiveSupport, on5 resultItem, ph9 timeline);

    /**
     * Snapshot of the renderer-to-group mapping. groupCount equals the number of renderers, not
     * the number of track groups.
     */
    public static final class TrackGroupInfo {
        public final int[] adaptiveSupport;
        public final il9[] groups;
        public final int groupCount;
        public final int[][][] formatSupport;
        public final int[] trackTypes;
        public final il9 unassignedGroups;

        public TrackGroupInfo(String[] rendererNames, int[] trackTypes, il9[] groups, int[] adaptiveSupport, int[][][] formatSupport, il9 unassignedGroups) {
            this.trackTypes = trackTypes;
            this.groups = groups;
            this.formatSupport = formatSupport;
            this.adaptiveSupport = adaptiveSupport;
            this.unassignedGroups = unassignedGroups;
            this.groupCount = trackTypes.length;
        }
    }
}
