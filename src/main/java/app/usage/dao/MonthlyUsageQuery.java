/*
 * Turns the first row of the held query's result into a MonthlyUsage and returns it. Callers
 * receive null for an empty result, and the cursor is closed in finally on every path.
 */
package app.usage.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melroria.usage.db.models.MonthlyUsage;

import java.util.concurrent.Callable;

public final class MonthlyUsageQuery implements Callable {
    public final MonthlyUsageDao_Impl dao;
    public final SimpleSQLiteQuery query;

    public MonthlyUsageQuery(MonthlyUsageDao_Impl monthlyUsageRoomDao, SimpleSQLiteQuery simpleSQLiteQuery) {
        this.dao = monthlyUsageRoomDao;
        this.query = simpleSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Stays null if moveToFirst finds no row.
        MonthlyUsage _result = null;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            if (_cursor.moveToFirst()) {
                String _result_id;
                String _result_response;
                // Name lookup means the selected column order does not matter; an absent column
                // reports -1.
                int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                // An absent column maps to a null field instead of an exception. For example, a
                // query selecting only id gives a MonthlyUsage with a null response.
                if (_cursorIndexOfId == -1) {
                    _result_id = null;
                } else {
                    _result_id = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursorIndexOfResponse == -1) {
                    _result_response = null;
                } else {
                    _result_response = _cursor.getString(_cursorIndexOfResponse);
                }
                _result = new MonthlyUsage(_result_id, _result_response);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
