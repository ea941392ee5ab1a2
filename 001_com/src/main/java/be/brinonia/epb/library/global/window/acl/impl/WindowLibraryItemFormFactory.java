/*
 * Converts a central-library Window into a WindowLibItemData form. createLibraryItem fills in the
 * name and U-value, then switches on the window's calculation method to add the fields for that
 * variant. Those fields include glazing, spacer, profile, supply grate and panel sub-items, which
 * come from injected sub-factories and enum mappers. The finished form is passed to
 * WindowLibItemAPI.controlData, and a ConstraintFailedException from any step is rethrown as an
 * IllegalArgumentException. Every collaborator is set through a setter, so the ones a variant uses
 * must be injected before createLibraryItem is called for it.
 */
package be.brinonia.epb.library.global.window.acl.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.DirectInputWindow;
import be.brinonia.epb.library.global.entity.Glazing;
import be.brinonia.epb.library.global.entity.HardcodedProfile;
import be.brinonia.epb.library.global.entity.MetalProfile.ThermalInterruptionThickness;
import be.brinonia.epb.library.global.entity.Panel;
import be.brinonia.epb.library.global.entity.PlasticProfile.NumberOfChambers;
import be.brinonia.epb.library.global.entity.Profile;
import be.brinonia.epb.library.global.entity.SimplifiedWindow;
import be.brinonia.epb.library.global.entity.SimplifiedWindowWithSupplyGrate;
import be.brinonia.epb.library.global.entity.SimplifiedWindowWithoutSupplyGrate;
import be.brinonia.epb.library.global.entity.StandardWindow;
import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.entity.Window;
import be.brinonia.epb.library.global.entity.WoodenProfile.AverageThickness;
import be.brinonia.epb.library.global.types.ProfileType;
import be.brinonia.epb.library.global.types.SpacerType;

import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager.WindowLibItemData;
import com.talmerex.epb.adtmanagers.library.WindowProfileADTMAnager.WindowProfileData;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.GlazingLibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.SpaceHolder;
import com.talmerex.epb.options.ThermalInterruption;
import com.talmerex.epb.options.WindowProfiles;

/**
 * Stateless apart from its injected collaborators, so one instance can convert any number of
 * windows, each into a fresh form.
 */
public class WindowLibraryItemFormFactory implements
        LibraryItemFactory<Window, TransparantOpeningADTManager.WindowLibItemData> {

    /**
     * Sub-factories that turn nested central-library items into the form objects stored under
     * single keys of the window form. Each is null until its setter runs, and is only used by the
     * variants that need it.
     */
    private LibraryItemFactory<Glazing, GlazingLibraryItemForm> glazingLibraryItemFactory;
    private LibraryItemFactory<SupplyGrate, SupplygrateLibraryItemForm> supplyGrateLibraryItemFactory;
    private LibraryItemFactory<Profile, WindowProfileLibraryItemForm> profileLibraryItemFactory;
    private LibraryItemFactory<Panel, FillPanelLibraryItemADTManager> panelLibraryItemFactory;

    /**
     * Mappers that translate the enums of a HardcodedProfile into the option enums the form
     * expects. Only the hardcoded-profile branch of addProfileInfo uses them.
     */
    private Mapper<ProfileType, WindowProfiles> profileTypeMapper;
    private Mapper<NumberOfChambers, ChamberConfiguration> profileNumberOfChambersMapper;
    private Mapper<AverageThickness, ProfileThickness> profileAverageThicknessMapper;
    private Mapper<ThermalInterruptionThickness, ThermalInterruption> profileThermalInterruptionThicknessMapper;

    public void setGlazingLibraryItemFactory(
            LibraryItemFactory<Glazing, GlazingLibraryItemForm> glazingLibraryItemFactory) {
        this.glazingLibraryItemFactory = glazingLibraryItemFactory;
    }

    public void setSupplyGrateLibraryItemFactory(
            LibraryItemFactory<SupplyGrate, SupplygrateLibraryItemForm> supplyGrateLibraryItemFactory) {
        this.supplyGrateLibraryItemFactory = supplyGrateLibraryItemFactory;
    }

    public void setProfileLibraryItemFactory(
            LibraryItemFactory<Profile, WindowProfileLibraryItemForm> profileLibraryItemFactory) {
        this.profileLibraryItemFactory = profileLibraryItemFactory;
    }

    public void setPanelLibraryItemFactory(LibraryItemFactory<Panel, FillPanelLibraryItemADTManager> panelLibraryItemFactory) {
        this.panelLibraryItemFactory = panelLibraryItemFactory;
    }

    public void setProfileTypeMapper(Mapper<ProfileType, WindowProfiles> profileTypeMapper) {
        this.profileTypeMapper = profileTypeMapper;
    }

    public void setProfileAverageThicknessMapper(Mapper<AverageThickness, ProfileThickness> profileAverageThicknessMapper) {
        this.profileAverageThicknessMapper = profileAverageThicknessMapper;
    }

    public void setProfileNumberOfChambersMapper(Mapper<NumberOfChambers, ChamberConfiguration> profileNumberOfChambersMapper) {
        this.profileNumberOfChambersMapper = profileNumberOfChambersMapper;
    }

    public void setProfileThermalInterruptionThicknessMapper(
            Mapper<ThermalInterruptionThickness, ThermalInterruption> profileThermalInterruptionThicknessMapper) {
        this.profileThermalInterruptionThicknessMapper = profileThermalInterruptionThicknessMapper;
    }

    @Override
    public WindowLibItemData createLibraryItem(Window centralLibraryItem) {
        // A new form is built on every call, so nothing carries over between windows.
        WindowLibItemData windowLibraryItemForm = new WindowLibItemData();
        try {
            // Name and U-value are common to all four calculation methods, so they are added
            // before the variant-specific fields.
            windowLibraryItemForm.addElement("setName", centralLibraryItem.getName());
            windowLibraryItemForm.addElement("get_U_ind", centralLibraryItem.getUValue());
            evaluateCalculationMethod(centralLibraryItem, windowLibraryItemForm);
            // Validation runs only after every field has been added, so the checks see the
            // complete form rather than a partial one.
            new WindowLibItemAPI().controlData(windowLibraryItemForm);
            return windowLibraryItemForm;
        } catch (ConstraintFailedException e) {
            // The checked constraint failure becomes an unchecked IllegalArgumentException that
            // keeps the original as its cause, so callers need no throws clause.
            throw new IllegalArgumentException("Invalid window property.", e);
        }
    }

    /**
     * Picks the builder for the window's variant. A null calculation method makes the enum switch
     * throw NullPointerException. A value with no case leaves the form with only the name and
     * U-value, because there is no default branch.
     */
    private void evaluateCalculationMethod(Window centralLibraryItem, WindowLibItemData windowLibraryItemForm)
            throws ConstraintFailedException {
        // Each case casts to a subclass, so the object's runtime class must match its calculation
        // method, or a ClassCastException escapes and is not turned into an
        // IllegalArgumentException.
        switch (centralLibraryItem.getCalculationMethod()) {
            case DIRECT_INPUT:
                createDirectInputWindow((DirectInputWindow) centralLibraryItem, windowLibraryItemForm);
                break;
            case STANDARD:
                createStandardWindow((StandardWindow) centralLibraryItem, windowLibraryItemForm);
                break;
            case SIMPLIFIED_WITHOUT_VENTILATION_GRATE:
                createSimplifiedWithoutVentilationGrateWindow((SimplifiedWindowWithoutSupplyGrate) centralLibraryItem,
                        windowLibraryItemForm);
                break;
            case SIMPLIFIED_WITH_VENTILATION_GRATE:
                createSimplifiedWithVentilationGrateWindow((SimplifiedWindowWithSupplyGrate) centralLibraryItem,
                        windowLibraryItemForm);
                break;
        }
    }

    private void createSimplifiedWithVentilationGrateWindow(SimplifiedWindowWithSupplyGrate centralLibraryItem,
            WindowLibItemData windowLibraryItemForm) throws ConstraintFailedException {
        // Unlike the standard variant, which takes get_A_w from the total surface, this variant
        // writes a fixed 1.0 and no wt_a_g glazing surface.
        windowLibraryItemForm.addElement("wt_calcmethod", FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
        windowLibraryItemForm.addElement("get_A_w", 1.0);
        addGlazing(windowLibraryItemForm, centralLibraryItem.getGlazing());
        addSpaceHolder(windowLibraryItemForm, centralLibraryItem.getSpacerType());
        addProfileInfo(windowLibraryItemForm, centralLibraryItem);
        // The supply grate comes last and is what sets this variant apart from the one without a
        // ventilation grate. Otherwise both share the glazing, spacer and profile steps.
        addSupplyGrate(windowLibraryItemForm, centralLibraryItem.getSupplyGrate());
    }

    private void createSimplifiedWithoutVentilationGrateWindow(SimplifiedWindowWithoutSupplyGrate centralLibraryItem,
            WindowLibItemData windowLibraryItemForm) throws ConstraintFailedException {
        // The variant without a grate sets no get_A_w at all, so that field stays absent from the
        // form.
        windowLibraryItemForm.addElement("wt_calcmethod", FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION);
        addGlazing(windowLibraryItemForm, centralLibraryItem.getGlazing());
        addSpaceHolder(windowLibraryItemForm, centralLibraryItem.getSpacerType());
        addProfileInfo(windowLibraryItemForm, centralLibraryItem);
    }

    /**
     * A library profile takes precedence. Only when getProfile returns null does the hardcoded
     * profile supply the fields. If both are null, the hardcoded branch throws
     * NullPointerException on the first getter.
     */
    private void addProfileInfo(WindowLibItemData windowLibraryItemForm, SimplifiedWindow centralLibraryItem)
            throws ConstraintFailedException {
        Profile profile = centralLibraryItem.getProfile();

        if (profile != null) {
            // This overload stores the profile's manufacturer plus a nested profile form produced
            // by the profile sub-factory.
            addProfile(windowLibraryItemForm, profile);
        } else {
            // The getter's declared type picks the hardcoded overload, which fills four mapped
            // enum fields instead of a nested product form.
            addProfile(windowLibraryItemForm, centralLibraryItem.getHardcodedProfile());
        }
    }

    private void createStandardWindow(StandardWindow centralLibraryItem, WindowLibItemData windowLibraryItemForm)
            throws ConstraintFailedException {
        // The standard variant takes its areas from the window itself: get_A_w is the total
        // surface and wt_a_g, added in addGlazing, is the glazing surface.
        windowLibraryItemForm.addElement("wt_calcmethod", FacadeOpeningCalcMethod.DEFAULT);
        windowLibraryItemForm.addElement("get_A_w", centralLibraryItem.getTotalSurface());
        addGlazing(centralLibraryItem, windowLibraryItemForm);
        addSupplyGrate(centralLibraryItem, windowLibraryItemForm);
        addPanel(centralLibraryItem, windowLibraryItemForm);
    }

    private void addPanel(StandardWindow centralLibraryItem, WindowLibItemData windowLibraryItemForm)
            throws ConstraintFailedException {
        // The whole nested panel object from the panel sub-factory is stored under one key, not
        // its individual fields.
        windowLibraryItemForm.addElement("wt_fillpannel",
                panelLibraryItemFactory.createLibraryItem(centralLibraryItem.getPanel()));

    }

    private void addProfile(WindowLibItemData windowLibraryItemForm, Profile profile) throws ConstraintFailedException {
        windowLibraryItemForm.addElement("wt_profilemanufacturer", profile.getManufacturer());
        windowLibraryItemForm.addElement("wt_profileproductid", profileLibraryItemFactory.createLibraryItem(profile));
    }

    private void addProfile(WindowLibItemData windowLibraryItemForm, HardcodedProfile hardcodedProfile)
            throws ConstraintFailedException {
        // The profile type is written under the manufacturer key, as a mapped WindowProfiles value
        // rather than a manufacturer name.
        windowLibraryItemForm.addElement("wt_profilemanufacturer", profileTypeMapper.map(hardcodedProfile.getProfileType()));
        windowLibraryItemForm.addElement("wt_chambercount",
                profileNumberOfChambersMapper.map(hardcodedProfile.getNumberOfChambers()));
        // Each of the four mappers must be injected, or this branch fails with
        // NullPointerException on the first missing one.
        windowLibraryItemForm.addElement("wt_avgthickness",
                profileAverageThicknessMapper.map(hardcodedProfile.getAverageThickness()));
        windowLibraryItemForm.addElement("wt_thermalinterruption",
                profileThermalInterruptionThicknessMapper.map(hardcodedProfile.getThermalInterruptionThickness()));
    }

    private WindowProfileData createWindowProfileData(Profile profile) throws ConstraintFailedException {
        WindowProfileData profileData = new WindowProfileData();
        WindowProfileLibraryItemForm profileLibraryItem = profileLibraryItemFactory.createLibraryItem(profile);
        createWindowProfileData(profileData, profileLibraryItem);
        return profileData;
    }

    private void createWindowProfileData(WindowProfileData profileData, WindowProfileLibraryItemForm profileLibraryItem)
            throws ConstraintFailedException {
        profileData.addElement("productid", profileLibraryItem);
        profileData.addElement("profiletype", profileLibraryItem.getElement("setType"));
        profileData.addElement("set_A_f", 1);
    }

    /**
     * This overload unwraps the StandardWindow, and the other overload does the actual work. The
     * argument order is all that tells the two apart.
     */
    private void addSupplyGrate(StandardWindow centralLibraryItem, WindowLibItemData windowLibraryItemForm)
            throws ConstraintFailedException {
        SupplyGrate supplyGrate = centralLibraryItem.getSupplyGrate();
        addSupplyGrate(windowLibraryItemForm, supplyGrate);
    }

    private void addSupplyGrate(WindowLibItemData windowLibraryItemForm, SupplyGrate supplyGrate)
            throws ConstraintFailedException {
        // The grate is passed to the sub-factory as it is, so a null grate goes through unchecked.
        windowLibraryItemForm.addElement("wt_ventilationgrate",
                supplyGrateLibraryItemFactory.createLibraryItem(supplyGrate));
    }

    /**
     * Standard windows add their own glazing surface before the glazing fields that they share
     * with the simplified variants.
     */
    private void addGlazing(StandardWindow centralLibraryItem, WindowLibItemData windowLibraryItemForm)
            throws ConstraintFailedException {
        windowLibraryItemForm.addElement("wt_a_g", centralLibraryItem.getGlazingSurface());
        Glazing glazing = centralLibraryItem.getGlazing();
        addGlazing(windowLibraryItemForm, glazing);
    }

    private void createDirectInputWindow(DirectInputWindow centralLibraryItem, WindowLibItemData windowLibraryItemForm)
            throws ConstraintFailedException {
        // Direct input uses none of the sub-factories or mappers. Every value comes straight from
        // the window, apart from the fixed EQ calculation method and the fixed SOFTWOOD profile
        // entry.
        windowLibraryItemForm.addElement("wt_calcmethod", FacadeOpeningCalcMethod.EQ);
        windowLibraryItemForm.addElement("wt_profilemanufacturer", WindowProfiles.SOFTWOOD);
        windowLibraryItemForm.addElement("get_U_g", centralLibraryItem.getGlazingUValue());
        windowLibraryItemForm.addElement("wt_a_g", centralLibraryItem.getGlazingSurface());
        // The g-value is read from the window here, whereas the other variants copy it from their
        // Glazing object in addGlazing.
        windowLibraryItemForm.addElement("wt_gvalue", centralLibraryItem.getGlazingGValue());
        windowLibraryItemForm.addElement("reference", centralLibraryItem.getProofReference());
        windowLibraryItemForm.addElement("pages", centralLibraryItem.getProofNumberOfPages());
        windowLibraryItemForm.addElement("addcomment", centralLibraryItem.getProofOptionalInfo());
    }

    private void addGlazing(WindowLibItemData windowLibraryItemForm, Glazing glazing) throws ConstraintFailedException {
        // The manufacturer and g-value are copied out as plain fields, and the full glazing form
        // is also nested under its own key.
        windowLibraryItemForm.addElement("wt_glazingmanufacturer", glazing.getManufacturer());
        windowLibraryItemForm.addElement("wt_gvalue", glazing.getGValue());

        windowLibraryItemForm.addElement("wt_glazingproductid", glazingLibraryItemFactory.createLibraryItem(glazing));
    }

    private void addSpaceHolder(WindowLibItemData windowLibraryItemForm, SpacerType spacerType)
            throws ConstraintFailedException {
        // The spacer enum is translated locally rather than through an injected Mapper, so this
        // step needs no setter.
        windowLibraryItemForm.addElement("wt_spaceholder", map(spacerType));
    }

    /**
     * Only the two spacer types handled here have a counterpart. Any other value, or null, maps to
     * null, which is then stored in the form as it is.
     */
    private SpaceHolder map(SpacerType spacerType) {
        if (spacerType == SpacerType.ALUMINIUM_AND_STEEL) {
            return SpaceHolder.ALUMINIUM_AND_STEEL;
        }
        if (spacerType == SpacerType.THERMALLY_IMPROVED) {
            return SpaceHolder.THERMALLY_IMPROVED;
        }
        return null;
    }
}
