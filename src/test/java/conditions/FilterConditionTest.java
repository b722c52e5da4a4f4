package conditions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.prilavel.firbase.fcm.data.datasources.model.VersionModel;

import org.junit.Test;

/**
 * A push message's version condition, as the server sends it ("g" listed codes, "r" range): a
 * listed code must match exactly, a range admits its bounds, and no condition admits every version.
 */
public class FilterConditionTest {
    private static VersionModel version(String json) {
        return new Gson().fromJson(json, VersionModel.class);
    }

    @Test
    public void versionListWinsOverRangeAndRangeBoundsAreInclusive() {
        VersionModel listed = version("{\"g\":[33,35],\"r\":{\"n\":1,\"m\":99}}");
        assertTrue(new FilterCondition(listed, 35, 1).matches());
        assertFalse(new FilterCondition(listed, 34, 1).matches());

        VersionModel range = version("{\"r\":{\"n\":26,\"m\":30}}");
        assertTrue(new FilterCondition(range, 26, 1).matches());
        assertTrue(new FilterCondition(range, 30, 1).matches());
        assertFalse(new FilterCondition(range, 31, 1).matches());

        assertTrue(new FilterCondition(null, 12, 1).matches());
    }
}
