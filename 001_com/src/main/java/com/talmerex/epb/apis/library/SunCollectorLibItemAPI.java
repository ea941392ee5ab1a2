/*
 * Binds a sun collector library form; destruction does no extra work.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;

public class SunCollectorLibItemAPI extends ApplicationAPI {

	@Override
	protected void doDestruct() {
	}

}
