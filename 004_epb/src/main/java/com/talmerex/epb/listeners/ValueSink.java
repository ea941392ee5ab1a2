/*
 * Receiver for an array of values, a single string value and a title.
 */
package com.talmerex.epb.listeners;

public interface ValueSink {

	public void setValues(Object[] values);
	public void setValue(String value);
	public void setTitle(String title);

}
