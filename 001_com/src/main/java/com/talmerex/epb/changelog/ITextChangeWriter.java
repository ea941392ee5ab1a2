package com.talmerex.epb.changelog;

import java.io.Writer;

/**
 * A changewriter that writes to a textstream.
 * @see java.io.Writer
 * 
 */
public interface ITextChangeWriter extends IChangeWriter
{
	/**
	 * Abstract method.
	 * 
	 * The writer stream to write to.
	 * 
	 * @param writer
	 *        Writer
	 */
	public void setWriter (Writer writer);
}
