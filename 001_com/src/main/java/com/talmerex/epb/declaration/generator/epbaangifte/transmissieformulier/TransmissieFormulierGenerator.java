/*
 * Assembles the TransmissieFormulier for one volume form from three injected sub-generators, all
 * of which must be set before generate is called. Each SeparationConstructionJoin from the
 * volume's results iterator becomes one construction entry, added in iteration order. The Vensters
 * and Boete sections are then generated from the same volume form and set on the result, and the
 * finished form is written as XML to the debug log.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier;

import com.talmerex.epb.declaration.document.TransmissieFormulier;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionFormUtility;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class TransmissieFormulierGenerator implements ITransmissieFormulierGenerator {
	private IConstructieGenerator constructieGenerator;
	private IVenstersGenerator venstersGenerator;
	private ITransmissieFormulierBoeteGenerator boeteGenerator;
	private static Logger logger = Logger.getLogger( TransmissieFormulierGenerator.class );

	@Override
	public TransmissieFormulier generate(Form volumeForm) {
		logger.debug( "generating TransmissieFormulier");
		// A null volume short-circuits to null before any sub-generator is touched, so callers
		// must handle a missing form.
		if( volumeForm == null ){
			logger.info( "Can not generate a TransmissieFormulier for a null volume.");
			return null;
		}

		TransmissieFormulier transmissieFormulier = new TransmissieFormulier();
		Iterator it = SeparationConstructionFormUtility.getResultsIterator(volumeForm);
		while (it.hasNext()) {
			// The constructie generator's result, which is null for a join it rejected, is passed
			// straight to the add call. Every iterator element is cast to
			// SeparationConstructionJoin, so any other element type throws ClassCastException.
			transmissieFormulier.addTransmissieFormulierTypeConstructie(constructieGenerator
			     .generate((SeparationConstructionJoin)it.next()));
		}

		transmissieFormulier.setTransmissieFormulierTypeVensters(venstersGenerator.generate(volumeForm));
		transmissieFormulier.setTransmissieFormulierTypeBoete(boeteGenerator.generate( volumeForm ) );
		// The guard means the form is serialised only when debug logging is on.
		if( logger.isDebugEnabled() )
            XMLLoggerUtility.debug( "transmissieFormulier: ", transmissieFormulier,
                                    TransmissieFormulier.class, logger );
	    return transmissieFormulier;
	}

	public void setConstructieGenerator(IConstructieGenerator constructieGenerator) {
		this.constructieGenerator = constructieGenerator;
	}

	public void setVenstersGenerator(IVenstersGenerator venstersGenerator) {
		this.venstersGenerator = venstersGenerator;
	}

	public void setBoeteGenerator( ITransmissieFormulierBoeteGenerator boeteGenerator ) {
		this.boeteGenerator = boeteGenerator;
	}
}
