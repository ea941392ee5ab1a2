/*
 * Converts a window library form into a Window entity, choosing the subclass from the form's
 * calculation method element. A direct-input window copies numeric values and proof details
 * straight from form elements. A simplified window without a ventilation grate gets a mapped
 * spacer type and a glazing built by the glazing factory. Its profile is either a hardcoded
 * profile assembled from four mapped options or a profile built by the profile factory. All
 * collaborators are injected through setters, and those a given path uses must be set before
 * createLibraryItem is called, or that path fails with NullPointerException.
 */
package be.brinonia.epb.library.global.window.acl.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.DirectInputWindow;
import be.brinonia.epb.library.global.entity.Glazing;
import be.brinonia.epb.library.global.entity.HardcodedProfile;
import be.brinonia.epb.library.global.entity.MetalProfile;
import be.brinonia.epb.library.global.entity.PlasticProfile;
import be.brinonia.epb.library.global.entity.Profile;
import be.brinonia.epb.library.global.entity.SimplifiedWindow;
import be.brinonia.epb.library.global.entity.SimplifiedWindowWithoutSupplyGrate;
import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.entity.Window;
import be.brinonia.epb.library.global.entity.WoodenProfile;
import be.brinonia.epb.library.global.types.ProfileType;
import be.brinonia.epb.library.global.types.SpacerType;
import be.brinonia.epb.library.global.window.HardcodedProfileFactory;

import com.talmerex.epb.forms.library.GlazingLibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.SpaceHolder;
import com.talmerex.epb.options.ThermalInterruption;
import com.talmerex.epb.options.WindowProfiles;

public class WindowLibraryItemFactory implements
		LibraryItemFactory<WindowLibraryItemForm, Window> {

	/**
	 * With SpaceHolderToSpaceTypeMapper, an unmatched or missing option becomes a null spacer type
	 * on the window.
	 */
	private Mapper<SpaceHolder, SpacerType> spacerTypeMapper;
	private Mapper<WindowProfiles, ProfileType> profileTypeMapper;
	private Mapper<ProfileThickness, WoodenProfile.AverageThickness> averageThicknessMapper;
	private Mapper<ChamberConfiguration, PlasticProfile.NumberOfChambers> numberOfChambersMapper;
	private Mapper<ThermalInterruption, MetalProfile.ThermalInterruptionThickness> thermalInterruptionThicknessMapper;
	/**
	 * Builds the library profile when the manufacturer element is not a WindowProfiles option.
	 */
	private LibraryItemFactory<WindowProfileLibraryItemForm, Profile> profileFactory;
	private LibraryItemFactory<GlazingLibraryItemForm, Glazing> glazingFactory;
	private LibraryItemFactory<SupplygrateLibraryItemForm, SupplyGrate> supplyGrateFactory;
	/**
	 * Used only when the manufacturer element is a WindowProfiles option, and fed by the four
	 * option mappers above.
	 */
	private HardcodedProfileFactory hardcodedProfileFactory;

	public void setSpacerTypeMapper(
			Mapper<SpaceHolder, SpacerType> spacerTypeMapper) {
		this.spacerTypeMapper = spacerTypeMapper;
	}

	public void setProfileTypeMapper(
			Mapper<WindowProfiles, ProfileType> profileTypeMapper) {
		this.profileTypeMapper = profileTypeMapper;
	}

	public void setAverageThicknessMapper(
			Mapper<ProfileThickness, WoodenProfile.AverageThickness> averageThicknessMapper) {
		this.averageThicknessMapper = averageThicknessMapper;
	}

	public void setNumberOfChambersMapper(
			Mapper<ChamberConfiguration, PlasticProfile.NumberOfChambers> numberOfChambersMapper) {
		this.numberOfChambersMapper = numberOfChambersMapper;
	}

	public void setThermalInterruptionThicknessMapper(
			Mapper<ThermalInterruption, MetalProfile.ThermalInterruptionThickness> thermalInterruptionThicknessMapper) {
		this.thermalInterruptionThicknessMapper = thermalInterruptionThicknessMapper;
	}

	public void setProfileFactory(
			LibraryItemFactory<WindowProfileLibraryItemForm, Profile> profileFactory) {
		this.profileFactory = profileFactory;
	}

	public void setGlazingFactory(
			LibraryItemFactory<GlazingLibraryItemForm, Glazing> glazingFactory) {
		this.glazingFactory = glazingFactory;
	}

	public void setSupplyGrateFactory(LibraryItemFactory<SupplygrateLibraryItemForm, SupplyGrate> supplyGrateFactory) {
		this.supplyGrateFactory = supplyGrateFactory;
	}
	
	
	public void setHardcodedProfileFactory(HardcodedProfileFactory hardcodedProfileFactory) {
		this.hardcodedProfileFactory = hardcodedProfileFactory;
	}

	@Override
	public Window createLibraryItem(WindowLibraryItemForm windowForm) {
		Window window = null;
		// Only EQ and SIMPLIFIED_NO_VENTILATION are supported; null or any other method reaches
		// the else branch and throws UnsupportedOperationException with the value in its message.
		FacadeOpeningCalcMethod calculationMethod = (FacadeOpeningCalcMethod) windowForm.getElement("wt_calcmethod");
		if (calculationMethod == FacadeOpeningCalcMethod.EQ){
			window = createDirectInputWindow(windowForm);
		}else if (calculationMethod == FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION){
			window = createSimplifiedWindowWithoutVentilationGrate(windowForm);
		}else {
			throw new UnsupportedOperationException("Unsupported calculation method " + calculationMethod);
		}
		// The name is set here for each supported method, after the subtype-specific builder has
		// run.
		window.setName((String) windowForm.getElement("setName"));
		return window;
	}

	private Window createSimplifiedWindowWithoutVentilationGrate(
			WindowLibraryItemForm windowForm) {
		SimplifiedWindowWithoutSupplyGrate window = new SimplifiedWindowWithoutSupplyGrate();
		// A missing spacer option is passed to the mapper as null; with
		// SpaceHolderToSpaceTypeMapper that yields a null spacer type.
		window.setSpacerType(spacerTypeMapper.map((SpaceHolder) windowForm.getElement("wt_spaceholder")));
		// The glazing form is handed to the glazing factory as it is, even when null; what happens
		// then depends on that factory.
		addGlazing(window, (GlazingLibraryItemForm) windowForm.getElement("wt_glazingproductid"));
		addProfile(window, windowForm);
		return window;
	}

	private void addProfile(SimplifiedWindowWithoutSupplyGrate window,
			WindowLibraryItemForm windowForm) {
		// instanceof selects the branch: a WindowProfiles manufacturer means the profile is
		// hardcoded from option values, while null or anything else means a profile form stored
		// under wt_profileproductid.
		if(windowForm.getElement("wt_profilemanufacturer") instanceof WindowProfiles){
			window.setHardcodedProfile(buildProfile(windowForm));
		}else{
			addProfile(window, (WindowProfileLibraryItemForm) windowForm.getElement("wt_profileproductid"));
		}
	}

	private HardcodedProfile buildProfile(WindowLibraryItemForm windowForm) {
		// Each option element is cast and mapped separately, and all four results are passed
		// whatever the profile type; an element of the wrong type throws ClassCastException.
		return hardcodedProfileFactory.createProfile(
				profileTypeMapper.map((WindowProfiles) windowForm.getElement("wt_profilemanufacturer")), 
				averageThicknessMapper.map((ProfileThickness) windowForm.getElement("wt_avgthickness")), 
				numberOfChambersMapper.map((ChamberConfiguration) windowForm.getElement("wt_chambercount")), 
				thermalInterruptionThicknessMapper.map((ThermalInterruption) windowForm.getElement("wt_thermalinterruption")));
	}

	/**
	 * Accepts any SimplifiedWindow; it is reached through the overload above, which chooses
	 * between a library profile and a hardcoded one.
	 */
	private void addProfile(SimplifiedWindow window,
			WindowProfileLibraryItemForm profileForm) {
		window.setProfile(profileFactory.createLibraryItem(profileForm));	
	}

	private void addGlazing(SimplifiedWindow window, GlazingLibraryItemForm glazingForm) {
		window.setGlazing(glazingFactory.createLibraryItem(glazingForm));
	}
	
	
	private Window createDirectInputWindow(WindowLibraryItemForm windowForm) {
		// Each value is read by a fixed key and cast: the numeric elements must be Double and
		// pages an Integer, or the cast throws ClassCastException. Null elements pass through the
		// casts unchanged.
		DirectInputWindow window = new DirectInputWindow();
		window.setName((String) windowForm.getElement("setName"));
		window.setUValue((Double) windowForm.getElement("get_U_ind"));
		window.setGlazingGValue((Double) windowForm.getElement("wt_gvalue"));
		window.setGlazingSurface((Double) windowForm.getElement("wt_a_g"));
		window.setGlazingUValue((Double) windowForm.getElement("get_U_g"));
		window.setProofReference((String) windowForm.getElement("reference"));
		window.setProofNumberOfPages((Integer) windowForm.getElement("pages"));
		window.setProofOptionalInfo((String) windowForm.getElement("addcomment"));
		return window;
	}

}
