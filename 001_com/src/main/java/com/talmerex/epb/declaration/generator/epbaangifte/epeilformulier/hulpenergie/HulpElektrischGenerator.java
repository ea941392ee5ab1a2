/*
 * Turns every auxapparatus form under a volume form into a Toestel and gathers them in one
 * Elektrisch object. Each apparatus is converted by the injected toestelGenerator, which must be
 * set before generate runs on a volume form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie;

import com.talmerex.epb.declaration.document.Elektrisch;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Default implementation of {@link IHulpElektrischGenerator}
 */
public class HulpElektrischGenerator implements IHulpElektrischGenerator{

	private static final Logger logger = Logger.getLogger(HulpElektrischGenerator.class);
	
	private IToestelGenerator toestelGenerator;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Elektrisch generate(Form volumeForm) {
		logger.debug("generating Elektrisch");
		if(volumeForm == null){
			logger.info("Can not generate an Elektrisch for a null volumeForm.");
			return null;
		} else if (!(volumeForm instanceof VolumeForm)) {
			logger.debug("Skipping generation of Elektrisch for volumeForm " + volumeForm + ".");
			return null;
		}
		// Elektrisch
		Elektrisch elektrisch = new Elektrisch();
		// With no auxapparatus entries the loop never runs and an empty Elektrisch comes back.
		// HulpEnergieGenerator checks for that case before calling here.
		Iterator<AuxApparatusForm> auxIt = volumeForm.getIterator("auxapparatus");
		while (auxIt.hasNext()) {
			elektrisch.addToestel(toestelGenerator.generate(auxIt.next()));
		}
		// log
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("elektrisch: ", elektrisch, Elektrisch.class, logger);
		}
		return elektrisch;	
	}
	
	public void setToestelGenerator(IToestelGenerator toestelGenerator) {
		this.toestelGenerator = toestelGenerator;
	}

	
	
}
