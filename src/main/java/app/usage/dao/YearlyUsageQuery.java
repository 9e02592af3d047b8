/*
 * Callable that runs a raw query through the DAO's Room database and maps at most the first row to
 * a YearlyUsage, returning null when there are no rows.
 */
package app.usage.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melroria.usage.db.models.YearlyUsage;

import java.util.concurrent.Callable;

public final class YearlyUsageQuery implements Callable {
    public final YearlyUsageDao_Impl dao;
    public final SimpleSQLiteQuery query;

    public YearlyUsageQuery(YearlyUsageDao_Impl dao, SimpleSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.__db, this.query, false, null);
        try {
            // getColumnIndex gives -1 when the query does not select that column; the matching
            // field is then left null.
            int cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
            int cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
            YearlyUsage result;
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                String id = cursorIndexOfId == -1 ? null : cursor.getString(cursorIndexOfId);
                String response = cursorIndexOfResponse == -1 ? null : cursor.getString(cursorIndexOfResponse);
                result = new YearlyUsage(id, response);
            } else {
                result = null;
            }
            return result;
        } finally {
            // Closing in finally frees the cursor even if mapping throws.
            cursor.close();
        }
    }
}
