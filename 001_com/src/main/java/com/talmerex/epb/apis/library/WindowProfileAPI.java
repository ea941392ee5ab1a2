/*
 * Edits a window profile form and keeps its profile U value current. Every edit stores the value,
 * then calculate_U_f checks the required input and either computes U_PROFILE through the profile
 * calculator or clears it. controlData binds the form and casts it to the profile data manager
 * that supplies the calculation object, so it must run before any edit.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adtmanagers.library.WindowProfileADTMAnager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.library.WindowProfileCalculator;
import com.talmerex.epb.checkers.library.FacadeOpeningProfileChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.ThermalInterruption;

import java.util.Vector;

public class WindowProfileAPI extends ApplicationAPI {

    private FacadeOpeningProfileChecker profileChecker = new FacadeOpeningProfileChecker();
    private WindowProfileCalculator profileCalculator = new WindowProfileCalculator();
    private WindowProfileADTMAnager.WindowProfileData adtmanager;

    public void editThickness(ProfileThickness thickness) throws ConstraintFailedException {
        getData().addElement("thickness", thickness);
        calculate_U_f();
    }

    /**
     * This overload stores the thermal interruption under "interruption", not a thickness.
     */
    public void editThickness(ThermalInterruption interruption) throws ConstraintFailedException {
        getData().addElement("interruption", interruption);
        calculate_U_f();
    }

    public void editChambercount(ChamberConfiguration count) throws ConstraintFailedException {
        getData().addElement("noofchambers", count);
        calculate_U_f();
    }

    @Override
    public void editDoubleValue(Double content, String aspect) throws ConstraintFailedException {
        // Any numeric aspect may feed the profile calculation, so every double edit triggers a
        // recalculation.
        super.editDoubleValue(content, aspect);
        calculate_U_f();
    }

    public void editProduct(Form product) throws ConstraintFailedException {
        getData().addElement("productid", product);
        calculate_U_f();
    }

    @Override
    public void controlData(Form data) {
        super.controlData(data);
        adtmanager = (WindowProfileADTMAnager.WindowProfileData)data;
        calculate_U_f();
    }

    public Vector calculate_U_f() {
        profileChecker.checkRequiredInput(getData());
        // An empty incomplete list means every required input is present, and only then is the ADT
        // fetched and calculated. Otherwise the old U_PROFILE is cleared so no outdated value
        // remains.
        if (profileChecker.getIncompleteForms().isEmpty()){ // if complete
            FacadeOpening adt = adtmanager.getADT();
            profileCalculator.calculate(adt);
            getData().extractData(adt, CalculationOutput.U_PROFILE);
        }else{
            getData().clear(CalculationOutput.U_PROFILE);
        }
        // Lists the forms still missing input; an empty vector means U_PROFILE was just computed.
        return profileChecker.getIncompleteForms();
    }

    @Override
    protected void doDestruct() {
    }
}
