/*
 * Runs a subclass's SQL through SQLiteConnection: getSql gives the statement text and bindValues
 * fills its parameters from one object. Each public method prepares one statement, binds it, steps
 * it with moveToNext, then passes it to CoroutineLauncher.closeFinally on both the normal and the
 * failure path, handing over the Throwable before it propagates. insertAndGetId then runs a second
 * query to read back the new row ID.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;

/*
 * Binds objects into a SQLiteStatement and runs it.
 */
abstract public class BaseInserter
{

	/**
	 * Insert a single object.
	 */
	public final void insert(SQLiteConnection dbD, Object entity)
	{
		// Throws NullPointerException when dbD is null; a null entity returns quietly before any
		// statement is prepared.
		dbD.getClass();

		if (entity == null)
			return;

		SQLiteStatement stmt2 = dbD.prepare(getSql());
		try
		{
			/*
			 * Filling the object into a SQLiteStatement.
			 */
			bindValues(stmt2, entity);

			/*
			 * Insert into DB.
			 */
			stmt2.step();
		}
		catch (Throwable throwable)
		{
			try
			{
				throw throwable;
			}
			finally
			{
				CoroutineLauncher.closeFinally(stmt2, throwable);
			}
		}
		// Reached only when nothing was thrown, so closeFinally runs exactly once per call.
		CoroutineLauncher.closeFinally(stmt2, null);
	}

	/**
	 * Insert all non-null objects of the list.
	 */
	public final void insertAll(SQLiteConnection dbD, ArrayList arraylist)
	{
		dbD.getClass();

		// One prepared statement serves every element. For [a, null, b] it is bound, stepped and
		// reset twice and the null is skipped; an empty list prepares and closes it without
		// inserting anything.
		SQLiteStatement stmt2 = dbD.prepare(getSql());

		try
		{
			ArrayList<?> arraylist1 = arraylist;
			int j = arraylist1.size();
			int arrayIndex = 0;
			while (true)
			{
				if (arrayIndex < j)
				{
					Object entity = arraylist1.get(arrayIndex);
					arrayIndex++;
					if (entity != null)
					{
						/*
						 * Filling the object from the list into a SQLiteStatement.
						 */
						bindValues(stmt2, entity);

						/*
						 * Insert the current input into DB.
						 */
						stmt2.step();

						/*
						 * Clear the SQLiteStatement.
						 */
						stmt2.reset();
					}
				} else
				{
					VoidResult unused = VoidResult.INSTANCE;
					break;
				}
			}
		}
		catch (Throwable throwable)
		{
			try
			{
				throw throwable;
			}
			finally
			{
				CoroutineLauncher.closeFinally(stmt2, throwable);
			}
		}
		CoroutineLauncher.closeFinally(stmt2, null);
	}

	/**
	 * Insert one object and return its ID in the DB, or -1 if nothing was inserted.
	 */
	public final long insertAndGetId(SQLiteConnection dbD, Object entity)
	{
		dbD.getClass();
		if (entity == null)
			return -1L;

		SQLiteStatement stmt2 = dbD.prepare(getSql());

		try
		{
			/*
			 * Filling the object into a SQLiteStatement.
			 */
			bindValues(stmt2, entity);

			/*
			 * Insert into DB.
			 */
			stmt2.step();

		}
		catch (Throwable throwable)
		{
			try
			{
				throw throwable;
			}
			finally
			{
				CoroutineLauncher.closeFinally(stmt2, throwable);
			}
		}
		CoroutineLauncher.closeFinally(stmt2, null);

		// Were any rows changed?
		if (SQLiteConnectionUtil.getTotalChangedRows(dbD) != 0)
		{
			// Asked only when the change counter is nonzero; last_insert_rowid is SQLite's rowid
			// of the latest successful insert on this connection.
			stmt2 = dbD.prepare("SELECT last_insert_rowid()");
			long rowid;
			try
			{
				stmt2.step();
				rowid = stmt2.getLong(0);
			}
			catch (Throwable throwable)
			{
				try
				{
					throw throwable;
				}
				finally
				{
					CoroutineLauncher.closeFinally(stmt2, throwable);
				}
			}
			CoroutineLauncher.closeFinally(stmt2, null);
			return rowid;
		} else
		{
			// Zero changed rows gives -1, the same result as a null entity.
			return -1L;
		}
	}

	/**
	 * Fills a SQLiteStatement with the values of the object.
	 */
	public abstract void bindValues(SQLiteStatement sqliteStatement, Object entity);

	/**
	 * Returns the statement text that all three insert methods prepare; bindValues must fill
	 * exactly its parameters.
	 */
	public abstract String getSql();
}
