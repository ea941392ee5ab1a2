/*
 * An unchecked exception, so Country's radiation getters can throw it without declaring it.
 */
package com.talmerex.epb.temp;

public class UnknownArgumentException extends RuntimeException {

	private static final long serialVersionUID = -78654398706538759L;
	
	public UnknownArgumentException() {}
	
	public UnknownArgumentException(String aMessage) {
		super(aMessage);
	}

}
