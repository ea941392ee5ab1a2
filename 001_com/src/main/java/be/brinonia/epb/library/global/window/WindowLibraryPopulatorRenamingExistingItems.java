/*
 * Adds a window library item to the library after first inserting its parts (glazing, profile,
 * fill panel and supply grate) through separate injected populators. Each part found on the item
 * is passed to its populator, and the item's element is replaced by what that populator returns.
 * The window handed to the inherited addToLibrary therefore carries those returned values. The
 * populators are set through setters and must be set before addToLibrary runs for any part the
 * item contains. A null part is skipped, and profiles whose manufacturer element is a
 * WindowProfiles option are not inserted.
 */
package be.brinonia.epb.library.global.window;

import be.brinonia.epb.library.global.LibraryPopulator;
import be.brinonia.epb.library.global.impl.LibraryPopulatorRenamingUnidenticalItems;

import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager.WindowLibItemData;
import com.talmerex.epb.adtmanagers.library.WindowProfileADTMAnager;
import com.talmerex.epb.adtmanagers.library.WindowProfileADTMAnager.WindowProfileData;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.GlazingLibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.options.WindowProfiles;

import java.util.List;

public class WindowLibraryPopulatorRenamingExistingItems extends LibraryPopulatorRenamingUnidenticalItems<TransparantOpeningADTManager.WindowLibItemData> {
	private LibraryPopulator<GlazingLibraryItemForm> glazingPopulator;
	private LibraryPopulator<WindowProfileLibraryItemForm> profilePopulator;
	private LibraryPopulator<FillPanelLibraryItemADTManager> panelPopulator;
	private LibraryPopulator<SupplygrateLibraryItemForm> supplyGratePopulator;
	
	public void setGlazingPopulator(LibraryPopulator<GlazingLibraryItemForm> glazingPopulator) {
		this.glazingPopulator = glazingPopulator;
	}

	public void setProfilePopulator(LibraryPopulator<WindowProfileLibraryItemForm> profilePopulator) {
		this.profilePopulator = profilePopulator;
	}
	
	public void setPanelPopulator(LibraryPopulator<FillPanelLibraryItemADTManager> panelPopulator) {
		this.panelPopulator = panelPopulator;
	}
	
	public void setSupplyGratePopulator(LibraryPopulator<SupplygrateLibraryItemForm> supplyGratePopulator){
		this.supplyGratePopulator = supplyGratePopulator;
	}
	
	@Override
	protected WindowLibItemData addToLibrary(WindowLibItemData newLibraryItem) {
		addGlazingToProjectLibrary(newLibraryItem);
		addProfileToProjectLibrary(newLibraryItem);
		addPanelToProjectLibrary(newLibraryItem);
		addSupplyGrateToProjectLibrary(newLibraryItem);
		return super.addToLibrary(newLibraryItem);
	}
	
	
	private void addSupplyGrateToProjectLibrary(WindowLibItemData newLibraryItem) throws IllegalArgumentException {
		// The cast means the element under this key must be a SupplygrateLibraryItemForm or null;
		// any other type throws ClassCastException.
		SupplygrateLibraryItemForm supplyGrate = (SupplygrateLibraryItemForm) newLibraryItem.getElement("wt_ventilationgrate");
		if (supplyGrate != null){
			try {
				newLibraryItem.addElement("wt_ventilationgrate", supplyGratePopulator.insertIntoLibrary(supplyGrate));
			}catch(ConstraintFailedException cfe){
				
			}
		}
		
	}


	private void addPanelToProjectLibrary(WindowLibItemData newLibrariaryItem) throws IllegalArgumentException {
		FillPanelLibraryItemADTManager panel = (FillPanelLibraryItemADTManager) newLibrariaryItem.getElement("wt_fillpannel");
		if (panel != null){
			try {
				newLibrariaryItem.addElement("wt_fillpannel", panelPopulator.insertIntoLibrary(panel));
			}catch(ConstraintFailedException cfe){
				
			}
		}
		
	}

	private void addProfileToProjectLibrary(WindowLibItemData newLibraryItem) throws IllegalArgumentException {
		// A WindowProfiles manufacturer means the profile is described by option values rather
		// than a profile form, so nothing is inserted and wt_profileproductid is left as it is.
		if (!isHardcodedProfile(newLibraryItem)){
			WindowProfileLibraryItemForm profile = (WindowProfileLibraryItemForm) newLibraryItem.getElement("wt_profileproductid");
			if (profile != null){
					try {
						newLibraryItem.addElement("wt_profileproductid", profilePopulator.insertIntoLibrary(profile));
					}catch(ConstraintFailedException cfe){
						
					}
			}
		}
	
		
	}
	private boolean isHardcodedProfile(WindowLibItemData newLibraryItem) {
		// instanceof is false for null, so an item with no manufacturer element is treated as
		// having a library profile.
		return newLibraryItem.getElement("wt_profilemanufacturer") instanceof WindowProfiles;
	}

	private void addProfilesToProjectLibrary(WindowLibItemData newLibraryItem)	throws IllegalArgumentException {
		for (WindowProfileADTMAnager.WindowProfileData profileData : getWindowProfiles(newLibraryItem)){
			profilePopulator.insertIntoLibrary((WindowProfileLibraryItemForm) profileData.getElement("productid"));
		}
		
	}


	private void addGlazingToProjectLibrary(WindowLibItemData newLibraryItem) throws IllegalArgumentException {
		// When the glazing element is absent, the key is left untouched and the glazing populator
		// is never called.
		GlazingLibraryItemForm glazing = (GlazingLibraryItemForm) newLibraryItem.getElement("wt_glazingproductid");
		if (glazing != null){
				try {
					newLibraryItem.addElement("wt_glazingproductid", glazingPopulator.insertIntoLibrary(glazing));
				}catch(ConstraintFailedException cfe){
					
				}
		}
		
	}

	private List<WindowProfileADTMAnager.WindowProfileData> getWindowProfiles(WindowLibItemData item) {
		return (List<WindowProfileData>) item.getElement("wt_profiles");
	}
}
