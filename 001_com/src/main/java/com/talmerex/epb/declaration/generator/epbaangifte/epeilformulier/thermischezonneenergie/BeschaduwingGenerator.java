/*
 * Builds the shading element for one solar collector form from its four angles, handing the angle
 * reading to the injected angle generator. The result is either a Beschaduwing carrying a Hoeken
 * object or null. Null is returned when the form is null, is not a SunCollectorForm, or yields no
 * angle at all.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.Beschaduwing;
import com.talmerex.epb.declaration.document.Hoeken;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.SunCollectorForm;

import org.apache.log4j.Logger;

public class BeschaduwingGenerator implements IBeschaduwingGenerator {
	private static final Logger logger = Logger.getLogger(BeschaduwingGenerator.class);
	/**
	 * Must be set through the setter before generate runs, because generate uses it without a null
	 * check.
	 */
	private IBeschaduwingHoekenGenerator beschaduwingHoekenGenerator;
	
	@Override
	public Beschaduwing generate(Form sunCollectorForm) {
		logger.debug("generating Beschaduwing");
		
		if(sunCollectorForm==null){
			logger.info("Can not generate an Beschaduwing for a null sunCollectorForm.");
			return null;
		}
		if(!(sunCollectorForm instanceof SunCollectorForm)){
			logger.debug("Skipping generation of Beschaduwing for sunCollectorForm "+sunCollectorForm+".");
			return null;
		}
		
		Beschaduwing beschaduwing = new Beschaduwing();
		
		Hoeken hoeken = beschaduwingHoekenGenerator.generate(sunCollectorForm, SunCollectorForm.class);
		if(hoeken==null){
			return null;
		}
		// With every angle null there is nothing to declare, so the whole shading element is left
		// out rather than written empty.
		if(hoeken.getHorizonHoek()==null && hoeken.getLinkerOverstekHoek()==null && hoeken.getRechterOverstekHoek()==null && hoeken.getVertOverstekHoek()==null ){
			return null;
		}
		
		beschaduwing.setHoeken(beschaduwingHoekenGenerator.generate(sunCollectorForm, SunCollectorForm.class));
		
		if(logger.isDebugEnabled()){XMLLoggerUtility.debug("beschaduwing: ", beschaduwing, Beschaduwing.class, logger);};
		
		return beschaduwing;
	}


	public void setBeschaduwingHoekenGenerator(
			IBeschaduwingHoekenGenerator beschaduwingHoekenGenerator) {
		this.beschaduwingHoekenGenerator = beschaduwingHoekenGenerator;
	}

}
