/*
 * Reports missing input on the auxiliary fans and pumps that a central heating installation needs,
 * depending on the kind of central generator it uses. The visit of an installation only proceeds
 * for central heating. It then dispatches on the central generator: a library heat generator of
 * the condensing, non-condensing or air-heating type, or the heat pump option. Each check walks up
 * the parent chain from installation to energy sector, ventilation zone and EPW volume. It scans
 * the volume's "auxapparatus" list for pumps connected to that energy sector, and records any gap
 * as a MissingInput through the inherited addMissingInput.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.AuxApparatusRealization;
import com.talmerex.epb.options.AuxApparatusType;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;

import java.util.Vector;

public class HeatingTypeCheckerEPW extends DefaultMissingInputChecker {

    /**
     * Passed as the extra path of the CIRCULATIE_POMP record created on the energy sector when a
     * water heat pump has no pump connected to it.
     */
    private static final String EXTRA_PATH_ELECTRISCHE_HULPENERGIE = "Elektrische hulpenergie - ";
    /**
     * Passed as the extra path of every "dedicatedairheatingfans" record, all of which are
     * attached to the ventilation zone rather than to the energy sector.
     */
    private static final String EXTRA_PATH_HULPENERGIE_VENTILATOREN = "Hulpenergie ventilatoren - ";

    @Override
    public void visitHNC_FormEPW(HNC_FormEPW system) {
        Object heatType = system.getElement("heatingsystemtype");
        // The constant is the receiver, so a null or non-central heating type yields false and the
        // installation adds nothing.
        if (HeatingSystemType.CENTRAL.equals(heatType))
            checkCentralHeating(system);
    }

    /**
     * Checks the central heat generator of the installation:
     * - condensing / non-condensing boiler -> check the auxiliary pumps and fans of the energy sector
     * - air heating generator -> check the fans for heating of the ventilation zone
     * - heat pump -> check depending on the heat medium of the heat pump
     * @param system the installation to check
     */
    private void checkCentralHeating(HNC_FormEPW system) {
        // Nothing is reported when no central generator has been chosen.
        if(system.hasPropertyNotNull("centralheatgenerator")) {
            Object centralHeatGenerator = system.getElement("centralheatgenerator");
            // The element holds either a heat generator library item or the HEATPUMP option value;
            // any other value adds nothing.
            if (centralHeatGenerator instanceof HeatGeneratorLibraryItemForm) {
                // The installation's parent is cast to an energy sector, and that sector's parent
                // to a ventilation zone further down the chain.
                EnergySectorFormEPW es = (EnergySectorFormEPW) system.getElement("parent");
                HeatGeneratorLibraryItemForm heatGenerator = (HeatGeneratorLibraryItemForm) system.getElement("centralheatgenerator");
                Object heatGeneratorType = heatGenerator.getElement("type");
                // Library generators of any type other than these three add no missing input.
                if (HeatGeneratorOption.CONDENSING.equals(heatGeneratorType) || HeatGeneratorOption.NON_CONDENSING.equals(heatGeneratorType)) {
                    checkKetel(es);
                }
                else if (HeatGeneratorOption.AIRHEATING.equals(heatGeneratorType)) {
                    checkWarmeLuchtGenerator((VentilationZoneFormEPW) es.getElement("parent"));
                }
            } else if (HeatPumpOption.HEATPUMP.equals(centralHeatGenerator)) {
                checkWarmtePomp(system);
            }
        }
    }

    /**
     * Handles condensing and non-condensing generators, following the steps in the comment below;
     * pumps are looked up on the EPW volume that is the parent of the energy sector's ventilation
     * zone.
     */
    private void checkKetel(EnergySectorFormEPW es) {
        /* Only when the ventilation zone has no fans for heating:
         * - Check if the energy sector has a circulation pump
         * - If not, check for aux apparatus forms connected to the energy sector with:
         *      - type: extra pump
         *      - realisation: switching system
         * - If there isn't one => missing input on the heating and cooling system
         * - If there is one => missing input on the dedicated air heating fans */
        VentilationZoneFormEPW vzForm = (VentilationZoneFormEPW) es.getElement("parent");
        // A zone that declares fans for heating ends the check, so neither the pump search nor any
        // record happens.
        if (!vzForm.hasPropertySatisfied("setHasFansForHeating")) {
            EPWVolumeForm epwVolume = (EPWVolumeForm) vzForm.getElement("parent");
            if (!checkExistsEnergySectorCirculatiePomp(epwVolume, es)) {
                // Example: with no connected circulation pump and no connected switching-system
                // extra pump, "heatingandcoolingsystem" is flagged on the energy sector itself.
                if (!checkExistsEnergySectorExtraPompWarmtewisselaar(epwVolume, es))
                    addMissingInput("heatingandcoolingsystem", es);
                else if (checkExistsEnergySectorExtraPompWarmtewisselaar(epwVolume, es)) {
                    // The MissingInput is built by hand rather than through
                    // addMissingInput(String, Form) so that the extra path can be attached.
                    MissingInput mi = new MissingInput("dedicatedairheatingfans", vzForm, EXTRA_PATH_HULPENERGIE_VENTILATOREN);
                    addMissingInput(mi);
                }
            }
        }
    }

    /**
     * For air heating generators only the zone's heating fans matter, and no pump search is done.
     */
    private void checkWarmeLuchtGenerator(VentilationZoneFormEPW vzForm) {
        if (!vzForm.hasPropertySatisfied("setHasFansForHeating")) {
            MissingInput mi = new MissingInput("dedicatedairheatingfans", vzForm, EXTRA_PATH_HULPENERGIE_VENTILATOREN);
            addMissingInput(mi);
        }
    }

    /**
     * Unlike the boiler check, the fans flag is tested first only for air media; for water it is
     * tested only after an extra pump has been found.
     */
    private void checkWarmtePomp(HNC_FormEPW system) {
        EnergySectorFormEPW es = (EnergySectorFormEPW) system.getElement("parent");
        VentilationZoneFormEPW vzForm = (VentilationZoneFormEPW) es.getElement("parent");
        // The heat pump library item is read from "heatPump_type", not from
        // "centralheatgenerator", which holds only the HEATPUMP option here.
        if (system.hasPropertyNotNull("heatPump_type") && system.getElement("heatPump_type") instanceof HPLibraryItemForm) {
            HPLibraryItemForm warmtePompForm = (HPLibraryItemForm) system.getElement("heatPump_type");
            if (warmtePompForm.hasPropertyNotNull("HeatMedium")) {
                Object medium = warmtePompForm.getElement("HeatMedium");
                // Fresh-air and fresh-plus-exhaust-air pumps need the zone's heating fans; water
                // pumps need a connected pump; other media, or a missing medium, add nothing.
                if (HeatMediumOption.FRESH_AIR.equals(medium) || HeatMediumOption.FRESH_AND_EXHAUST_AIR.equals(medium)) {
                    if (!vzForm.hasPropertySatisfied("setHasFansForHeating")) {
                        MissingInput mi = new MissingInput("dedicatedairheatingfans", vzForm, EXTRA_PATH_HULPENERGIE_VENTILATOREN);
                        addMissingInput(mi);
                    }
                } else if (HeatMediumOption.WATER.equals(medium)) {
                    EPWVolumeForm epwVolume = (EPWVolumeForm) vzForm.getElement("parent");
                    if (!checkExistsEnergySectorCirculatiePomp(epwVolume, es)) {
                        if (!checkExistsEnergySectorExtraPompWarmtewisselaar(epwVolume, es)) {
                            // Example: water medium, no circulation pump and no switching-system
                            // extra pump connected to this sector, so CIRCULATIE_POMP is flagged
                            // on the sector with the electric auxiliary energy path.
                            MissingInput mi = new MissingInput("CIRCULATIE_POMP", es, EXTRA_PATH_ELECTRISCHE_HULPENERGIE);
                            addMissingInput(mi);
                        } else if (checkExistsEnergySectorExtraPompWarmtewisselaar(epwVolume, es) && !vzForm.hasPropertySatisfied("setHasFansForHeating")) {
                            MissingInput mi = new MissingInput("dedicatedairheatingfans", vzForm, EXTRA_PATH_HULPENERGIE_VENTILATOREN);
                            addMissingInput(mi);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true at the first single-unit circulation pump in the volume that has a connection
     * marked "connected" to this sector; expects "auxapparatus" to hold a Vector of aux apparatus
     * forms.
     */
    private boolean checkExistsEnergySectorCirculatiePomp(EPWVolumeForm epwVolume, EnergySectorFormEPW es) {
        Vector<AuxApparatusForm> auxAppForms = (Vector<AuxApparatusForm>) epwVolume.getElement("auxapparatus");
        for (AuxApparatusForm auxAppForm : auxAppForms) {
            if (AuxApparatusType.SINGLE_UNIT_CIRC_PUMP.equals(auxAppForm.getElement("type"))) {
                if (auxAppForm.hasPropertyNotNull("esconnections")) {
                    Vector<ApparatusESConnectionForm> auxEsForms = (Vector<ApparatusESConnectionForm>) auxAppForm.getElement("esconnections");
                    for (ApparatusESConnectionForm auxEs : auxEsForms) {
                        // A connection whose "connected" flag is unset, or which points at another
                        // energy sector, does not count.
                        if (auxEs.hasPropertySatisfied("connected") && es.equals(auxEs.getElement("energysector"))) return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same scan as the circulation pump search, but only extra pumps whose realization is the
     * switching system qualify; extra pumps with other realizations are ignored.
     */
    private boolean checkExistsEnergySectorExtraPompWarmtewisselaar(EPWVolumeForm epwVolume, EnergySectorFormEPW es) {
        Vector<AuxApparatusForm> auxAppForms = (Vector<AuxApparatusForm>) epwVolume.getElement("auxapparatus");
        for (AuxApparatusForm auxAppForm : auxAppForms) {
            if (AuxApparatusType.EXTRA_PUMP.equals(auxAppForm.getElement("type"))) {
                if (AuxApparatusRealization.SWITCHING_SYSTEM.equals(auxAppForm.getElement("realization")) && auxAppForm.hasPropertyNotNull("esconnections")) {
                    Vector<ApparatusESConnectionForm> auxEsForms = (Vector<ApparatusESConnectionForm>) auxAppForm.getElement("esconnections");
                    for (ApparatusESConnectionForm auxEs : auxEsForms) {
                        if (auxEs.hasPropertySatisfied("connected") && es.equals(auxEs.getElement("energysector"))) return true;
                    }
                }
            }
        }
        return false;
    }
}
