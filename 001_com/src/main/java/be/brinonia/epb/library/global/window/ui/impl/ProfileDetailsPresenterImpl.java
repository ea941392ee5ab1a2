/*
 * Controls the window-profile panel. It decides which detail fields are enabled for the chosen
 * profile type or manufacturer, loads the product-ID list for a manufacturer from the profile
 * service, and resets the dependent values on every change. It also reports whether the entered
 * data are complete. The view calls the set...IsEmpty methods when a combo's selection changes.
 * The presenter then reads the view's current selection and writes enabled flags and values back.
 * The view and the service arrive through the annotated setters and must both be set before the
 * first callback.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.LibraryItemWithProductKeyService;
import be.brinonia.epb.library.global.entity.MetalProfile;
import be.brinonia.epb.library.global.entity.PlasticProfile;
import be.brinonia.epb.library.global.entity.Profile;
import be.brinonia.epb.library.global.entity.WoodenProfile;
import be.brinonia.epb.library.global.types.ProfileType;
import be.brinonia.epb.library.global.types.ProfileTypeOrManufacturer;
import be.brinonia.epb.library.global.window.ui.ProfileDetailsPresenter;
import be.brinonia.epb.library.global.window.ui.ProfileDetailsView;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

public class ProfileDetailsPresenterImpl implements ProfileDetailsPresenter {
		private ProfileDetailsView view;
		private LibraryItemWithProductKeyService<Profile> profileService;

		@Resource
		public void setView(ProfileDetailsView view) {
				this.view = view;
		}

		@Resource
		public void setProfileService(LibraryItemWithProductKeyService<Profile> profileService) {
				this.profileService = profileService;
		}
		
		@PostConstruct
		public void init() {
		}

		@Override
		public boolean isDataComplete() {
				ProfileTypeOrManufacturer profileTypeOrManufacturer = view.getProfileTypeOrManufacturer();
				// With no selection in the first combo, the data are never complete.
				if (profileTypeOrManufacturer == null) {
						return false;
				}
				if (profileTypeOrManufacturer.isProfileType()) {
						return isProfileTypeComplete(profileTypeOrManufacturer.getProfileType());
				} else {
						// A manufacturer choice disables the type-specific fields, so only the
						// product ID counts here.
						return view.getProfileProductId() != null;
				}
				
		}

		@Override
		public void setProfileTypeOrManufacturerIsEmpty(boolean empty) {
				// The selection is read only when the combo is not empty. The empty case goes
				// straight to disabling everything.
				if (!empty) {
						ProfileTypeOrManufacturer profileTypeOrManufacturer = view.getProfileTypeOrManufacturer();
						if (profileTypeOrManufacturer.isProfileType()) {
								ProfileType profileType = profileTypeOrManufacturer.getProfileType();
								enableFieldsForProfileByProfileType(profileType);
						} else {
								enableFieldsForProfileByProductChoice(profileTypeOrManufacturer.getManufacturer());
						}
				} else {
						// null matches no ProfileType constant, so every comparison in the helper
						// is false and all four detail fields are disabled.
						enableFieldsForProfileByProfileType(null);
				}
				// This runs in both branches and after the product-ID list has been replaced. The
				// product ID therefore ends as null, and each detail combo returns to its DEFAULT
				// value.
				setDefaultFieldValuesExceptProfileTypeOrManufacturer();
		}

		@Override
		public void setProfileProductIdIsEmpty(boolean empty) {
				
		}

		@Override
		public void setProfileNumberOfChambersIsEmpty(boolean empty) {
		}

		@Override
		public void setProfileAverageThicknessIsEmpty(boolean empty) {
		}

		@Override
		public void setProfileThermalInterruptionThicknessIsEmpty(
						boolean empty) {
		}
		
		private void enableFieldsForProfileByProductChoice(String manufacturer) {
				// The combo gets only the product IDs that the service returns for this
				// manufacturer.
				view.setProfileProductIds(profileService.getAllProductIdsForManufacturer(manufacturer));
				view.setProfileProductIdEnabled(true);
				view.setProfileNumberOfChambersEnabled(false);
				view.setProfileAverageThicknessEnabled(false);
				view.setProfileThermalInterruptionThicknessEnabled(false);
		}
		
		private void enableFieldsForProfileByProfileType(ProfileType profileType) {
				// Each flag is a direct comparison. For example, HARD_WOOD enables only the
				// average thickness, and METAL_WITH_TERMAL_INTERRUPTION enables only the
				// interruption thickness. The product ID stays disabled for every type.
				view.setProfileProductIdEnabled(false);
				view.setProfileNumberOfChambersEnabled(
						profileType == ProfileType.PVC
				);
				view.setProfileAverageThicknessEnabled(
						profileType == ProfileType.HARD_WOOD ||
						profileType == ProfileType.SOFT_WOOD
				);
				view.setProfileThermalInterruptionThicknessEnabled (
						profileType == ProfileType.METAL_WITH_TERMAL_INTERRUPTION
				);
		}

		private void setDefaultFieldValuesExceptProfileTypeOrManufacturer() {
				view.setProfileProductId(null);
				view.setProfileNumberOfChambers(PlasticProfile.NumberOfChambers.DEFAULT);
				view.setProfileAverageThickness(WoodenProfile.AverageThickness.DEFAULT);
				view.setProfileThermalInterruptionThickness(MetalProfile.ThermalInterruptionThickness.DEFAULT);
		}

		private boolean isProfileTypeComplete(ProfileType profileType) {
				// This mirrors the enabling rules: each type is complete once the one field it
				// enables has a value. For example, PVC needs a number of chambers. PUR and
				// METAL_WITHOUT_TERMAL_INTERRUPTION need nothing more, and any other constant
				// counts as incomplete.
				switch (profileType) {
				case SOFT_WOOD:
				case HARD_WOOD:
						return view.getProfileAverageThickness() != null;
				case PVC:
						return view.getProfileNumberOfChambers() != null;
				case PUR:
				case METAL_WITHOUT_TERMAL_INTERRUPTION:
						return true;
				case METAL_WITH_TERMAL_INTERRUPTION:
						return view.getProfileThermalInterruptionThickness() != null;
				default:
						return false;
				} 
		}

		@Override
		public void setProfileAverageThickness(
						WoodenProfile.AverageThickness averageThickness) {
				view.setProfileAverageThickness(averageThickness);
		}

		@Override
		public void setProfileNumberOfChambers(PlasticProfile.NumberOfChambers numberOfChambers) {
				view.setProfileNumberOfChambers(numberOfChambers);
		}

		@Override
		public void setProfileThermalInterruptionThickness(
						MetalProfile.ThermalInterruptionThickness thermalInterruptionThickness) {
				view.setProfileThermalInterruptionThickness(thermalInterruptionThickness);
		}
}
