/*
 * Builds the shading part of a solar-gain declaration entry from a window's separation
 * construction join. generate returns null for a null join. Outside KV volumes it also returns
 * null for a join with neither an opaque nor a glazing result. Otherwise it records the name of
 * the window's shading option, and only for the DETAILED option asks the injected angles generator
 * for the angles. setHoekenGenerator must be called before a DETAILED window is processed.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.ZonneWinstBeschaduwing;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.options.Shadowing;

import org.apache.log4j.Logger;

/**
 * Generator for the {@link ZonneWinstBeschaduwing}.
 * 
 */
public class ZonneWinstBeschaduwingGenerator implements IZonneWinstBeschaduwingGenerator {
	
	private static final Logger logger = Logger.getLogger(ZonneWinstBeschaduwingGenerator.class);

	private IHoekenGenerator hoekenGenerator;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ZonneWinstBeschaduwing generate(SeparationConstructionJoin separationConstructionJoin) {
		if(logger.isDebugEnabled()){
			logger.debug("generating Beschaduwing");
		}
		
		if(separationConstructionJoin==null){
			logger.info("Can not generate a Beschaduwing for a null SeparationConstructionForm.");
			return null;
		}
		
		// The parent VolumeForm decides whether the result check applies: a KVVolumeForm goes on
		// even without any result, while a null parent is not a KVVolumeForm and so gets the
		// check.
		VolumeForm volumeFormImpl = (VolumeForm) FormUtility.getParentOfType(VolumeForm.class, separationConstructionJoin.getSeparationConstruction());
		if(volumeFormImpl instanceof KVVolumeForm){
		} else {
			logger.info("volumeForm is not a KVVolumeForm");
			if(!separationConstructionJoin.hasOpaqueResult() && !separationConstructionJoin.hasGlazingResult()){
				logger.error("Can not generate a Beschaduwing without a result, either opaque or glazing.");
				return null;
			}
		}
		
		ZonneWinstBeschaduwing beschaduwing = new ZonneWinstBeschaduwing();
		// The construction is cast to WindowForm, so the join must hold a window for generation to
		// go on.
		WindowForm windowForm = (WindowForm)separationConstructionJoin.getSeparationConstruction();
		beschaduwing.setMethode(((Shadowing) windowForm.getElement("setIsShadowingDefault")).getElementName());
		// Both the method name and this DETAILED test read the same setIsShadowingDefault element.
		if(((Shadowing) windowForm.getElement("setIsShadowingDefault")).equals(Shadowing.DETAILED)){
			beschaduwing.setHoeken(hoekenGenerator.generate(separationConstructionJoin));
		}
		
		
		if(logger.isDebugEnabled()){
			XMLLoggerUtility.debug("Beschaduwing: ", beschaduwing, ZonneWinstBeschaduwing.class, logger);
		}
		return beschaduwing;

	}

	/**
	 * @param hoekenGenerator the hoekenGenerator to set
	 */
	@Override
	public void setHoekenGenerator(IHoekenGenerator hoekenGenerator) {
		this.hoekenGenerator = hoekenGenerator;
	}

}
