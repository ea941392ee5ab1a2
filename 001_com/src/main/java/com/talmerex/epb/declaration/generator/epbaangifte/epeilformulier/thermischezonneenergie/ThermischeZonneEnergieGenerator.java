/*
 * Assembles the thermal solar energy section for one VolumeForm by walking three of its child
 * collections and one computed element. Solar collectors become numbered Collectoren entries. Tap
 * nodes and energy sectors become delivery entries only when their generators return non-null. The
 * monthly useful contribution array is converted last. The returned object is created up front, so
 * any VolumeForm yields a section, possibly an empty one.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.MaandelijkseNuttigeEnergiebijdrage;
import com.talmerex.epb.declaration.document.ThermischeZonneenergie;
import com.talmerex.epb.declaration.document.WarmteLeveringRV;
import com.talmerex.epb.declaration.document.WarmteLeveringWarmTapwater;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class ThermischeZonneEnergieGenerator implements IThermischeZonneEnergieGenerator {
	private static final Logger logger = Logger.getLogger(ThermischeZonneEnergieGenerator.class);
	/**
	 * These injected collaborators have no default, so a setter left uncalled causes a
	 * NullPointerException when generate first reaches that collaborator.
	 */
	private ICollectorGenerator collectorGenerator;
	private IWarmteleveringWtwGenerator warmteleveringWtwGenerator;
	private IWarmteleveringRvGenerator warmteLeveringRvGenerator;
	private IMaandelijkseNuttigeEnergiebijdrageGenerator maandelijkseNuttigeEnergiebijdrageGenerator;
	
	@Override
	public ThermischeZonneenergie generate(Form volumeForm) {
		logger.debug("generating ThermischeZonneenergie");
		
		if(volumeForm==null){
			logger.info("Can not generate an ThermischeZonneenergie for a null volumeForm.");
			return null;
		}
		if(!(volumeForm instanceof VolumeForm)){
			logger.debug("Skipping generation of ThermischeZonneenergie for volumeForm "+volumeForm+".");
			return null;
		}
		
		ThermischeZonneenergie thermischeZonneenergie= new ThermischeZonneenergie();
		
		// Numbering starts at 1 because i is pre-incremented, so three collectors get 1, 2 and 3
		// in iteration order. Each result is added without a null check.
		Iterator<SunCollectorForm> collectorIterator = volumeForm.getIterator("suncollectors");
		Integer i = 0;
		while(collectorIterator.hasNext()){
			thermischeZonneenergie.addCollectoren(collectorGenerator.generate(collectorIterator.next(),++i));
		}
		
		Iterator<TapNodeForm> tapnodeFormIterator = volumeForm.getIterator("tapnodes");
		// Only tap nodes whose setConnectedToTSE element is true produce an entry; the rest come
		// back null and are skipped.
		while(tapnodeFormIterator.hasNext()){
			WarmteLeveringWarmTapwater warmteLeveringWarmTapwater = warmteleveringWtwGenerator.generate(tapnodeFormIterator.next());
			if(warmteLeveringWarmTapwater!=null){
				thermischeZonneenergie = (thermischeZonneenergie!=null)?thermischeZonneenergie:new ThermischeZonneenergie();
				thermischeZonneenergie.addWarmteLeveringWarmTapwater(warmteLeveringWarmTapwater);
			}
		}
		
		Iterator<EnergySectorForm> energieSectorIterator = volumeForm.getIterator("energysectors");
		// Energy sectors get the same filter: unconnected sectors return null and are not added.
		while(energieSectorIterator.hasNext()){
			WarmteLeveringRV warmteLeveringRV = warmteLeveringRvGenerator.generate(energieSectorIterator.next());
			if(warmteLeveringRV!=null){
				thermischeZonneenergie = (thermischeZonneenergie!=null)?thermischeZonneenergie:new ThermischeZonneenergie();
				thermischeZonneenergie.addWarmteLeveringRV(warmteLeveringRV);
			}
		}
		
		// The element must hold a double array or null. A null, or an array whose length is not
		// 12, makes the monthly generator return null and leaves that field unset.
		double[] effMonths = (double[]) volumeForm.getElement("get_f_as_heat");
		MaandelijkseNuttigeEnergiebijdrage maandelijkseNuttigeEnergiebijdrage  =  maandelijkseNuttigeEnergiebijdrageGenerator.generate(effMonths);
		if(maandelijkseNuttigeEnergiebijdrage!=null){
			thermischeZonneenergie = (thermischeZonneenergie!=null)?thermischeZonneenergie:new ThermischeZonneenergie();
			thermischeZonneenergie.setMaandelijkseNuttigeEnergiebijdrage(maandelijkseNuttigeEnergiebijdrage);
		}
		
		if(logger.isDebugEnabled()){XMLLoggerUtility.debug("thermischeZonneenergie: ", thermischeZonneenergie, ThermischeZonneenergie.class, logger);};
		
		return thermischeZonneenergie;
	}


	public void setCollectorGenerator(ICollectorGenerator collectorGenerator) {
		this.collectorGenerator = collectorGenerator;
	}


	public void setWarmteleveringWtwGenerator(
			IWarmteleveringWtwGenerator warmteleveringWtwGenerator) {
		this.warmteleveringWtwGenerator = warmteleveringWtwGenerator;
	}

	public void setWarmteLeveringRvGenerator(
			IWarmteleveringRvGenerator warmteLeveringRvGenerator) {
		this.warmteLeveringRvGenerator = warmteLeveringRvGenerator;
	}

	public void setMaandelijkseNuttigeEnergiebijdrageGenerator(
			IMaandelijkseNuttigeEnergiebijdrageGenerator maandelijkseNuttigeEnergiebijdrageGenerator) {
		this.maandelijkseNuttigeEnergiebijdrageGenerator = maandelijkseNuttigeEnergiebijdrageGenerator;
	}


}
