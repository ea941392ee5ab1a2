/*
 * Builds the WaakVlammen block for a volume form only when its get_Q_pilot consumption is nonzero
 * after truncation to int. Each pilotflames entry becomes a WaakVlam through the injected
 * waakVlamGenerator. The block also records the consumption, passed through convertAndRound with
 * precision 3.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie;

import com.talmerex.epb.declaration.document.WaakVlammen;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Default implementation of {@link IWaakvlammenGenerator}.
 */
public class WaakvlammenGenerator implements IWaakvlammenGenerator{
	
	private static final Logger logger = Logger.getLogger(WaakvlammenGenerator.class);
	
	private IWaakvlamGenerator waakVlamGenerator;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public WaakVlammen generate(Form volumeForm) {
		logger.debug("generating WaakVlam");
		if(volumeForm == null){
			logger.info("Can not generate a WaakVlam for a null volumeForm.");
			return null;
		} else if (!(volumeForm instanceof VolumeForm)) {
			logger.debug("Skipping generation of WaakVlam for volumeForm " + volumeForm + ".");
			return null;
		}
		WaakVlammen waakVlammen = null;
		// intValue truncates toward zero, so a consumption of 0.7 counts as zero and the method
		// returns null. A consumption of 1.2 passes and builds the block.
		if(((Double)volumeForm.getElement("get_Q_pilot")).intValue() != 0){
			waakVlammen = new WaakVlammen();
			// arraylist waakvlammen
			Iterator<PilotFlameForm> flameIt = volumeForm.getIterator("pilotflames");
			while (flameIt.hasNext()) {
				waakVlammen.addWaakVlam(waakVlamGenerator.generate(flameIt.next()));
			}
			// waak verbruik
			waakVlammen.setVerbruikWaakVlam(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_Q_pilot"), 3));
			// log
			if (logger.isDebugEnabled()) {
				XMLLoggerUtility.debug("waakVlammen: ", waakVlammen, WaakVlammen.class, logger);
			}		
			return waakVlammen;	
		}
		return null;
	}

	public void setWaakVlamGenerator(IWaakvlamGenerator waakVlamGenerator) {
		this.waakVlamGenerator = waakVlamGenerator;
	}
	
	
}
