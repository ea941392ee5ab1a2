/*
 * Edits a window profile record and recomputes its U_PROFILE result after every change. Each edit
 * method stores one value in the form from getData() and then calls calculate_U_f, which validates
 * the whole form with SealRequirements. When there are no violations it runs WindowCalculator over
 * the profile's FacadeOpening and copies the U_PROFILE output back into the form; otherwise it
 * clears that output. controlData must run before any edit, because the calculation reads
 * profileData, which only controlData sets.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adtmanagers.library.WindowProfileADTMAnager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.elements.WindowCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.ThermalInterruption;
import com.talmerex.epb.requirements.SealRequirements;

import java.util.Vector;

public class WindowProfileAPI extends ApplicationAPI
{
    private SealRequirements uCalculator = new SealRequirements();
    private WindowCalculator profileLoader = new WindowCalculator();
    private WindowProfileADTMAnager.WindowProfileData profileData;

    public void editThickness(ProfileThickness thickness) throws ConstraintException
    {
        getData().addElement("thickness", thickness);
        calculate_U_f();
    }
    
    /**
     * Overload for the thermal interruption option, stored under "interruption" rather than
     * "thickness".
     */
    public void editThickness(ThermalInterruption thickness) throws ConstraintException
    {
        getData().addElement("interruption", thickness);
        calculate_U_f();
    }
    
    public void editChambercount(ChamberConfiguration chambercount) throws ConstraintException
    {
        getData().addElement("noofchambers", chambercount);
        calculate_U_f();
    }

    public void editDoubleValue(Double value, String name) throws ConstraintException
    {
        super.editDoubleValue(value, name);
        calculate_U_f();
    }
    
    public void editProduct(Form p) throws ConstraintException
    {
        getData().addElement("productid", p);
        calculate_U_f();
    }
    
    public void controlData(Form d)
    {
        super.controlData(d);
        // The bound form must be a WindowProfileData; any other Form fails this cast.
        profileData = (WindowProfileADTMAnager.WindowProfileData)d;
        calculate_U_f();
    }
        
    
    /**
     * Returns the violation list, which is empty exactly when a fresh U_PROFILE value was written.
     */
    public Vector calculate_U_f()
    {
        uCalculator.validate(getData());
        if (uCalculator.getViolations().isEmpty())
        {
            FacadeOpening f = profileData.getADT();
            profileLoader.processOpening(f);
            getData().extractData(f, CalculationOutput.U_PROFILE);
         }
        else
        {
            // Clearing on failure prevents a result from an earlier valid state from staying in
            // the form.
            getData().clear(CalculationOutput.U_PROFILE);
        }
        
        return uCalculator.getViolations();
    }

    protected void beforeDestruct() {}
}
