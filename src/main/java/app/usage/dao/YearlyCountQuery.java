/*
 * Wraps a raw query as a Callable that, when called, reads one integer result through the yearly
 * DAO's Room database handle.
 */
package app.usage.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.concurrent.Callable;

public final class YearlyCountQuery implements Callable {
    public final YearlyUsageDao_Impl dao;
    public final SimpleSQLiteQuery query;

    public YearlyCountQuery(YearlyUsageDao_Impl dao, SimpleSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.__db, this.query, false, null);
        try {
            // An empty result yields 0, not null; only column 0 of the first row is read.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
