package com.talmerex.epb.views.installation.ventilationsystem;

import com.talmerex.epb.apis.installation.VentilationLocationAPI_EPU;
import com.talmerex.epb.views.installation.LocationDetailedInputViewEPU;

import javax.swing.JFrame;

/**
 * Custom made class for the EPU version of the application to create a
 * InputView for the VentilationLocations. The adjustment consists of assigning
 * the proper location detailedview to the VentialtionLocationView which belongs
 * to the caller.
 * 
 * 
 */
public class VentilationLocationsInputViewEPU extends VentilationLocationsInputView {

	/**
	 * Created once. Later calls to getInstance ignore their parent argument.
	 */
	private static VentilationLocationsInputViewEPU instance;

	protected VentilationLocationsInputViewEPU(JFrame parent) {
		super(parent);
		// Runs after the superclass constructor, so during construction the model still uses
		// VentilationLocationAPI.
		locationTableModel.setAPIType(VentilationLocationAPI_EPU.class);
	}

	@Override
	protected void createDetailedView() {
		detailedView = LocationDetailedInputViewEPU.getInstance(parent);
	}

	/**
	 * The first caller's parent becomes the parent for all later callers.
	 */
	public static VentilationLocationsInputViewEPU getInstance(JFrame parent) {
		if (instance == null) {
			instance = new VentilationLocationsInputViewEPU(parent);
		}

		return instance;
	}
}
