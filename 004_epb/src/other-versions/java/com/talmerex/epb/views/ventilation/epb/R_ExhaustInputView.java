/*
 * Residential exhaust input: limits the exhaust-type combo to ExhaustType.validChoises_R and adds
 * a transmission-opening entry when the library API connects.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.renderers.MyListCellRenderer;

import javax.swing.JFrame;

public class R_ExhaustInputView extends ExhaustInputView {

	protected static final String TO_CHOISE2 = "combo.ventilation.to.residential";
	
		
	protected R_ExhaustInputView(JFrame parent) {
		super(parent);
	}
	
	
	@Override
	protected void initExhaustOptions() {				
		
		// super runs first so that exhaustTypeMapping exists for the renderer.
		super.initExhaustOptions();
				
		exhaustTypeCombo = new DComboBox(ExhaustType.validChoises_R);
		exhaustTypeCombo.setRenderer(new MyListCellRenderer(exhaustTypeMapping));
		exhaustTypeCombo.setPreferredSize(Lab13);	
	}
	
	@Override 
	public void connectToLibraryAPI(LibraryAPI api){
		super.connectToLibraryAPI(api);
		// Runs on every connectToLibraryAPI call after super, and passes text already resolved
		// from resourceBundle.
		transmissionMapping.addDisplayOptionMapping(resourceBundle.getString(TO_CHOISE2), 
				TransmissionOpening.GAP_HIGHER_THEN_5MM);
	}
	
}
