/*
 * Room insertion adapter that writes DailyUsage entities as (id, response) rows into the
 * DailyUsage table.
 */
package app.usage.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melroria.usage.db.UsageDatabase_Impl;
import com.melroria.usage.db.models.DailyUsage;

public final class DailyUsageInserter extends EntityInsertionAdapter {
    public DailyUsageInserter(UsageDatabase_Impl usageDatabase_Impl) {
        super(usageDatabase_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        DailyUsage model = (DailyUsage) entity;
        // Placeholder indexes are 1-based and follow the column order in createQuery.
        statement.bindString(1, model.getId());
        statement.bindString(2, model.getResponse());
    }

    @Override
    public final String createQuery() {
        // On a key conflict the old row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `DailyUsage` (`id`,`response`) VALUES (?,?)";
    }
}
