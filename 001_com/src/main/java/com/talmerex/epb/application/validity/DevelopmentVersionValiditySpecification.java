/*
 * Package-private validity specification that accepts an application only when its version equals
 * Version.DEVELOPMENT, whatever the date.
 */
package com.talmerex.epb.application.validity;

import com.talmerex.epb.application.IApplicationSpecification;
import com.talmerex.epb.application.Version;

import java.util.Date;

import org.apache.log4j.Logger;

class DevelopmentVersionValiditySpecification implements IApplicationValiditySpecification {

	private static final Logger logger = Logger.getLogger(DevelopmentVersionValiditySpecification.class);

	@Override
	public boolean isValid(IApplicationSpecification applicationSpec, Date date) {

		if (applicationSpec == null) {
			return false;
		}

		// A null date is rejected even though the date plays no other part in the check.
		if (date == null) {
			return false;
		}

		// The constant is the receiver of equals, so the spec's version is never dereferenced
		// here.
		if (! Version.DEVELOPMENT.equals(applicationSpec.getVersion())) {
			if (logger.isDebugEnabled()) {
				logger.debug("The software is not a development version.");
			}
			return false;
		}

		return true;
	}

	@Override
	public String getSpecID() {
		return "application.validity.version.development";
	}

}
