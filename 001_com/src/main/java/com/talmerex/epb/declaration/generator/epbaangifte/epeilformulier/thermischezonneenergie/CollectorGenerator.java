/*
 * Turns one SunCollectorForm into a numbered Collectoren entry. The caller's counter becomes its
 * number, and the collector type's name, orientation and slope are copied. The shading method is
 * mapped from the Shadowing option, and the shading detail comes from the injected Beschaduwing
 * generator. Null forms and non-collector forms give null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.Collectoren;
import com.talmerex.epb.declaration.document.types.ForfaitairOfGedetailleerdType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.forms.library.SunCollectorLibraryItemForm;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class CollectorGenerator implements ICollectorGenerator {
	private static final Logger logger = Logger.getLogger(CollectorGenerator.class);
	private IBeschaduwingGenerator beschaduwingGenerator;
	
	@Override
	public Collectoren generate(Form sunCollectorForm, Integer teller) {
		logger.debug("generating Collectoren");
		
		if(sunCollectorForm==null){
			logger.info("Can not generate an Collectoren for a null sunCollectorForm.");
			return null;
		}
		if(!(sunCollectorForm instanceof SunCollectorForm)){
			logger.debug("Skipping generation of Collectoren for sunCollectorForm "+sunCollectorForm+".");
			return null;
		}
		
		// A null counter is only logged; generation goes on and null is stored as the number.
		if(teller==null){
			logger.error("Teller is null. Unable to generate Collectoren.");
		}
		
		Collectoren collectoren = new Collectoren();
		
		// The type element must hold a SunCollectorLibraryItemForm; if it is null, the getElement
		// call on the next lines throws NullPointerException.
		SunCollectorLibraryItemForm sclif = (SunCollectorLibraryItemForm)sunCollectorForm.getElement("type");
		
		collectoren.setNummer(teller);
		collectoren.setType((String)sclif.getElement("setName"));
		collectoren.setOrientatie(BigDecimalUtility.convertAndRound(sunCollectorForm.getElement("orientation"),2));
		collectoren.setHelling(BigDecimalUtility.convertAndRound(sunCollectorForm.getElement("slope"),2));
		Shadowing shadowing = (Shadowing) sunCollectorForm.getElement("shadowing");
		// Only FORFAITAIR and DETAILED are mapped; a null or any other Shadowing value leaves the
		// shading method unset.
		if(shadowing!=null){
			if(shadowing.equals(Shadowing.FORFAITAIR)){
				collectoren.setMethodeBeschaduwing(ForfaitairOfGedetailleerdType.FORFAITAIR);
			}else if(shadowing.equals(Shadowing.DETAILED)){
				collectoren.setMethodeBeschaduwing(ForfaitairOfGedetailleerdType.GEDETAILLEERD);
			}
		}
		// Stored even when null, which BeschaduwingGenerator returns when the form has no shading
		// angles.
		collectoren.setBeschaduwing(beschaduwingGenerator.generate(sunCollectorForm));
		
		if(logger.isDebugEnabled()){XMLLoggerUtility.debug("collectoren: ", collectoren, Collectoren.class, logger);};
		
		return collectoren;
	}


	public void setBeschaduwingGenerator(
			IBeschaduwingGenerator beschaduwingGenerator) {
		this.beschaduwingGenerator = beschaduwingGenerator;
	}
}
