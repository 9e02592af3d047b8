/*
 * Abstract subtype of BaseUsageDao that adds no members of its own.
 */
package app.usage.dao;

public abstract class ResponseRecordBase extends BaseUsageDao {
}
