/*
 * Wraps a SupportSQLiteStatement so entity adapters bind through one object; the wrapper keeps no
 * state besides the statement.
 */
package N0;

import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.sqlite's SupportSQLiteStatement as R8 left its calls: bindText takes (value, index). */
public final class SqlStatement {

    public final SupportSQLiteStatement statement;

    public SqlStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Indexes are 1-based, as in SQLite parameter binding.
     */
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    /**
     * Value comes first here but second in bindString; because one is a String and the other an
     * int, a call with them swapped does not compile.
     */
    public void bindText(String value, int index) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }
}
