/*
 * Declares an API subclass whose only addition is an empty beforeDestruct hook.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;

public class SunCollectorLibItemAPI extends ApplicationAPI {
	
	protected void beforeDestruct() {}

}
