/*
 * Supplies Room's insertion adapter with the SQL and the binding for WeeklyUsage rows. bind fills
 * the two placeholders per entity.
 */
package app.usage.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melroria.usage.db.UsageDatabase_Impl;
import com.melroria.usage.db.models.WeeklyUsage;

public final class WeeklyUsageInserter extends EntityInsertionAdapter {
    public WeeklyUsageInserter(UsageDatabase_Impl database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        WeeklyUsage model = (WeeklyUsage) entity;
        // 1-based positions match the (`id`,`response`) order in createQuery.
        statement.bindString(1, model.getId());
        statement.bindString(2, model.getResponse());
    }

    @Override
    public final String createQuery() {
        // A unique-constraint conflict replaces the stored row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `WeeklyUsage` (`id`,`response`) VALUES (?,?)";
    }
}
