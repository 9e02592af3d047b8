/*
 * Callable that executes a raw query on the DAO's Room database and builds a BillingEnergyInsights
 * from the first row only, or returns null when no row matches.
 */
package app.usage.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melroria.usage.db.models.BillingEnergyInsights;

import java.util.concurrent.Callable;

public final class BillingEnergyInsightsQuery implements Callable {
    public final BillingEnergyInsightsDao_Impl dao;
    public final SimpleSQLiteQuery query;

    public BillingEnergyInsightsQuery(BillingEnergyInsightsDao_Impl dao, SimpleSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.__db, this.query, false, null);
        try {
            // A column the query does not select gets index -1, and its field is then set to null
            // instead of failing.
            int cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
            int cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
            BillingEnergyInsights result;
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                String id = cursorIndexOfId == -1 ? null : cursor.getString(cursorIndexOfId);
                String response = cursorIndexOfResponse == -1 ? null : cursor.getString(cursorIndexOfResponse);
                result = new BillingEnergyInsights(id, response);
            } else {
                result = null;
            }
            return result;
        } finally {
            // The cursor is closed in finally so it is released even when reading a column throws.
            cursor.close();
        }
    }
}
