/*
 * Contract for writing a whole change log using texts from a resource bundle.
 */
package com.talmerex.epb.changelog;

import com.talmerex.epb.persistence.changelog.IChangeLogger;

import java.util.ResourceBundle;

/**
 * Interface for change log writers.
 * 
 */
public interface IChangeLogWriter
{
	public void write (IChangeLogger changeLogger);
	
	public void setResourceBundle (ResourceBundle resourceBundle);
}
