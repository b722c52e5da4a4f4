package conditions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.prilavel.firbase.fcm.data.datasources.model.PaymentCategoryModel;

import app.database2.MthDatabase;
import app.payment.log.PaymentLogDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A push message's payment dates ("sd" start, "ed" end, -1 when unset) against a payment logged on 10 March 2024:
 * a March range holds it, and a start alone admits it from that start on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentCategoryConditionTest {
    private static boolean matches(String json) {
        return new PaymentCategoryCondition(RuntimeEnvironment.getApplication(), new Gson().fromJson(json, PaymentCategoryModel.class)).matches();
    }

    @Test
    public void aPaymentInsideTheDatesMatchesAndAStartAloneLeavesTheEndOpen() {
        MthDatabase.instance = new MthDatabase(RuntimeEnvironment.getApplication());
        MthDatabase.instance.database = SQLiteDatabase.create(null);
        try {
            PaymentLogDb.getInstance();
            ContentValues values = new ContentValues();
            values.put("response", "{\"purpose\":\"charity\",\"status\":\"success\",\"createdAt\":\"2024-03-10T10:00:00.000Z\"}");
            PaymentLogDb.getDatabase().insert("paymentLog", null, values);

            assertTrue(matches("{\"sd\":1709251200000,\"ed\":1711929599000}")); // 1 to 31 March 2024
            assertTrue(matches("{\"sd\":1709251200000}")); // from 1 March 2024 on
            assertFalse(matches("{\"sd\":1711929600000}")); // from 1 April 2024 on
        } finally {
            MthDatabase.instance = null;
        }
    }
}
