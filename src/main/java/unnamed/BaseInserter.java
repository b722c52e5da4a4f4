/*
 * Runs a subclass's SQL through SqliteDatabase: getSql gives the statement text and bindValues
 * fills its parameters from one object. Each public method prepares one statement, binds it, steps
 * it with moveToNext, then passes it to CoroutineLauncher.closeFinally on both the normal and the
 * failure path, handing over the Throwable before it propagates. insertAndGetId then runs a second
 * query to read back the new row ID.
 */
package unnamed;

import java.util.ArrayList;

/*
 * Binds objects into a SqlStatement and runs it.
 */
abstract public class BaseInserter
{

	/**
	 * Insert a single object.
	 */
	public final void insert(SqliteDatabase dbD, Object obj)
	{
		// Throws NullPointerException when dbD is null; a null obj returns quietly before any
		// statement is prepared.
		dbD.getClass();

		if (obj == null)
			return;

		SqlStatement stmt2 = dbD.prepare(getSql());
		try
		{
			/*
			 * Filling the object into a SqlStatement.
			 */
			bindValues(stmt2, obj);

			/*
			 * Insert into DB.
			 */
			stmt2.moveToNext();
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
	public final void insertAll(SqliteDatabase dbD, ArrayList arraylist)
	{
		dbD.getClass();

		// One prepared statement serves every element. For [a, null, b] it is bound, stepped and
		// reset twice and the null is skipped; an empty list prepares and closes it without
		// inserting anything.
		SqlStatement stmt2 = dbD.prepare(getSql());

		try
		{
			ArrayList<?> arraylist1 = arraylist;
			int j = arraylist1.size();
			int arrayIndex = 0;
			while (true)
			{
				if (arrayIndex < j)
				{
					Object obj = arraylist1.get(arrayIndex);
					arrayIndex++;
					if (obj != null)
					{
						/*
						 * Filling the object from the list into a SqlStatement.
						 */
						bindValues(stmt2, obj);

						/*
						 * Insert the current input into DB.
						 */
						stmt2.moveToNext();

						/*
						 * Clear the SqlStatement.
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
	public final long insertAndGetId(SqliteDatabase dbD, Object obj)
	{
		dbD.getClass();
		if (obj == null)
			return -1L;

		SqlStatement stmt2 = dbD.prepare(getSql());

		try
		{
			/*
			 * Filling the object into a SqlStatement.
			 */
			bindValues(stmt2, obj);

			/*
			 * Insert into DB.
			 */
			stmt2.moveToNext();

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
		if (CharTransform.getTotalChangedRows(dbD) != 0)
		{
			// Asked only when the change counter is nonzero; last_insert_rowid is SQLite's rowid
			// of the latest successful insert on this connection.
			stmt2 = dbD.prepare("SELECT last_insert_rowid()");
			long rowid;
			try
			{
				stmt2.moveToNext();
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
			// Zero changed rows gives -1, the same result as a null obj.
			return -1L;
		}
	}

	/**
	 * Fills a SqlStatement with the values of the object.
	 */
	public abstract void bindValues(SqlStatement sqliteStatement, Object obj);

	/**
	 * Returns the statement text that all three insert methods prepare; bindValues must fill
	 * exactly its parameters.
	 */
	public abstract String getSql();
}
