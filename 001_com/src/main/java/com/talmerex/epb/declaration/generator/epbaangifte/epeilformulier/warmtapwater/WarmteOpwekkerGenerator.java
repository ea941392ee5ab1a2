/*
 * Turns one tap node form into a WarmteOpwekker entry describing its heat generator: the device,
 * the energy carrier, whether it is individual or collective, and the generation efficiency. Input
 * that is null or not a TapNodeForm gives null. The device comes either from a predefined
 * TapWaterGenerator option, mapped to a WarmteOpwekkerToestelType label, or from the setName of a
 * generator form. Option or fuel values that match no branch leave the matching field unset rather
 * than failing.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.WarmteOpwekker;
import com.talmerex.epb.declaration.document.types.EnergieDragerType;
import com.talmerex.epb.declaration.document.types.WarmteOpwekkerSoortType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.TapWaterGenerator;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

/**
 * Generates a WarmteOpwekker object, these are form-based upon an TapNode.
 */
public class WarmteOpwekkerGenerator implements IWarmteOpwekkerGenerator {

    private static final Logger logger = Logger.getLogger(WarmteOpwekkerGenerator.class);

    @Override
    public WarmteOpwekker generate(Form tapNodeForm) {
        logger.debug("generating WarmteOpwekker");
        if (tapNodeForm == null) {
            logger.info("Can not generate WarmteOpwekker for a null tapNodeForm.");
            return null;
        }

        if (!(tapNodeForm instanceof TapNodeForm)) {
            logger.debug("Skipping generation of WarmteOpwekker for tapNodeForm " + tapNodeForm + ".");
            return null;
        }

        WarmteOpwekker warmteOpwekker = new WarmteOpwekker();

        // The generator is either a predefined option or a form whose name is used as the device.
        if (tapNodeForm.getElement("generator") instanceof TapWaterGenerator) {            
            TapWaterGenerator generatorOptions = (TapWaterGenerator)tapNodeForm.getElement("generator");
            if (generatorOptions != null) {                               
                // Only three options are mapped; any other TapWaterGenerator value leaves the
                // device unset.
                if (generatorOptions.equals(TapWaterGenerator.COMBUSTION)) {
                    warmteOpwekker.setToestel(WarmteOpwekkerToestelType.VERBRANDINGSTOESTEL.toString());
                }
                
                else if (generatorOptions.equals(TapWaterGenerator.ELECTRIC_RESISTANCE)) {
                    warmteOpwekker.setToestel(WarmteOpwekkerToestelType.ELEKTRISCHE_WEERSTANDSVERWARMING.toString());
                }
                
                else if (generatorOptions.equals(TapWaterGenerator.HEATPUMP)) {
                    warmteOpwekker.setToestel(WarmteOpwekkerToestelType.ELEKTRISCHE_WARMTEPOMP.toString());
                } 
            }  
        } else if (tapNodeForm.getElement("generator") != null) {
            // Any other non-null generator is cast to Form and its setName is used as the device
            // name as it stands.
            Form form = ((Form)tapNodeForm.getElement("generator"));
            warmteOpwekker.setToestel((String)form.getElement("setName"));
        }
        Fuel fuel = (Fuel)tapNodeForm.getElement("fuel");                
        // A missing fuel leaves the energy carrier unset; each listed Fuel maps to one
        // EnergieDragerType, for example OIL becomes GASOLIE and GAS becomes AARDGAS.
        if (fuel != null){                       
            if (fuel.equals(Fuel.BUTANE)) {                      
                warmteOpwekker.setEnergieDrager(EnergieDragerType.BUTAAN);
            }
            
            else if (fuel.equals(Fuel.COALS)) {                      
                warmteOpwekker.setEnergieDrager(EnergieDragerType.KOLEN);
            }
            
            else if (fuel.equals(Fuel.ELECTRICITY)) {                      
                warmteOpwekker.setEnergieDrager(EnergieDragerType.ELEKTRICITEIT);
            }
            
            else if (fuel.equals(Fuel.GAS)) {                      
                warmteOpwekker.setEnergieDrager(EnergieDragerType.AARDGAS);
            }
            
            else if (fuel.equals(Fuel.LPG)) {                      
                warmteOpwekker.setEnergieDrager(EnergieDragerType.LPG);
            }
            
            else if (fuel.equals(Fuel.OIL)) {                      
                warmteOpwekker.setEnergieDrager(EnergieDragerType.GASOLIE);
            }
            
            else if (fuel.equals(Fuel.PROPANE)) {                      
                warmteOpwekker.setEnergieDrager(EnergieDragerType.PROPAAN);
            }
            
            else if (fuel.equals(Fuel.WOOD)) {                      
                warmteOpwekker.setEnergieDrager(EnergieDragerType.HOUT);
            }            
        }   
        
        // Collective generators are marked COLLECTIEF and get no storage flag; every other case,
        // including a node with no generator at all, copies setHeatStorage into typeOpwekking and
        // is marked INDIVIDUEEL.
        if (!(tapNodeForm.getElement("generator") instanceof CollectiveSystemSanitaryWarmWaterForm)) {
            warmteOpwekker.setTypeOpwekking((Boolean)tapNodeForm.getElement("setHeatStorage"));            
            warmteOpwekker.setSoort(WarmteOpwekkerSoortType.INDIVIDUEEL);
        } else {            
            warmteOpwekker.setSoort(WarmteOpwekkerSoortType.COLLECTIEF);
        }

        // The node's get_n_gen_water_nodei value is passed to BigDecimalUtility.convertAndRound
        // with 2 as the rounding argument.
        warmteOpwekker.setOpwekkingsRendement(BigDecimalUtility.convertAndRound(tapNodeForm.getElement("get_n_gen_water_nodei"), 2));        

        // Only needed for debugging.
        if (logger.isDebugEnabled()) {
            // The XML dump is built only when debug logging is on, so normal runs skip its cost.
            XMLLoggerUtility.debug("warmteOpwekker: ", warmteOpwekker, WarmteOpwekker.class, logger);
        }

        return warmteOpwekker;
    }
}
