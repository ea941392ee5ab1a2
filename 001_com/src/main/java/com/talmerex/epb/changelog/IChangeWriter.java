package com.talmerex.epb.changelog;

import com.talmerex.epb.persistence.changelog.IChange;

import java.util.ResourceBundle;

/**
 * Change writer interface.
 * 
 */
public interface IChangeWriter
{
	/**
	 * Abstract method.
	 * Change writers are responsible for writing a single change.
	 * 
	 * @param change
	 *        IChange
	 */
	public void write (IChange change);

	/**
	 * Abstract method.
	 * 
	 * The resource bundle contains BWC specific translations for the different
	 * LOG_CHANGE_ID values.
	 * 
	 * @param resourceBundle
	 *        ResourceBundle
	 */
	public void setResourceBundle (ResourceBundle resourceBundle);
	
	/**
	 * The resolver keys this writer on the returned class and matches the exact runtime class. Two
	 * writers that return the same class replace each other.
	 */
	public Class<? extends IChange> getChangeClass ();
}
