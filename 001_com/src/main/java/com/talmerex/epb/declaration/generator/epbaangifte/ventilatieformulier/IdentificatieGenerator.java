/*
 * Copies a space form's name and code elements into a new VentilatieTypeIdentificatie and logs the
 * result as XML at debug level. The name goes through StringUtility's long string conversion and
 * the code through its short one.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier;

import com.talmerex.epb.declaration.document.VentilatieTypeIdentificatie;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.utilities.StringUtility;

import org.apache.log4j.Logger;

public class IdentificatieGenerator implements IIdentificatieGenerator {
	private static final Logger logger = Logger.getLogger( IdentificatieGenerator.class );

	@Override
	public VentilatieTypeIdentificatie generate(SpaceForm space) {
		logger.debug( "generating identificatie");
		// A null space yields null rather than an empty identification, so callers must check the
		// result.
		if( space == null ){
			logger.info( "Can not generate a identificatie for a null space.");
			return null;
		}

		VentilatieTypeIdentificatie identificatie = new VentilatieTypeIdentificatie();
        identificatie.setName(StringUtility.toLongString(space.getElement( "setName" )));
        identificatie.setCode(StringUtility.toShortString( space.getElement( "code" ) ));

		// The XML dump runs only when debug is enabled, so no serialisation cost is paid
		// otherwise.
		if( logger.isDebugEnabled() )
        	XMLLoggerUtility.debug( "identificatie: ", identificatie,
        	                        VentilatieTypeIdentificatie.class, logger );
		return identificatie;
	}
}
