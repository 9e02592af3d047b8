/*
 * Wraps a raw query as a Callable that, when called, runs it through the insights DAO's Room
 * database handle and returns a single integer.
 */
package app.usage.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.concurrent.Callable;

public final class BillingEnergyInsightsCountQuery implements Callable {
    public final BillingEnergyInsightsDao_Impl dao;
    public final SimpleSQLiteQuery query;

    public BillingEnergyInsightsCountQuery(BillingEnergyInsightsDao_Impl dao, SimpleSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.__db, this.query, false, null);
        try {
            // A query with no rows gives 0 rather than null; only column 0 of the first row is
            // read, so extra rows are ignored.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
