/*
 * Reads the four shading angles of a collector or PV panel form into a Hoeken. The element keys
 * alphasl, alphasr, alphav and alphah fill the left overhang, right overhang, vertical overhang
 * and horizon angles. The dataForm argument picks the branch, not the runtime type of form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.Hoeken;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class BeschaduwingHoekenGenerator implements IBeschaduwingHoekenGenerator {
	private static final Logger logger = Logger.getLogger(BeschaduwingHoekenGenerator.class);
	

	@Override
	public Hoeken generate(Form form, Class<? extends Form> dataForm) {
		logger.debug("generating Hoeken");
		
		if(form==null || dataForm==null){
			logger.info("Can not generate an Hoeken for a null form or a null dataForm.");
			return null;
		}
		
		Hoeken hoeken = new Hoeken();
		// The check uses equals, so it accepts only the exact classes SunCollectorForm and
		// PVPanelForm; a subclass of either falls to the final else and yields null.
		if(dataForm.equals(SunCollectorForm.class)){
			// Both branches read the same four keys in the same order, so a PV panel form and a
			// collector form map identically, each through convertAndRound with 2 as its second
			// argument.
			hoeken.setLinkerOverstekHoek(BigDecimalUtility.convertAndRound(form.getElement("alphasl"),2));
			hoeken.setRechterOverstekHoek(BigDecimalUtility.convertAndRound(form.getElement("alphasr"),2));
			hoeken.setVertOverstekHoek(BigDecimalUtility.convertAndRound(form.getElement("alphav"),2));
			hoeken.setHorizonHoek(BigDecimalUtility.convertAndRound(form.getElement("alphah"),2));
		} else if(dataForm.equals(PVPanelForm.class)){
			hoeken.setLinkerOverstekHoek(BigDecimalUtility.convertAndRound(form.getElement("alphasl"),2));
			hoeken.setRechterOverstekHoek(BigDecimalUtility.convertAndRound(form.getElement("alphasr"),2));
			hoeken.setVertOverstekHoek(BigDecimalUtility.convertAndRound(form.getElement("alphav"),2));
			hoeken.setHorizonHoek(BigDecimalUtility.convertAndRound(form.getElement("alphah"),2));
		}else
			return null;
				
		if(logger.isDebugEnabled()){XMLLoggerUtility.debug("hoeken: ", hoeken, Hoeken.class, logger);};
		return hoeken;
	}

}
