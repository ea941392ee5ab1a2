/*
 * Assembles the Hulpenergie part for a volume form from two optional pieces. One is an Elektrisch
 * block from the injected hulpElektrischGenerator, the other a WaakVlammen block from the injected
 * waakvlammenGenerator. Null or non-volume forms give null. Otherwise a Hulpenergie object is
 * returned even when both pieces are absent.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie;

import com.talmerex.epb.declaration.document.Hulpenergie;
import com.talmerex.epb.declaration.document.WaakVlammen;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VolumeForm;

import org.apache.log4j.Logger;

public class HulpEnergieGenerator implements IHulpEnergieGenerator{

	private static final Logger logger = Logger.getLogger(HulpEnergieGenerator.class);
	
	private IHulpElektrischGenerator hulpElektrischGenerator;
	
	private IWaakvlammenGenerator waakvlammenGenerator;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Hulpenergie generate(Form volumeForm) {
		logger.debug("generating Hulpenergie");
		if(volumeForm == null){
			logger.info("Can not generate an auxApparatusForm for a null volumeForm.");
			return null;
		} else if (!(volumeForm instanceof VolumeForm)) {
			logger.debug("Skipping generation of Hulpenergie for volumeForm " + volumeForm + ".");
			return null;
		}
		// hulpenergie
		Hulpenergie hulpEnergie = new Hulpenergie();
		
		// elektrisch ?
		if(volumeForm.getIterator("auxapparatus").hasNext()) {
			// Reached only when the volume has at least one auxapparatus entry. A volume without
			// any therefore leaves Elektrisch unset instead of holding an empty block.
			hulpEnergie.setElektrisch(hulpElektrischGenerator.generate(volumeForm));
		}
	
		//waakvlammen
		WaakVlammen waakvlammen = waakvlammenGenerator.generate(volumeForm);
		// WaakvlammenGenerator returns null when the pilot consumption truncates to zero, and then
		// this setter is skipped.
		if(waakvlammen != null){
			hulpEnergie.setWaakVlammen(waakvlammen);
		}
		
		// log
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("hulpEnergie: ", hulpEnergie, Hulpenergie.class, logger);
		}
		return hulpEnergie;	
	}

	public void setHulpElektrischGenerator(IHulpElektrischGenerator hulpElektrischGenerator) {
		this.hulpElektrischGenerator = hulpElektrischGenerator;
	}

	public void setWaakvlammenGenerator(IWaakvlammenGenerator waakvlammenGenerator) {
		this.waakvlammenGenerator = waakvlammenGenerator;
	}
	
	
}
