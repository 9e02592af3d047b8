/*
 * Room adapter that stores HistoryBillCycleDates entities. createQuery supplies the statement, and
 * bind copies id and response into its two placeholders for each entity.
 */
package app.usage.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melroria.usage.db.UsageDatabase_Impl;
import com.melroria.usage.db.models.HistoryBillCycleDates;

public final class HistoryBillCycleDatesInserter extends EntityInsertionAdapter {
    public HistoryBillCycleDatesInserter(UsageDatabase_Impl database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        HistoryBillCycleDates model = (HistoryBillCycleDates) entity;
        // Placeholder positions are 1-based and must match the column list order (id, response) in
        // createQuery.
        statement.bindString(1, model.getId());
        statement.bindString(2, model.getResponse());
    }

    @Override
    public final String createQuery() {
        // A conflict on a unique constraint replaces the existing row rather than aborting the
        // insert.
        return "INSERT OR REPLACE INTO `HistoryBillCycleDates` (`id`,`response`) VALUES (?,?)";
    }
}
