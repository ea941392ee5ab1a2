/*
 * Builds the heat emission part (Warmteafgifte) of a declaration by reading named elements off a
 * heating form. When the form has an emission system option, that option sets the system type.
 * Only when that option is absent is the local heat generator option mapped through translate. The
 * control flags and the emission efficiency are then copied across, and the result is dumped as
 * XML when debug logging is on.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Warmteafgifte;
import com.talmerex.epb.declaration.document.types.AfgifteSysteemType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class WarmteAfgifteGenerator implements IWarmteAfgifteGenerator {

	private static final Logger logger = Logger.getLogger(WarmteAfgifteGenerator.class);
	
	@Override
	public Warmteafgifte generate(Form hncForm) {
		logger.debug("generating Warmteafgifte");
		// A null form yields null rather than an empty Warmteafgifte, so callers must cope with a
		// missing section.
		if(hncForm == null){
			logger.info("Can not generate a Warmteafgifte for a null hncForm.");
			return null;
		}
		
		Warmteafgifte warmteafgifte = new Warmteafgifte();
		
		EmissionSystemOption type = (EmissionSystemOption) hncForm.getElement("emissionSystemType");
		// Only OTHER and SURFACE are mapped here. Any other emission system option leaves the
		// system type unset, and the local heat generator is not consulted in that case.
		if(type != null){
			if(EmissionSystemOption.OTHER.equals(type)){		
				warmteafgifte.setAfgiftesysteem(AfgifteSysteemType.ANDER);
			}else if(EmissionSystemOption.SURFACE.equals(type)){
				warmteafgifte.setAfgiftesysteem(AfgifteSysteemType.ENKEL_OPPERVLAKTEVERWARMING);			
			}
		}else{
			HeatGeneratorOption heatType = (HeatGeneratorOption) hncForm.getElement("localheatgenerator");
			warmteafgifte.setAfgiftesysteem(translate(heatType));
		}

		// Each flag is cast straight from the form element, so an absent element is stored as null
		// and an element of another type throws ClassCastException.
		warmteafgifte.setRegelingPerRuimte((Boolean) hncForm.getElement("controlPerSpace"));
		warmteafgifte.setVertrekTemperatuur((Boolean) hncForm.getElement("variableStartTemp"));
		warmteafgifte.setVoorGlas((Boolean) hncForm.getElement("setInFrontOfGlazing"));
		warmteafgifte.setAfrekening((Boolean) hncForm.getElement("setHeatingBillIndividual"));
		warmteafgifte.setAfgifterendement(BigDecimalUtility.convertAndRound(hncForm.getElement("get_etha_emis_heat_seci"), 2));

		if(logger.isDebugEnabled()){
			XMLLoggerUtility.debug("warmteafgifte: ", warmteafgifte, Warmteafgifte.class, logger);
		}
		
		return warmteafgifte;
	}

    // Maps the id of a local heat generator to its emission system type
    private AfgifteSysteemType translate(HeatGeneratorOption option){
        if (option == null) {
            return null;
        }
        // Ids that are not listed fall to the default and give null, the same as a null option, so
        // the system type stays unset. Examples are 11 and anything below 4. Id 12 maps to the
        // electric radiator without electronic control, and id 13 to the one with it.
        return switch (option.getId()) {
            case 4 -> AfgifteSysteemType.KOLENKACHEL;
            case 5 -> AfgifteSysteemType.HOUTKACHEL;
            case 6 -> AfgifteSysteemType.OLIEKACHEL;
            case 7 -> AfgifteSysteemType.AARDGASKACHEL;
            case 8 -> AfgifteSysteemType.PROPAANKACHEL;
            case 9 -> AfgifteSysteemType.BUTAANKACHEL;
            case 10 -> AfgifteSysteemType.LPG_KACHEL;
            case 12 -> AfgifteSysteemType.ELEKTRISCHE_RADIATOR_OF_CONVECTOR_ZONDER_ELEKTRONISCHE_REGELING;
            case 13 -> AfgifteSysteemType.ELEKTRISCHE_RADIATOR_OF_CONVECTOR_MET_ELEKTRONISCHE_REGELING;
            case 14 -> AfgifteSysteemType.ELEKTRISCHE_ACCUMULATIEVERWARMING_ZONDER_BUITENVOELER;
            case 15 -> AfgifteSysteemType.ELEKTRISCHE_ACCUMULATIEVERWARMING_MET_BUITENVOELER;
            case 16 -> AfgifteSysteemType.ELEKTRISCHE_WEERSTANDSVERWARMING_IN_VLOER__MUUR_OF_PLAFOND;
            default -> null;
        };
    }

}
