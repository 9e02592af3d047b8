/*
 * Executes the held query and returns the integer in the first column of the first row, used as a
 * weekly usage count. Runs as a Callable on whatever thread the caller picks.
 */
package app.usage.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.concurrent.Callable;

public final class WeeklyUsageCountQuery implements Callable {
    public final WeeklyUsageDao_Impl dao;
    public final SimpleSQLiteQuery query;

    public WeeklyUsageCountQuery(WeeklyUsageDao_Impl weeklyUsageRoomDao, SimpleSQLiteQuery simpleSQLiteQuery) {
        this.dao = weeklyUsageRoomDao;
        this.query = simpleSQLiteQuery;
    }

    @Override
    public final Object call() {
        // An empty result leaves this at 0, so callers never get null.
        Integer _result = 0;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            if (_cursor.moveToFirst()) {
                _result = Integer.valueOf(_cursor.getInt(0));
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even if getInt throws.
            _cursor.close();
        }
    }
}
