/*
 * Room insertion adapter that turns each BillingProjectedBill entity into an (id, response) row in
 * the BillingProjectedBill table.
 */
package app.usage.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melroria.usage.db.UsageDatabase_Impl;
import com.melroria.usage.db.models.BillingProjectedBill;

public final class BillingProjectedBillInserter extends EntityInsertionAdapter {
    public BillingProjectedBillInserter(UsageDatabase_Impl usageDatabase_Impl) {
        super(usageDatabase_Impl);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        BillingProjectedBill model = (BillingProjectedBill) entity;
        // Placeholders are numbered from 1 and must match the column order in createQuery.
        statement.bindString(1, model.getId());
        statement.bindString(2, model.getResponse());
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a key conflict overwrites the existing row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `BillingProjectedBill` (`id`,`response`) VALUES (?,?)";
    }
}
