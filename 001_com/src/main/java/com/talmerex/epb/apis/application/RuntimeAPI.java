/*
 * Gives one shared view of the running application's version, release kind and validity. The
 * private constructor builds the application specification and validity specification once. Each
 * call to `isApplicationValid` checks against the current moment. `getVersionDescription` joins a
 * localized label with the long version and adds a localized comment for non-public releases, e.g.
 * "label 2.1.0 comment".
 */
package com.talmerex.epb.apis.application;

import com.talmerex.epb.application.ApplicationSpecification;
import com.talmerex.epb.application.IApplicationSpecification;
import com.talmerex.epb.application.validity.ApplicationValiditySpecificationFactory;
import com.talmerex.epb.application.validity.IApplicationValiditySpecification;
import com.talmerex.epb.framework.managers.LocaleManager;

import java.util.GregorianCalendar;

public class RuntimeAPI {

	/**
	 * Created eagerly when the class loads; the private constructor allows no other instance.
	 */
	public static final RuntimeAPI INSTANCE = new RuntimeAPI();

	private IApplicationSpecification app;

	private IApplicationValiditySpecification validitySpec;

	private static final String APP_VERSION = "application.version"; //$NON-NLS-N$
	
	private static final String COMMENT = "application.version.comment"; //$NON-NLS-N$

	private RuntimeAPI() {
		this.app = new ApplicationSpecification();
		this.validitySpec = ApplicationValiditySpecificationFactory.createApplicationValiditySpecification();
	}

	/**
	 * Geef de langere weergave van het versienummer.
	 * 
	 * @return langere weergave
	 */
	public String getLongVersion() {
		return app.getVersion().toString(true);
	}

	/**
	 * Geef de kortere weergave van het versienummer.
	 * 
	 * @return kortere weergave
	 */
	public String getShortVersion() {
		return app.getVersion().toString(false);
	}

	public boolean isPublicRelease() {
		return app.isPublicRelease();
	}

	public boolean isBetaRelease() {
		return app.isBetaRelease();
	}

	public boolean isApplicationValid() {
		// Evaluated against the current time on every call, so the result can change while the
		// application runs.
		return this.validitySpec.isValid(this.app, new GregorianCalendar()
				.getTime());
	}

	public String getInvalidSpecID() {
		// Returns the validity spec's ID whether or not the application is currently valid.
		return validitySpec.getSpecID();
	}

	public String getVersionDescription() {
		StringBuffer version = new StringBuffer(LocaleManager.INSTANCE.getString(APP_VERSION)); //$NON-NLS-N$
		
		version.append(" "); //$NON-NLS-N$
		version.append(getLongVersion());
		
		// Any release that is not public, such as a beta, gets the extra comment text.
		if (! isPublicRelease()) {
			version.append(" "); //$NON-NLS-N$
			version.append(LocaleManager.INSTANCE.getString(COMMENT));
		}
		
		return version.toString();
	}

}
