/*
 * Concrete `ApplicationAPI` whose destruction hook adds no work of its own.
 */
package com.talmerex.epb.apis.application;

public class Default_EQ_API extends ApplicationAPI {

	@Override
	protected void doDestruct() {
	}

}
