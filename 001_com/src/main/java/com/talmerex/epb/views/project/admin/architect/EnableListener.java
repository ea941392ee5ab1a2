/*
 * Callback interface with one no-argument enable hook.
 */
package com.talmerex.epb.views.project.admin.architect;

public interface EnableListener {

	public void enable();
	
}
