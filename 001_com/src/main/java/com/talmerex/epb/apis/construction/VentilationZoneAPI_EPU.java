/*
 * EPU ventilation zone API: it adds energy sectors and ventilation locations to the zone form,
 * runs the preheat reduction factor calculation, and resets reduction factors when their default
 * flags change. controlData must run first, because it binds the form as the
 * VentilationZoneADTManagerEPU. Name-based energy sectors use that manager as their parent, and
 * the calculation takes its ADT from it. Energy sectors are stored both in this zone and in its
 * parent form, including when a sector is copied in through addCopiedElement.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.VentilationLocationADTManagerEPU;
import com.talmerex.epb.calculation.calculators.CoolingReductionFactorCalculator;
import com.talmerex.epb.calculation.calculators.HeatingReductionFactorCalculator;
import com.talmerex.epb.checkers.PreheatReductionFactorCheckerEPU;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.installation.VentilationLocationForm;

import java.util.Vector;

/** EPU
 * Ventilationzone API
 */
public class VentilationZoneAPI_EPU extends VentilationZoneAPI {
    /**
     * The checker and the calculators are created once per API instance and reused on every
     * calculation.
     */
    private PreheatReductionFactorCheckerEPU preheatingReductionFactorChecker = new PreheatReductionFactorCheckerEPU();
    private CoolingReductionFactorCalculator preheatReductionCooling = new CoolingReductionFactorCalculator();
    private HeatingReductionFactorCalculator preheatReductionHeating = new HeatingReductionFactorCalculator();
    private VentilationZoneADTManagerEPU adtmanager;

    public EnergySectorForm addEnergySector(EnergySectorFormEPU energySector) throws ConstraintFailedException {
        // The same sector object goes into this zone and into its parent, so both collections
        // share it.
        getData().addElement("energysectors", energySector);
        //bubble up
        Form parentForm = (Form) getData().getElement("parent");
        parentForm.addElement("energysectors", energySector);
        return energySector;
    }

    @Override
    public EnergySectorForm addEnergySector(String name) throws ConstraintFailedException {
        // The number is one past the current count: the base name "Sector" with one existing
        // sector gives "Sector2".
        int noOfEnergySectors = getData().getNoOfElements("energysectors") + 1;
        name = name + (noOfEnergySectors);
        // Uses adtmanager as parent, and adtmanager is null until controlData has run.
        EnergySectorADTManagerEPU energySector = new EnergySectorADTManagerEPU(name, adtmanager);
        return addEnergySector(energySector);
    }

    @Override
    public VentilationLocationForm addVentilationLocation() throws ConstraintFailedException {
        int noOfLocations = getData().getNoOfElements("locations") + 1;
        // Locations are named only by their number, so the third one becomes "3".
        VentilationLocationADTManagerEPU location = new VentilationLocationADTManagerEPU(new Integer(noOfLocations).toString(), getData());
        getData().addElement("locations", location);
        return location;
    }

    @Override
    public Vector calculatePreheatReductionHeating() {
        //check required input
        preheatingReductionFactorChecker.checkRequiredInput(getData());

        //calculate if no missing fields (i.e. not complete)
        if (preheatingReductionFactorChecker.getIncompleteForms().isEmpty()) {
            VentilationZoneEPU vz = adtmanager.getADT();
            preheatReductionCooling.calculate(vz);
            preheatReductionHeating.calculate(vz);

            //transfer output to this form
            getData().extractData(vz.getResultsEPU(), CalculationOutput.PREHEAT_REDUCTION_FACTOR);

        } else {     //clear results
            // Clearing keeps earlier factors from staying visible while input is missing.
            getData().clear(CalculationOutput.PREHEAT_REDUCTION_FACTOR);
        }

        return preheatingReductionFactorChecker.getIncompleteForms();
    }


    @Override
    public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException {
        // The flag is stored first, so hasPropertySatisfied below reads the new value.
        super.editBooleanValue(value, aspect);

        if (aspect.equals("setIs_v_reductionfactor_seci_default_heat")) {
            // The factor and its equivalence data are cleared on every toggle; when the default
            // flag is now set, the factor is fixed to 1.0, and otherwise it is left cleared.
            getData().clearEQData("set_v_reductionfactor_heat", "reductionfactor_v_equivalence_heat", Boolean.FALSE);
            if (getData().hasPropertySatisfied("setIs_v_reductionfactor_seci_default_heat")) {
                editDoubleValue(new Double(1.0), "set_v_reductionfactor_heat");
            }
        } else if (aspect.equals("setIs_v_reductionfactor_seci_default_cool")) {
            getData().clearEQData("set_v_reductionfactor_cool", "reductionfactor_v_equivalence_cool", Boolean.FALSE);
            if (getData().hasPropertySatisfied("setIs_v_reductionfactor_seci_default_cool")) {
                editDoubleValue(new Double(1.0), "set_v_reductionfactor_cool");
            }
        }
    }

    @Override
    public void controlData(Form data) {
        super.controlData(data);
        this.adtmanager = (VentilationZoneADTManagerEPU) data;
        data.register(adtmanager);
    }

    @Override
    public void addCopiedElement(String collectionAspect, Form copy) throws FailedToCopyException {
        try {
            // Only energy sector copies are taken, and copies for any other collection are
            // ignored; a constraint failure is wrapped together with the aspect and the copy.
            if ("energysectors".equals(collectionAspect)) {
                addEnergySector((EnergySectorFormEPU) copy);
            }
        } catch (ConstraintFailedException e) {
            throw new FailedToCopyException(collectionAspect, copy, e);
        }
    }

}
