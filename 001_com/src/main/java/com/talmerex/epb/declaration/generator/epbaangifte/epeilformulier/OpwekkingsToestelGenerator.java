/*
 * Builds an OpwekkingsToestel from a form's "centralheatgenerator" element. The element's class
 * and option choose a fixed Dutch type label, with the library item's name as the fallback. A
 * second pass copies the placement, boiler-water regulation and design return temperature flags
 * from the form itself and maps the fuel to an EnergieDragerType. That pass is skipped for
 * external supply, heat pump and preferent/not-preferent elements. Its fullest branch asks the
 * injected stavingsstukGenerator for a StavingsStuk, so setStavingsstukGenerator must be called
 * before generate reaches it. A null form gives null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.OpwekkingsToestel;
import com.talmerex.epb.declaration.document.StavingsStuk;
import com.talmerex.epb.declaration.document.types.EnergieDragerType;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.PreferentNotPreferentOption;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class OpwekkingsToestelGenerator implements IOpwekkingsToestelGenerator {

    /** the log */
    private static final Logger LOGGER = Logger.getLogger(OpwekkingsToestelGenerator.class);

    /**
     * Set through setStavingsstukGenerator and null until then; generate dereferences it only in
     * the branch that copies the design return temperature.
     */
    private IStavingsstukGenerator stavingsstukGenerator;

    @Override
    public OpwekkingsToestel generate(Form hncForm) {
        LOGGER.debug("generating OpwekkingsToestel");
        if (hncForm == null) {
            LOGGER.info("Can not generate a OpwekkingsToestel for a null hncForm.");
            return null;
        }

        OpwekkingsToestel opwekkingstoestel = new OpwekkingsToestel();

        // Filled only by the HeatGeneratorLibraryItemForm branch, so every other element kind
        // leaves the energiedrager unset.
        Fuel fuel = null;
        // The element may be absent or of an unlisted class; then no label branch matches, the
        // type stays unset, and the second pass still runs with a null option.
        Object centraleHeatElement = hncForm.getElement("centralheatgenerator");
        if (centraleHeatElement instanceof HeatPumpOption) {
            opwekkingstoestel.setTypeToestel("Warmtepomp");
        } else if (centraleHeatElement instanceof HeatGeneratorLibraryItemForm) {
            // The label comes from getHeatGeneratorOption(), while the second pass reads the
            // "type" element, so the two are read independently.
            HeatGeneratorOption hgOption = ((HeatGeneratorLibraryItemForm) centraleHeatElement).getHeatGeneratorOption();
            if (HeatGeneratorOption.CONDENSING.equals(hgOption)) {
                opwekkingstoestel.setTypeToestel("condenserende waterketel");
            } else if (HeatGeneratorOption.NON_CONDENSING.equals(hgOption)) {
                opwekkingstoestel.setTypeToestel("niet condenserende waterketel");
            } else if (HeatGeneratorOption.AIRHEATING.equals(hgOption)) {
                opwekkingstoestel.setTypeToestel("warme lucht generator");
            } else if (HeatGeneratorOption.ELECTRIC.equals(hgOption)) {
                opwekkingstoestel.setTypeToestel("elektrische weerstandsverwarming");
            } else {
                // Options without a fixed label fall back to the library item's own name.
                opwekkingstoestel.setTypeToestel(((HeatGeneratorLibraryItemForm) centraleHeatElement).getName());
            }
            // The cast requires the "fuel" element to be a Fuel or null.
            fuel = (Fuel) ((HeatGeneratorLibraryItemForm) centraleHeatElement).getElement("fuel");
        } else if (centraleHeatElement instanceof ExternalHeatsupplyLibraryItemForm) {
            opwekkingstoestel.setTypeToestel("externe warmtelevering");
        } else if (centraleHeatElement instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm) {
            // Read from the "type_preferent" element, which covers the boiler kinds and also
            // external supply, heat pump, WKK and biomass.
            PreferentNotPreferentOption pnpOption = (PreferentNotPreferentOption) ((PreferentNotPreferentHeatGeneratorLibraryItemForm) centraleHeatElement).getElement("type_preferent");
            if (PreferentNotPreferentOption.CONDENSING.equals(pnpOption)) {
                opwekkingstoestel.setTypeToestel("condenserende waterketel");
            } else if (PreferentNotPreferentOption.NON_CONDENSING.equals(pnpOption)) {
                opwekkingstoestel.setTypeToestel("niet condenserende waterketel");
            } else if (PreferentNotPreferentOption.AIRHEATING.equals(pnpOption)) {
                opwekkingstoestel.setTypeToestel("warme lucht generator");
            } else if (PreferentNotPreferentOption.ELECTRIC.equals(pnpOption)) {
                opwekkingstoestel.setTypeToestel("elektrische weerstandsverwarming");
            } else if (PreferentNotPreferentOption.EXTERNAL_SUPPLY.equals(pnpOption)) {
                opwekkingstoestel.setTypeToestel("externe warmtelevering");
            } else if (PreferentNotPreferentOption.HEATPUMP.equals(pnpOption)) {
                opwekkingstoestel.setTypeToestel("elektrische warmtepomp");
            } else if (PreferentNotPreferentOption.WKK.equals(pnpOption)) {
                opwekkingstoestel.setTypeToestel("gebouwgebonden wkk");
            } else if (PreferentNotPreferentOption.BIOMASS.equals(pnpOption)) {
                opwekkingstoestel.setTypeToestel("biomassa");
            } else {
                opwekkingstoestel.setTypeToestel(((PreferentNotPreferentHeatGeneratorLibraryItemForm) centraleHeatElement).getName());
            }
        }

        // Runs for a HeatGeneratorLibraryItemForm, for a null element and for any class not tested
        // above; the three excluded kinds keep only their label.
        if (!(centraleHeatElement instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm) &&
            !(centraleHeatElement instanceof ExternalHeatsupplyLibraryItemForm) &&
            !(centraleHeatElement instanceof HeatPumpOption)) {

            // Stays null unless the element is a HeatGeneratorLibraryItemForm with a non-null
            // "type", and a null option falls through to the last and fullest branch.
            HeatGeneratorOption hgOption = null;
            if (centraleHeatElement instanceof HeatGeneratorLibraryItemForm &&
                ((HeatGeneratorLibraryItemForm) centraleHeatElement).getElement("type") != null) {
                hgOption = (HeatGeneratorOption) ((HeatGeneratorLibraryItemForm) centraleHeatElement).getElement("type");
            }
            // NON_CONDENSING copies placement and boiler-water regulation, and AIRHEATING and
            // ELECTRIC copy placement only. Every other case, including CONDENSING and null, also
            // copies the design return temperature and its proof.
            if (HeatGeneratorOption.NON_CONDENSING.equals(hgOption)) {
                opwekkingstoestel.setPlaats((Boolean) hncForm.getElement("setInsideHeatedVolume"));
                opwekkingstoestel.setRegelingKetelWaterTemp((Boolean) hncForm.getElement("setKettleCanCoolDown"));
            } else if (HeatGeneratorOption.AIRHEATING.equals(hgOption) || HeatGeneratorOption.ELECTRIC.equals(hgOption)) {
                opwekkingstoestel.setPlaats((Boolean) hncForm.getElement("setInsideHeatedVolume"));
            } else {
                opwekkingstoestel.setPlaats((Boolean) hncForm.getElement("setInsideHeatedVolume"));
                opwekkingstoestel.setRegelingKetelWaterTemp((Boolean) hncForm.getElement("setKettleCanCoolDown"));
                opwekkingstoestel.setOntwerpRetourTempGekend((Boolean) hncForm.getElement("designtempknown"));
                // Converted through BigDecimalUtility with 3 as the rounding argument.
                opwekkingstoestel.setOntwerpRetourTemp((BigDecimalUtility.convertAndRound(hncForm.getElement("setDesignReturnTemperature"), 3)));

                //bewijsstuk
                Default_EQ_ProofForm stavingsStukForm = (Default_EQ_ProofForm) hncForm.getElement("designreturntemperature_equivalence");
                // Needs stavingsstukGenerator to be set; the "designreturntemperature_equivalence"
                // element is cast and passed on as it is, even when null.
                StavingsStuk stavingsStuk = stavingsstukGenerator.generate(stavingsStukForm);
                opwekkingstoestel.setStavingsStuk(stavingsStuk);
            }

            // Example: a library item with fuel GAS gets AARDGAS and OIL gets GASOLIE; a Fuel
            // value not listed here leaves the energiedrager unset.
            if (fuel != null) {
                if (fuel.equals(Fuel.BUTANE)) {
                    opwekkingstoestel.setEnergiedrager(EnergieDragerType.BUTAAN);
                } else if (fuel.equals(Fuel.COALS)) {
                    opwekkingstoestel.setEnergiedrager(EnergieDragerType.KOLEN);
                } else if (fuel.equals(Fuel.ELECTRICITY)) {
                    opwekkingstoestel.setEnergiedrager(EnergieDragerType.ELEKTRICITEIT);
                } else if (fuel.equals(Fuel.GAS)) {
                    opwekkingstoestel.setEnergiedrager(EnergieDragerType.AARDGAS);
                } else if (fuel.equals(Fuel.LPG)) {
                    opwekkingstoestel.setEnergiedrager(EnergieDragerType.LPG);
                } else if (fuel.equals(Fuel.OIL)) {
                    opwekkingstoestel.setEnergiedrager(EnergieDragerType.GASOLIE);
                } else if (fuel.equals(Fuel.PROPANE)) {
                    opwekkingstoestel.setEnergiedrager(EnergieDragerType.PROPAAN);
                } else if (fuel.equals(Fuel.WOOD)) {
                    opwekkingstoestel.setEnergiedrager(EnergieDragerType.HOUT);
                }
            }
        }
        // The guard skips building the XML dump when debug logging is off.
        if (LOGGER.isDebugEnabled()) {
            XMLLoggerUtility.debug("opwekkingstoestel: ", opwekkingstoestel, OpwekkingsToestel.class, LOGGER);
        }
        return opwekkingstoestel;
    }

    /**
     * @param stavingsstukGenerator the stavingsstukGenerator to set
     */
    public void setStavingsstukGenerator(IStavingsstukGenerator stavingsstukGenerator) {
        this.stavingsstukGenerator = stavingsstukGenerator;
    }
}
