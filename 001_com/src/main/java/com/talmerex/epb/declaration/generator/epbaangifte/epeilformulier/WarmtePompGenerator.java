/*
 * Builds the heat pump part (WarmtePomp) of a declaration from a heating form, but only when the
 * form's central heat generator is a HeatPumpOption; otherwise it returns null. The pump type
 * string is composed from the heat source and heat medium of the selected heat pump library item.
 * Design temperatures, correction factors, pump and air handling values and the SPF are then
 * copied across. The proof document for the supply temperature is built by the injected
 * IStavingsstukGenerator, so setStavingsstukGenerator must be called before generate handles a
 * heat pump form with a selected type.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.StavingsStuk;
import com.talmerex.epb.declaration.document.WarmtePomp;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class WarmtePompGenerator implements IWarmtePompGenerator {
	
	private static final Logger logger = Logger.getLogger(WarmtePompGenerator.class);
	/**
	 * Injected through the setter and used only when a heat pump type is selected.
	 */
	private IStavingsstukGenerator stavingsstukGenerator;

	@Override
	public WarmtePomp generate(Form hncForm) {
		logger.debug("generating WarmtePomp");
		if(hncForm == null){
			logger.info("Can not generate a WarmtePomp for a hncForm.");
			return null;
		}
		
		WarmtePomp warmtePomp = new WarmtePomp();
		
		if(hncForm.getElement("centralheatgenerator") instanceof HeatPumpOption) {
			// With a heat pump generator but no selected type, an empty WarmtePomp is returned
			// rather than null.
			if(hncForm.getElement("heatPump_type") != null){			
				HeatSourceOption hso = (HeatSourceOption) ((HPLibraryItemForm)hncForm.getElement("heatPump_type")).getElement("HeatSource");
				HeatMediumOption hmo = (HeatMediumOption) ((HPLibraryItemForm)hncForm.getElement("heatPump_type")).getElement("HeatMedium");
				
				// An unmatched or null source leaves the empty string, so the composed type still
				// keeps its hyphen. SOIL with WATER gives "Bodem-Water", and an unknown source
				// with WATER gives "-Water".
				String heatsource = "";
				if(HeatSourceOption.SOIL.equals(hso)){
					heatsource = "Bodem";
				}else if(HeatSourceOption.EXHAUST_AIR.equals(hso)){
					heatsource = "Enkel afgevoerde lucht";
				}else if(HeatSourceOption.GROUNDWATER.equals(hso)){
					heatsource = "Grondwater";
				}else if(HeatSourceOption.FRESH_AND_EXHAUST_AIR.equals(hso)){
					heatsource = "Afgevoerde ventilatielucht vermengd met buitenlucht";
				}else if(HeatSourceOption.FRESH_AIR.equals(hso)){
					heatsource = "Enkel buitenlucht";
				}
				
				String heatmedium = "";
				if(HeatMediumOption.WATER.equals(hmo)){
					heatmedium = "Water";
				}else if(HeatMediumOption.FRESH_AIR.equals(hmo)){
					heatmedium = "Enkel toegevoerde ventilatielucht";
				}else if(HeatMediumOption.SPACE_AIR.equals(hmo)){
					heatmedium = "Ruimtelucht";
				}else if(HeatMediumOption.FRESH_AND_EXHAUST_AIR.equals(hmo)){
					heatmedium = "Toegevoerde ventilatielucht en gerecirculeerde lucht";
				}
				
				warmtePomp.setTypeWarmtePomp(heatsource + "-" + heatmedium);
			
				warmtePomp.setOntwerpVertrekTempGekend((Boolean) hncForm.getElement("setSupplyTempToEmissionKnown"));
				
					// This value is copied independently of the known flag set above, as is the
					// temperature difference further down. Most numeric values in this block pass
					// 3 to convertAndRound; only the SPF passes 2.
					warmtePomp.setOntwerpVertrekTemp(BigDecimalUtility.convertAndRound(hncForm.getElement("set_theta_supply_design"), 3));
		
					Default_EQ_ProofForm stavingsStukForm = (Default_EQ_ProofForm) hncForm.getElement("thetasupplyequivalence");
					// The proof form is cast to Default_EQ_ProofForm and handed to the injected
					// generator, and whatever it returns is attached as is.
					StavingsStuk stavingsStuk = this.stavingsstukGenerator.generate(stavingsStukForm);
					warmtePomp.setStavingsStuk(stavingsStuk);
					
				warmtePomp.setCorrectieFactorVertrekTemp(BigDecimalUtility.convertAndRound(hncForm.getElement("get_f_theta"), 3));
				
				warmtePomp.setVerschilVertrekRetourGekend((Boolean) hncForm.getElement("setTempDiffSupplyToReturnKnown"));
		
					warmtePomp.setVerschilVertrekRetour(BigDecimalUtility.convertAndRound(hncForm.getElement("set_delta_theta_design"), 3));
					
				warmtePomp.setCorrectieFactorTempToename(BigDecimalUtility.convertAndRound(hncForm.getElement("get_f_delta_theta"), 3));
				
				warmtePomp.setPompAanwezig((Boolean) hncForm.getElement("setHasHeatSupplyToEvaporator"));
				
					// The power known flag is read only when a pump is present. The power itself
					// is read only when that flag is also true.
					if (warmtePomp.getPompAanwezig()) {
						warmtePomp.setVermogenPompGekend((Boolean) hncForm.getElement("setPumpPowerKnown"));
						
							if (warmtePomp.getVermogenPompGekend()) {
								warmtePomp.setVermogenPomp(BigDecimalUtility.convertAndRound(hncForm.getElement("set_P_pumps"), 3));
							}			
					}
				
				warmtePomp.setCorrectieFactorPomp(BigDecimalUtility.convertAndRound(hncForm.getElement("get_f_pumps"), 3));
		
				warmtePomp.setCorrFacLuchtBehKast(BigDecimalUtility.convertAndRound(hncForm.getElement("get_f_AHU"), 3));
		
					warmtePomp.setWboCorrectieFactorLuchtBehKast((Boolean) hncForm.getElement("setIs_f_AHU_default"));
		
				warmtePomp.setOntwerpToevoerdebietWp(BigDecimalUtility.convertAndRound(hncForm.getElement("set_V_supply"), 3));
				
				warmtePomp.setOntwerpAfvoerdebietWp(BigDecimalUtility.convertAndRound(hncForm.getElement("set_V_extr"), 3));
				
				warmtePomp.setSpf(BigDecimalUtility.convertAndRound(hncForm.getElement("get_SPF"), 2));
			}
			
			if(logger.isDebugEnabled()){
				XMLLoggerUtility.debug("warmtePomp: ", warmtePomp, WarmtePomp.class, logger);
			}
		}else{
			warmtePomp = null;
		}
		
		return warmtePomp;
	}

	public void setStavingsstukGenerator(
			IStavingsstukGenerator stavingsstukGenerator) {
		this.stavingsstukGenerator = stavingsstukGenerator;
	}
}
