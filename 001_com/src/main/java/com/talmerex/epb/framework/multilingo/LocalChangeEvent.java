/*
 * Event that carries the resource bundle of the new locale; with the one-argument constructor,
 * getResources returns null.
 */
package com.talmerex.epb.framework.multilingo;

import java.util.EventObject;
import java.util.ResourceBundle;

public class LocalChangeEvent extends EventObject {
	
	private ResourceBundle res = null;
	
	public LocalChangeEvent(Object source) {
		super(source);		
	}

	public LocalChangeEvent(Object source, ResourceBundle res) {
		super(source);		
		this.res = res;
	}
	
	public ResourceBundle getResources() {
		return res;
	}	
}
