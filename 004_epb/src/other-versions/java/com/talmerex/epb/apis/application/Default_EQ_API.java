/*
 * Concrete ApplicationAPI whose pre-destruction hook does nothing.
 */
package com.talmerex.epb.apis.application;

public class Default_EQ_API extends ApplicationAPI {
	protected void beforeDestruct() {	
		
	}
}
