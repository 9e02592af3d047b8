/*
 * Room insertion adapter that writes BillCycleUsage entities as (id, response) rows into the
 * BillCycleUsage table.
 */
package app.usage.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melroria.usage.db.UsageDatabase_Impl;
import com.melroria.usage.db.models.BillCycleUsage;

public final class BillCycleUsageInserter extends EntityInsertionAdapter {
    public BillCycleUsageInserter(UsageDatabase_Impl usageDatabase_Impl) {
        super(usageDatabase_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        BillCycleUsage model = (BillCycleUsage) entity;
        // Placeholder indexes are 1-based and follow the column order in createQuery.
        statement.bindString(1, model.getId());
        statement.bindString(2, model.getResponse());
    }

    @Override
    public final String createQuery() {
        // On a key conflict the old row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `BillCycleUsage` (`id`,`response`) VALUES (?,?)";
    }
}
