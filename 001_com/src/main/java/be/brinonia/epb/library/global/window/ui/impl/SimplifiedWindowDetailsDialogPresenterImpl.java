/*
 * Drives a dialog that edits one SimplifiedWindow: its name, glazing, spacer and profile. Services
 * and the view are injected through setters, and init() then builds three sub-presenters that
 * share the same view. setModel supplies the window, and showDialog fills the choice lists and
 * field values from it before showing the view. Each field callback writes the view's value into
 * the window, passes the empty flag to the matching sub-presenter, pushes the recomputed U and psi
 * values back, and re-checks whether Approve may be enabled.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.LibraryItemWithProductKeyService;
import be.brinonia.epb.library.global.entity.Glazing;
import be.brinonia.epb.library.global.entity.HardcodedProfile;
import be.brinonia.epb.library.global.entity.MetalProfile;
import be.brinonia.epb.library.global.entity.PlasticProfile;
import be.brinonia.epb.library.global.entity.Profile;
import be.brinonia.epb.library.global.entity.SimplifiedWindow;
import be.brinonia.epb.library.global.entity.WoodenProfile;
import be.brinonia.epb.library.global.types.ProfileType;
import be.brinonia.epb.library.global.types.ProfileTypeOrManufacturer;
import be.brinonia.epb.library.global.types.SpacerType;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsPresenter;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;
import be.brinonia.epb.library.global.ui.impl.LibraryItemNameDetailsPresenterImpl;
import be.brinonia.epb.library.global.window.HardcodedProfileFactory;
import be.brinonia.epb.library.global.window.ui.GlazingAndSpacerDetailsPresenter;
import be.brinonia.epb.library.global.window.ui.ProfileDetailsPresenter;
import be.brinonia.epb.library.global.window.ui.SimplifiedWindowDetailsDialogPresenter;
import be.brinonia.epb.library.global.window.ui.SimplifiedWindowDetailsDialogView;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

/**
 * V is the concrete dialog view and W the window type being edited; subclasses fix both.
 */
public abstract class SimplifiedWindowDetailsDialogPresenterImpl<V extends SimplifiedWindowDetailsDialogView, W extends SimplifiedWindow> implements SimplifiedWindowDetailsDialogPresenter,
        ApproveCancelListener {

    protected V view;
    private GlazingAndSpacerDetailsPresenter glazingAndSpacerDetailsPresenter;
    private ProfileDetailsPresenter profileDetailsPresenter;
    private LibraryItemNameDetailsPresenter windowNameDetailsPresenter;
    /**
     * Holds the value returned by the approve/cancel adapter; showDialog returns whatever it holds
     * once view.setVisible(true) returns.
     */
    private int userChoice;
    private LibraryItemWithProductKeyService<Glazing> glazingService;
    private LibraryItemWithProductKeyService<Profile> profileService;

    /**
     * Must be called before showDialog or any field callback, since they all dereference window
     * without a null check.
     */
    public void setModel(W window) {
        this.window = window;
    }

    @Resource
    public void setGlazingService(LibraryItemWithProductKeyService<Glazing> glazingManager) {
        this.glazingService = glazingManager;
    }

    @Resource
    public void setProfileService(LibraryItemWithProductKeyService<Profile> profileService) {
        this.profileService = profileService;
    }

    @Resource
    public void setHardcodedProfileFactory(HardcodedProfileFactory hardcodedProfileFactory) {
        this.hardcodedProfileFactory = hardcodedProfileFactory;
    }

    /**
     * Reads the view field at call time, so a later setView is seen; on approve it runs the outer
     * updateModelFromView to copy every field into the window.
     */
    private ApproveCancelAdapter approveCancelAdapter = new ApproveCancelAdapter() {
        @Override
        protected ApproveCancelView getView() {
            return view;
        }

        @Override
        protected void updateModelFromView() {
            SimplifiedWindowDetailsDialogPresenterImpl.this.updateModelFromView();
        }
    };

    protected W window; // TODO make private

    private HardcodedProfileFactory hardcodedProfileFactory;

    @Resource
    public void setView(V view) {
        this.view = view;
    }

    @PostConstruct
    public void init() {
        // Needs view, glazingService and profileService already injected, because the
        // sub-presenter factories pass them on; @PostConstruct runs after @Resource injection.
        view.setApproveCancelListener(this);
        profileDetailsPresenter = getProfileDetailsPresenter();
        glazingAndSpacerDetailsPresenter = getGlazingDetailsPresenter();
        windowNameDetailsPresenter = getWindowNameDetailsPresenter();
    }

    public int showDialog(boolean existingItem) {
        // Fills lists and values before the view becomes visible, so the dialog opens showing the
        // current window.
        updateViewFromModel();
        view.setVisible(true);
        return userChoice;
    }

    @Override
    public boolean isDataComplete() {
        // Approve needs name, glazing/spacer and profile all complete; evaluation stops at the
        // first incomplete part.
        return windowNameDetailsPresenter.isDataComplete()
                && glazingAndSpacerDetailsPresenter.isDataComplete()
                && profileDetailsPresenter.isDataComplete();
    }

    @Override
    public void choiceApproved() {
        userChoice = approveCancelAdapter.choiceApproved();
    }

    @Override
    public void choiceCancelled() {
        userChoice = approveCancelAdapter.choiceCancelled();
    }

    @Override
    public void setNameEmpty(boolean empty) {
        windowNameDetailsPresenter.setNameEmpty(empty);
        evaluateApproveStatus();
    }

    @Override
    public void setWindowGlazingManufacturerEmpty(boolean empty) {
        // A new manufacturer invalidates the chosen product, so the glazing is cleared before the
        // glazing U, spacer psi and overall U are recomputed from the window.
        window.setGlazing(null);
        glazingAndSpacerDetailsPresenter.setWindowGlazingManufacturerEmpty(empty);
        evaluateGlazingUValue();
        evaluateSpacerPsiValue();
        evaluateUValue();
        evaluateApproveStatus();
    }

    @Override
    public void setWindowGlazingProductIdEmpty(boolean empty) {
        // Looks up the glazing by the manufacturer and product id now in the view, then re-reads
        // the spacer type and psi from the window so those fields match the model after
        // setGlazing.
        window.setGlazing(glazingService.getByProduct(view.getGlazingManufacturer(), view.getGlazingProductId()));
        setSpacerTypeValuesFromModel();
        glazingAndSpacerDetailsPresenter.setWindowGlazingProductIdEmpty(empty);
        evaluateGlazingUValue();
        evaluateSpacerPsiValue();
        evaluateUValue();
        evaluateApproveStatus();
    }

    @Override
    public void setWindowSpacerTypeEmpty(boolean empty) {
        // Copies the view's spacer type straight into the window; only psi and overall U change,
        // not glazing U.
        window.setSpacerType(view.getSpacerType());
        glazingAndSpacerDetailsPresenter.setWindowSpacerTypeEmpty(empty);
        evaluateSpacerPsiValue();
        evaluateUValue();
        evaluateApproveStatus();
    }

    @Override
    public void setProfileAverageThicknessIsEmpty(boolean empty) {
        profileDetailsPresenter.setProfileAverageThicknessIsEmpty(empty);
        // Writes the value only when the field is filled, so clearing it keeps the previous
        // thickness; window.getHardcodedProfile() must be non-null here.
        if (!empty) {
            window.getHardcodedProfile().setAverageThickness(view.getProfileAverageThickness());
        }
        evaluateProfileUValue();
        evaluateUValue();
        evaluateApproveStatus();
    }

    @Override
    public void setProfileNumberOfChambersIsEmpty(boolean empty) {
        profileDetailsPresenter.setProfileNumberOfChambersIsEmpty(empty);
        if (!empty) {
            window.getHardcodedProfile().setNumberOfChambers(view.getProfileNumberOfChambers());
        }
        evaluateProfileUValue();
        evaluateUValue();
        evaluateApproveStatus();
    }

    @Override
    public void setProfileProductIdIsEmpty(boolean empty) {
        // Rebuilds the window profile from the view's type-or-manufacturer and product id, then
        // refreshes the profile U, spacer psi and overall U.
        setModelProfileFromView();
        profileDetailsPresenter.setProfileProductIdIsEmpty(empty);
        evaluateProfileUValue();
        evaluateSpacerPsiValue();
        evaluateUValue();
        evaluateApproveStatus();
    }

    @Override
    public void setProfileThermalInterruptionThicknessIsEmpty(boolean empty) {
        profileDetailsPresenter.setProfileThermalInterruptionThicknessIsEmpty(empty);
        if (!empty) {
            window.getHardcodedProfile().setThermalInterruptionThickness(view.getProfileThermalInterruptionThickness());
        }
        evaluateProfileUValue();
        evaluateUValue();
        evaluateApproveStatus();
    }

    @Override
    public void setProfileTypeOrManufacturerIsEmpty(boolean empty) {
        profileDetailsPresenter.setProfileTypeOrManufacturerIsEmpty(empty);
        ProfileTypeOrManufacturer profileTypeOrManufacturer = view.getProfileTypeOrManufacturer();
        // Picking a profile type builds a hardcoded profile from the current detail fields.
        // Picking a manufacturer, or nothing, clears the profile until a product id is chosen.
        if (profileTypeOrManufacturer != null && profileTypeOrManufacturer.isProfileType()) {
            window.setHardcodedProfile(createHardcodedProfile(profileTypeOrManufacturer.getProfileType()));
        } else {
            window.setProfile((Profile) null);
        }
        evaluateProfileUValue();
        evaluateSpacerPsiValue();
        evaluateUValue();
        evaluateApproveStatus();
    }

    @Override
    public void setProfileAverageThickness(WoodenProfile.AverageThickness averageThickness) {
        // Only forwards the value to the sub-presenter; the window is updated by the matching
        // IsEmpty callback.
        profileDetailsPresenter.setProfileAverageThickness(averageThickness);    }

    @Override
    public void setProfileNumberOfChambers(PlasticProfile.NumberOfChambers chambers) {
        profileDetailsPresenter.setProfileNumberOfChambers(chambers);
    }

    @Override
    public void setProfileThermalInterruptionThickness(MetalProfile.ThermalInterruptionThickness thickness) {
        profileDetailsPresenter.setProfileThermalInterruptionThickness(thickness);
    }

    protected void evaluateApproveStatus() {
        // Called after every field change so the Approve button tracks isDataComplete.
        view.setApproveEnabled(isDataComplete());
    }

    protected void updateModelFromView() {
        // Copies every field in one pass; unlike the field callbacks, this sets the name as well.
        window.setName(view.getLibraryItemName());
        setModelSpacerFromView(window);
        setModelGlazingFromView(window);
        setModelProfileFromView();
    }

    protected void updateViewFromModel() {
        // Lists go first so the value setters that follow can select entries that already exist in
        // the view.
        setAllowedChoices();
        setValuesFromModel();
    }

    private void setValuesFromModel() {
        // The overall U value goes last, after every part it is derived from has been shown.
        setNameValuesFromModel();
        setProfileValuesFromModel();
        setGlazingValuesFromModel();
        setSpacerTypeValuesFromModel();
        setUValueFromModel();
    }

    private void setUValueFromModel() {
        view.setUValue(window.getUValue());
    }

    private void setSpacerTypeValuesFromModel() {
        SpacerType spacerType = window.getSpacerType();
        view.setSpacerType(spacerType);
        view.setSpacerPsiValue(window.getSpacerPsiValue());
        // The spacer counts as empty exactly when the window has no spacer type.
        glazingAndSpacerDetailsPresenter.setWindowSpacerTypeEmpty(spacerType == null);
    }

    private void setNameValuesFromModel() {
        String name = window.getName();
        view.setLibraryItemName(name);
        windowNameDetailsPresenter.setNameEmpty(name == null);
    }

    private void setGlazingValuesFromModel() {
        String manufacturer = window.getGlazingManufacturer();
        view.setGlazingManufacturer(manufacturer);
        // Each value is set in the view first and its emptiness reported after; the glazing U is
        // refreshed between the manufacturer and the product id.
        glazingAndSpacerDetailsPresenter.setWindowGlazingManufacturerEmpty(manufacturer == null);
        String productId = window.getGlazingProductId();
        view.setGlazingProductId(productId);
        evaluateGlazingUValue();
        glazingAndSpacerDetailsPresenter.setWindowGlazingProductIdEmpty(productId == null);
    }

    private void setProfileValuesFromModel() {
        Profile profile = window.getProfile();
        HardcodedProfile hardcodedProfile = window.getHardcodedProfile();
        // A catalogue profile takes precedence: with a manufacturer profile the entry names its
        // manufacturer, otherwise a hardcoded profile gives its type, and with neither the
        // selection is null.
        ProfileTypeOrManufacturer profileTypeOrManufacturer =
                profile != null ? new ProfileTypeOrManufacturer(profile.getManufacturer()) :
                        hardcodedProfile != null ? new ProfileTypeOrManufacturer(hardcodedProfile.getProfileType()) : null;
        view.setProfileTypeOrManufacturer(profileTypeOrManufacturer);
        profileDetailsPresenter.setProfileTypeOrManufacturerIsEmpty(profileTypeOrManufacturer == null);
        // A product id exists only for catalogue profiles; a hardcoded profile leaves the field
        // empty.
        String productId = profile != null ? profile.getProductId() : null;
        view.setProfileProductId(productId);
        profileDetailsPresenter.setProfileProductIdIsEmpty(productId == null);
        WoodenProfile.AverageThickness averageThickness = hardcodedProfile != null ? hardcodedProfile.getAverageThickness() : null;
        // Each detail comes from the hardcoded profile, or null without one, and is then reported
        // empty or filled to the sub-presenter.
        profileDetailsPresenter.setProfileAverageThickness(averageThickness);
        profileDetailsPresenter.setProfileAverageThicknessIsEmpty(averageThickness == null);
        PlasticProfile.NumberOfChambers numberOfChambers = hardcodedProfile != null ? hardcodedProfile.getNumberOfChambers() : null;
        profileDetailsPresenter.setProfileNumberOfChambers(numberOfChambers);
        profileDetailsPresenter.setProfileNumberOfChambersIsEmpty(numberOfChambers == null);
        MetalProfile.ThermalInterruptionThickness thermalInterruptionThickness =
                hardcodedProfile != null ? hardcodedProfile.getThermalInterruptionThickness() : null;
        profileDetailsPresenter.setProfileThermalInterruptionThickness(thermalInterruptionThickness);
        profileDetailsPresenter.setProfileThermalInterruptionThicknessIsEmpty(thermalInterruptionThickness == null);
        evaluateProfileUValue();
    }

    private void setAllowedChoices() {
        // Offers every spacer type constant and every glazing manufacturer known to the service.
        view.setSpacerTypes(SpacerType.values());
        view.setGlazingManufacturers(glazingService.getAllManufacturers());
        setAllowedProfileChoices();
    }

    private void setModelGlazingFromView(SimplifiedWindow window) {
        window.setGlazing(glazingService.getByProduct(view.getGlazingManufacturer(), view.getGlazingProductId()));
    }

    private void setModelSpacerFromView(SimplifiedWindow window) {
        window.setSpacerType(view.getSpacerType());
    }

    /**
     * A null selection leaves the window profile untouched, whereas
     * setProfileTypeOrManufacturerIsEmpty clears it in that case.
     */
    private void setModelProfileFromView() {
        ProfileTypeOrManufacturer profileTypeOrManufacturer = view.getProfileTypeOrManufacturer();
        if (profileTypeOrManufacturer != null) {
            if (profileTypeOrManufacturer.isProfileType()) {
                window.setHardcodedProfile(createHardcodedProfile(profileTypeOrManufacturer.getProfileType()));
            } else {
                // The catalogue profile is found by the chosen manufacturer and the product id
                // currently in the view.
                window.setProfile(profileService.getByProduct(profileTypeOrManufacturer.getManufacturer(), view.getProfileProductId()));
            }
        }
    }

    private HardcodedProfile createHardcodedProfile(ProfileType profileType) {
        // Passes all three detail values from the view whatever the type; the factory receives
        // them for any type.
        return hardcodedProfileFactory.createProfile(profileType, view.getProfileAverageThickness(), view.getProfileNumberOfChambers(), view.getProfileThermalInterruptionThickness());
    }

    private void setAllowedProfileChoices() {
        view.setProfileTypeOrManufacturers(getAllProfileManufacturersAndAllProfileTypes());
        view.setProfileNumberOfChambers(PlasticProfile.NumberOfChambers.values());
        view.setProfileAverageThicknesses(WoodenProfile.AverageThickness.values());
        view.setProfileThermalInterruptionThicknesses(MetalProfile.ThermalInterruptionThickness.values());
    }

    /**
     * Builds one combined list with manufacturers first, then every ProfileType; for example 2
     * manufacturers and 3 types give 5 entries, the 2 manufacturers leading.
     */
    private List<ProfileTypeOrManufacturer> getAllProfileManufacturersAndAllProfileTypes() {
        List<ProfileTypeOrManufacturer> profileTypeOrManufacturers = new ArrayList<ProfileTypeOrManufacturer>();
        for (String manufacturer : profileService.getAllManufacturers()) {
            profileTypeOrManufacturers.add(new ProfileTypeOrManufacturer(manufacturer));
        }
        for (ProfileType profileType: ProfileType.values()) {
            profileTypeOrManufacturers.add(new ProfileTypeOrManufacturer(profileType));
        }
        return profileTypeOrManufacturers;
    }

    /**
     * These evaluate methods only push values the window computes; the presenter itself does no
     * calculation.
     */
    private void evaluateSpacerPsiValue() {
        view.setSpacerPsiValue(window.getSpacerPsiValue());
    }

    private void evaluateUValue() {
        view.setUValue(window.getUValue());
    }

    private void evaluateGlazingUValue() {
        view.setGlazingUValue(window.getGlazingUValue());
    }

    private void evaluateProfileUValue() {
        view.setProfileUValue(window.getProfileUValue());
    }

    @Deprecated
    private GlazingAndSpacerDetailsPresenter getGlazingDetailsPresenter() {
        // Built by hand instead of injected; it shares this presenter's view and glazing service,
        // so both must be set before init.
        GlazingAndSpacerDetailsPresenterImpl glazingAndSpacerDetailsPresenter = new GlazingAndSpacerDetailsPresenterImpl();
        glazingAndSpacerDetailsPresenter.setView(view);
        glazingAndSpacerDetailsPresenter.setGlazingService(glazingService);
        glazingAndSpacerDetailsPresenter.init();
        return glazingAndSpacerDetailsPresenter;
    }

    @Deprecated
    private ProfileDetailsPresenterImpl getProfileDetailsPresenter() {
        ProfileDetailsPresenterImpl profileDetailsPresenter = new ProfileDetailsPresenterImpl();
        profileDetailsPresenter.setView(view);
        profileDetailsPresenter.setProfileService(profileService);
        profileDetailsPresenter.init();
        return profileDetailsPresenter;
    }

    @Deprecated
    private LibraryItemNameDetailsPresenter getWindowNameDetailsPresenter() {
        // The name presenter only needs the view and so has no service dependency.
        LibraryItemNameDetailsPresenterImpl windowNameDetailsPresenter = new LibraryItemNameDetailsPresenterImpl();
        windowNameDetailsPresenter.setView(view);
        windowNameDetailsPresenter.init();
        return windowNameDetailsPresenter;
    }

}
