package com.talmerex.epb.changelog;

/**
 * Standard runtime exception for writing changelog.
 * 
 */
public class ChangeLogWriterException extends RuntimeException
{
	/**
	 * Unparameterized constructor.
	 * 
	 */
	public ChangeLogWriterException ()
	{
		super ();
	}

	/**
	 * Parametrized constructor.
	 * 
	 * @param message
	 *        String
	 * @param cause
	 *        Throwable
	 */
	public ChangeLogWriterException (String message, Throwable cause)
	{
		super (message, cause);
	}

	/**
	 * Parametrized constructor.
	 * 
	 * @param message
	 *        String
	 */
	public ChangeLogWriterException (String message)
	{
		super (message);
	}

	/**
	 * Parametrized constructor.
	 * 
	 * @param cause
	 *        Throwable
	 */
	public ChangeLogWriterException (Throwable cause)
	{
		// Used by the text writers to wrap an IOException, so callers need not declare it and the
		// original exception stays available as the cause.
		super (cause);
	}

}
