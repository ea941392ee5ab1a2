package com.talmerex.epb.changelog;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeLogger;
import com.talmerex.epb.persistence.changelog.IChangeType;
import com.talmerex.utilities.StringUtility;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Text writer for changelogging.
 * 
 */
public class TextChangeLogWriter implements IChangeLogWriter
{
	private static final Logger logger = Logger.getLogger (TextChangeLogWriter.class);

	private static final String	EMPTY_LOG_RESOURCE_KEY	= "bwc.log.empty";

	private ChangeWriterResolver	changeWriterResolver;
	private ResourceBundle			resourceBundle;
	private Writer							writer;

	/**
	 * Standard constructor.
	 */
	public TextChangeLogWriter ()
	{
		changeWriterResolver = new ChangeWriterResolver ();
	}

	/**
	 * Overridden method.
	 * 
	 * @param resourceBundle
	 *        ResourceBundle
	 */
	public void setResourceBundle (ResourceBundle resourceBundle)
	{
		this.resourceBundle = resourceBundle;
		changeWriterResolver.setResourceBundle (resourceBundle);
	}

	/**
	 * Changes the writer.
	 * 
	 * @param writer
	 *        Writer
	 */
	public void setWriter (Writer writer)
	{
		this.writer = writer;
		changeWriterResolver.setWriter (writer);
	}

	/**
	 * Write the specified changelog.
	 * 
	 * @param changeLogger
	 *        IChangeLogger
	 */
	public void write (IChangeLogger changeLogger)
	{
		// Both the writer and the resource bundle must be set before this call; each is handed to
		// every registered change writer.
		List changes = changeLogger.getChanges ();

		// An empty log still produces a single line, the empty-log message, with no header or
		// footer.
		if (changes.isEmpty ())
		{
			writeln (EMPTY_LOG_RESOURCE_KEY, 0);
			return;
		}
		IChangeType lastType = null;
		Iterator iterator = changes.iterator ();
		while (iterator.hasNext ())
		{
			IChange change = (IChange) iterator.next ();

			// A header and footer are written for each run of equal change types, so the list is
			// expected to be grouped by type. A type that reappears later gets a second header.
			// The first change always opens a group, because nothing equals the initial null.
			if (!change.getChangeType ().equals (lastType))
			{
				writeTypeFooter (lastType);
				lastType = change.getChangeType ();
				writeTypeHeader (lastType);
			}
			writeChange (change);
		}
		// Closes the last group. lastType is non-null here because the list was not empty.
		writeTypeFooter (lastType);
	}

	/**
	 * Writes the specified change.
	 * 
	 * @param change
	 *        IChange
	 */
	private void writeChange (IChange change)
	{
		IChangeWriter changeWriter = changeWriterResolver.resolve (change);
		changeWriter.write (change);
	}

	/** write the footer for the change type to this.writer */
	private void writeTypeFooter (IChangeType changeType)
	{
		if (changeType != null)
		{
			writeln (changeType.getChangeTypeID () + ".footer", 0);
		}
	}

	/**
	 * Write the header for the change type to this.writer.
	 *
	 * @param changeType IChangeType
	 */
	private void writeTypeHeader (IChangeType changeType)
	{
		writeln (changeType.getChangeTypeID () + ".header", 0);
	}

	/**
	 * Writes a line of text. 
	 * 
	 * @param resourceKey the resource key
	 * @param indents number of indents
	 */
	private void writeln (String resourceKey, int indents)
	{
		try
		{
			// Writes two spaces per indent; zero or negative indents write none.
			for (int i = indents - 1; i >= 0; i--)
			{
				writer.write ("  ");
			}
			writer.write (resourceBundle.getString (resourceKey));
			writer.write (StringUtility.NEW_LINE_CHARACTER);
		} catch (IOException exc)
		{
			logger.error ("Problem writing changelog to text.", exc);
			throw new ChangeLogWriterException (exc);
		} catch (MissingResourceException exc)
		{
			// A missing key only logs at debug level, so a header or footer without a translation
			// simply produces no line.
			if (logger.isDebugEnabled ())
			{
				logger.debug ("Can not find resource for key: " + resourceKey);
			}
		}
	}
}
