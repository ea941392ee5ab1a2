package com.talmerex.epb.apis.library;

import com.talmerex.epb.adtmanagers.library.WindowProfileADTMAnager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspects.FacadeOpeningAspects;
import com.talmerex.epb.calculation.calculators.library.SpaceHolderCalculator;
import com.talmerex.epb.calculation.calculators.library.WindowProfileCalculator;
import com.talmerex.epb.calculation.calculators.library.WindowTransmissionCalculator;
import com.talmerex.epb.checkers.library.FacadeOpeningProfileChecker;
import com.talmerex.epb.checkers.library.FacadeOpeningSpaceholderChecker;
import com.talmerex.epb.checkers.library.FacadeOpeningTransmissionChecker;
import com.talmerex.epb.checkers.library.TrFacadeOpeningVentilationChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.WindowProfiles;

import java.util.Iterator;
import java.util.Vector;

/**
 * Clients (GUIs, scripts) use this API to manage FacadeOpenings.
 */
public abstract class FacadeOpeningAPI extends ApplicationAPI implements FacadeOpeningAspects {


    /**
     * Checkers and calculators are shared by subclasses, which implement calculate_U_w_ind.
     */
    protected FacadeOpeningProfileChecker profileChecker = new FacadeOpeningProfileChecker();
    protected FacadeOpeningSpaceholderChecker spaceholderChecker = new FacadeOpeningSpaceholderChecker();
    protected TrFacadeOpeningVentilationChecker ventilationChecker = new TrFacadeOpeningVentilationChecker();
    protected FacadeOpeningTransmissionChecker transmissionChecker = new FacadeOpeningTransmissionChecker();
    protected WindowProfileCalculator profileCalculator = new WindowProfileCalculator();
    protected SpaceHolderCalculator spaceHolderCalculator = new SpaceHolderCalculator();
    protected WindowTransmissionCalculator transmissionCalculator = new WindowTransmissionCalculator();

    /**
     * Passes on a new profile manufacturer. This resets the product id of all profiles and recalculates the U-value.
     *
     * @param manufacturer        the new profile manufacturer
     * @param ignoreForUserWarning used by UI to indicate that UI should not warn User.
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    public void editProfileManufacturer(Object manufacturer, Boolean ignoreForUserWarning) throws ConstraintFailedException {
        // The same warning flag goes to every write this edit causes, so the UI treats the cascade
        // as one change.
        getData().addElement("wt_profilemanufacturer", manufacturer, true, ignoreForUserWarning);
        Iterator profiles = getData().getIterator("wt_profiles");
        while (profiles.hasNext()) {
            Form profile = (Form) profiles.next();
            // Product ids belong to one manufacturer, so every profile's id is cleared when the
            // manufacturer changes.
            profile.addElement("productid", null, true, ignoreForUserWarning);
        }
        calculate_U_w_ind();
    }

    /**
     * Passes on the chosen calculation method. When the EQ method is chosen,
     * the profile manufacturer is set to softwood.
     *
     * @param calcMethod          the chosen calculation method
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    public void editCalculationMethod(FacadeOpeningCalcMethod calcMethod) throws ConstraintFailedException {
        editCalculationMethod(calcMethod, Boolean.FALSE);
    }

    /**
     * Passes on the chosen calculation method. When the EQ method is chosen,
     * the profile manufacturer is set to softwood.
     * Same as editCalculationMethod(calcMethod).
     *
     * @param calcMethod          the chosen calculation method
     * @param ignoreForUserWarning used by UI to indicate that UI should not warn User.
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    public void editCalculationMethod(FacadeOpeningCalcMethod calcMethod, Boolean ignoreForUserWarning) throws ConstraintFailedException {
        getData().addElement("wt_calcmethod", calcMethod, true, ignoreForUserWarning);
        // Under EQ the manufacturer is forced to softwood. This also clears all profile product
        // ids and recalculates U.
        if (calcMethod == FacadeOpeningCalcMethod.EQ) {
            editProfileManufacturer(WindowProfiles.SOFTWOOD, ignoreForUserWarning);
        }
    }

    /**
     * Edits ventilation grate. This resets U-value.
     *
     * @param grate the grate to change into
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    public void editVentilation(Object grate)
            throws ConstraintFailedException {
        getData().addElement("wt_ventilationgrate", grate);
        calculate_U_w_ind();
    }

    /**
     * Edits chosen fill pannel. This resets U-value and profile areas/length.
     *
     * @param fillpannel the fill pannel to be chosen.
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    public void editFillpannel(Form fillpannel) throws ConstraintFailedException {
        getData().addElement("wt_fillpannel", fillpannel);
        if (fillpannel == null) {
            // Without a fill panel its length and area are cleared, and border connection becomes
            // true. That edit recalculates U once, and line 370 does so again.
            getData().clear("wt_l_p", "wt_a_p");
            editBooleanValue(Boolean.TRUE, "wt_borderConnection");
        } else {
            editBooleanValue(Boolean.FALSE, "wt_borderConnection");
        }
        calculate_U_w_ind();
    }

    /**
     * Edits profile type and resets data using profiles.
     *
     * @param profileType target profile type.
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    public void editProfileType(WindowProfiles profileType) throws ConstraintFailedException {
        // Profiles are cleared first because each one copies the profile type when it is added, so
        // old ones would keep the previous type.
        getData().clear("wt_profiles");
        getData().addElement("wt_profiletype", profileType);
        getData().addElement("wt_profilemanufacturer", null);
        calculate_U_w_ind();
    }

    /**
     * Add a window Profile to the Window Type data form.
     *
     * @return the new window profile
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    public WindowProfileForm addWindowProfile() throws ConstraintFailedException {

        // Profiles are named by 1-based position, e.g. with 2 profiles the new one is "3". Names
        // can repeat if profiles were removed in between.
        int profileIndex = (getData().getNoOfElements("wt_profiles") + 1);
        // The new profile takes the current profile type and is added before U is recalculated, so
        // it counts as input.
        WindowProfileForm profile = new WindowProfileADTMAnager.WindowProfileData(new Integer(profileIndex).toString(), getData());
        profile.addElement("profiletype", getData().getElement("wt_profiletype"));
        getData().addElement("wt_profiles", profile);
        calculate_U_w_ind();
        return profile;
    }

    /**
     * Edits property of type Double and resets data framework, including calculations.
     *
     * @param content new value for property
     * @param aspect  property identifier
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    @Override
    public void editDoubleValue(Double content, String aspect) throws ConstraintFailedException {
        super.editDoubleValue(content, aspect);
        // Under the EQ method a Double edit does not trigger a U recalculation.
        if (getData().getElement("wt_calcmethod") != FacadeOpeningCalcMethod.EQ)
            calculate_U_w_ind();
    }

    /**
     * Edits property of type Double and resets data framework, including calculations.
     * Allows setting the property without warning User.
     *
     * @param content             new value for property
     * @param aspect              property identifier
     * @param ignoreForUserWarning used by UI to indicate that UI should not warn User.
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    @Override
    public void editDoubleValue(Double content, String aspect, Boolean ignoreForUserWarning) throws ConstraintFailedException {
        super.editDoubleValue(content, aspect, ignoreForUserWarning);
        if (getData().getElement("wt_calcmethod") != FacadeOpeningCalcMethod.EQ)
            calculate_U_w_ind();
    }

    /**
     * Edits property of type Boolean and resets data framework, including calculations.
     * Shorthand to editBooleanValue(Boolean value, String aspect, false);
     *
     * @param value  new value for the property
     * @param aspect property identifier
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    @Override
    public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException {
        // Delegates with warnings enabled, so both overloads share the border-connection handling.
        editBooleanValue(value, aspect, Boolean.FALSE);
    }

    /**
     * Edits property of type Boolean and resets data framework, including calculations.
     * Allows setting the property without warning User.
     *
     * @param value               new value for the property
     * @param aspect              property identifier
     * @param ignoreForUserWarning used by UI to indicate that UI should not warn User.
     * @throws com.talmerex.epb.constraints.ConstraintFailedException
     */
    @Override
    public void editBooleanValue(Boolean value, String aspect, Boolean ignoreForUserWarning) throws ConstraintFailedException {
        super.editBooleanValue(value, aspect, ignoreForUserWarning);
        if (aspect.equals("wt_borderConnection")) {
            // value must not be null for this aspect, since it is unboxed here.
            if (value.booleanValue()) {
                // With a border connection, wt_l_p is cleared and Psi_p's EQ data is replaced by
                // the library default. Without one, Psi_p is cleared.
                getData().addElement("wt_l_p", null, true, ignoreForUserWarning);
                getData().clearEQData("get_Psi_p", "psi_p_eq", ignoreForUserWarning);
                getData().addElement("get_Psi_p", WindowLibraryItemForm.PSI_P_DEFAULT, true, ignoreForUserWarning);
            } else
                getData().addElement("get_Psi_p", null, true, ignoreForUserWarning);
            calculate_U_w_ind();
        }
    }

    /**
     * Returns the forms still missing input for U_w; each edit above calls it after changing
     * inputs.
     */
    public abstract Vector calculate_U_w_ind();
}
