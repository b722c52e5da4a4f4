/*
 * Static argument checks that throw ValidationException when a condition fails, using a default
 * message or one from the caller.
 */
package unnamed;

public final class 
Preconditions3 {

	private Preconditions3()
	{}

	public static void checkTrue(final boolean val)
	{
		if(val != true)
		{
			throw new ValidationException("Must be true");
		}
	}

	public static void checkTrue(final boolean val, String msg)
	{
		if(val != true)
		{
			throw new ValidationException(msg);
		}
	}

	public static void checkNotEmpty(final String collection)
	{
		if(collection == null || collection.length() == 0)
		{
			throw new ValidationException("String must not be empty");
		}
	}

	public static void checkNotEmpty(final String collection, String msg)
	{
		// Like the one-argument form, this one checks for null. A null string throws
		// ValidationException with the given message.
		if(collection == null || collection.length() == 0)
		{
			throw new ValidationException(msg);
		}
	}

	public static void checkNotNull(final Object reference)
	{
		if(reference == null)
		{
			throw new ValidationException("Object must not be null");
		}
	}
}
