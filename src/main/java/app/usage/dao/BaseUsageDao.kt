/*
 * Base contract for usage DAOs: insert one ResponseEntry and run a raw SimpleSQLiteQuery as two
 * suspend calls. The @JvmStatic companion helpers only forward to the dao they are given, so Java
 * can call them as static methods.
 */
package app.usage.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import com.melroria.usage.db.models.ResponseEntry

abstract class BaseUsageDao {
    companion object {
        @JvmStatic
        suspend fun dispatchQuery(dao: BaseUsageDao, query: SimpleSQLiteQuery): Any? {
            return dao.executeQuery(query)
        }

        @JvmStatic
        suspend fun dispatchQueryAsync(dao: BaseUsageDao, query: SimpleSQLiteQuery): Any? {
            return dao.executeQueryAsync(query)
        }
    }

    abstract fun insertEntry(entry: ResponseEntry): Long
    abstract suspend fun executeQuery(query: SimpleSQLiteQuery): Any?
    abstract suspend fun executeQueryAsync(query: SimpleSQLiteQuery): Any?
}
