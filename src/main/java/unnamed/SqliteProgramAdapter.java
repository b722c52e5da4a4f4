/*
 * Adapts an Android SQLiteProgram to the ProgramBinder interface by forwarding every bind, clear
 * and close call unchanged to the wrapped program, so binding code written against ProgramBinder
 * can fill Android statements.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramAdapter implements ProgramBinder {
    public final SQLiteProgram program;

    public SqliteProgramAdapter(SQLiteProgram sQLiteProgram) {
        this.program = sQLiteProgram;
    }

    @Override
    public final void bindDouble(int i, double d) {
        // Indices are 1-based, as in SQLiteProgram, so index 1 is the first ? in the SQL.
        this.program.bindDouble(i, d);
    }

    @Override
    public final void close() {
        this.program.close();
    }

    @Override
    public final void bindLong(int i, long j) {
        this.program.bindLong(i, j);
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this.program.bindBlob(i, bArr);
    }

    @Override
    public final void bindNull(int i) {
        this.program.bindNull(i);
    }

    @Override
    public final void clearBindings() {
        this.program.clearBindings();
    }

    @Override
    public final void bindString(int i, String str) {
        this.program.bindString(i, str);
    }
}
