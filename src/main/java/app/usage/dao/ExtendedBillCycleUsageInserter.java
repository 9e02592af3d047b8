/*
 * Tells Room's insertion adapter how to write an ExtendedBillCycleUsage row. createQuery gives the
 * SQL with two placeholders, and bind fills them from each entity the adapter inserts.
 */
package app.usage.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melroria.usage.db.UsageDatabase_Impl;
import com.melroria.usage.db.models.ExtendedBillCycleUsage;

public final class ExtendedBillCycleUsageInserter extends EntityInsertionAdapter {
    public ExtendedBillCycleUsageInserter(UsageDatabase_Impl database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ExtendedBillCycleUsage model = (ExtendedBillCycleUsage) entity;
        // Indexes start at 1 and follow the column order in createQuery: id fills the first
        // placeholder, response the second.
        statement.bindString(1, model.getId());
        statement.bindString(2, model.getResponse());
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a unique constraint instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `ExtendedBillCycleUsage` (`id`,`response`) VALUES (?,?)";
    }
}
