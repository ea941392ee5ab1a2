package com.talmerex.epb.apis.library;

import com.talmerex.epb.adtmanagers.library.FittingTypeADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.LumenCalculatorEPU;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;

/**
 * Clients (GUIs, scripts) use this API to manage Fitting Library Items.
 */
public class FittingLibItemAPI extends ApplicationAPI {



    /**
     * Lumen output is recalculated on every call, with no completeness check first.
     */
    private LumenCalculatorEPU lumenCalculatorEPU = new LumenCalculatorEPU();


    /**
     * Set only in controlData, so controlData must run before editFittingLibraryItem or
     * calculate_lumen.
     */
    private FittingTypeADTManagerEPU adtmanager;

    /**
     * Edit all info of this fitting library item at once.
     *
     * @param nameInfo         name of the fitting library item.
     * @param manifacturerInfo name of the fitting library item manufacturer.
     * @param productIDInfo    product ID of the fitting library item.
     * @param N5k              N5_k of the fitting library item.
     * @param N4k              N4_k of the fitting library item.
     * @param N2k              N2_k of the fitting library item.
     * @param power            P_fitting_k of the fitting library item.
     * @param customIllumination  set to True in case that custom illumination is chosen.
     * @param noOfLamps  number of lamps n_j.
     * @param illumination  PHI_m of the fitting library item.
     * @param fluxKnown  specifies if the luminous flux is known.
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    public void editFittingLibraryItem(String nameInfo, String manifacturerInfo, String productIDInfo, Double N5k, Double N4k, Double N2k, Double power, Boolean customIllumination, Integer noOfLamps, Double illumination, Boolean fluxKnown) throws ConstraintFailedException {

        // All eleven fields are written first, so the lumen calculation sees the full edit. If a
        // write throws, the earlier writes stay and no calculation runs.
        getData().addElement("setName", nameInfo);
        getData().addElement("setManufacturer", manifacturerInfo);
        getData().addElement("setProductid", productIDInfo);
        getData().addElement("set_N5_k", N5k);
        getData().addElement("set_N4_k", N4k);
        getData().addElement("set_N2_k", N2k);
        getData().addElement("set_P_fitting_k", power);
        getData().addElement("setLightStrengthCustomizable", customIllumination);
        getData().addElement("set_n_j", noOfLamps);
        getData().addElement("set_PHI_m", illumination);
        getData().addElement("setIsFluxKnown", fluxKnown);
        calculate_lumen();


    }

    /**
     * Initialize the API data framework. Overrides method in <code>ApplicationAPI</code>
     *
     * @param data external data framework, stacked on top of this API.
     */
    @Override
    public void controlData(Form data) {
        super.controlData(data);
        // The form passed in must be a FittingTypeADTManagerEPU; any other Form fails this cast.
        // Lumen output is filled in right after registration.
        adtmanager = (FittingTypeADTManagerEPU) data;
        data.register(adtmanager);
        calculate_lumen();

    }

    public void calculate_lumen() {
        // The ADT is fetched once for the calculation and again for extraction; results are read
        // from getResultsEPU.
        lumenCalculatorEPU.calculate(adtmanager.getADT());
        getData().extractData(adtmanager.getADT().getResultsEPU(), CalculationOutput.LUMEN);

    }

}
