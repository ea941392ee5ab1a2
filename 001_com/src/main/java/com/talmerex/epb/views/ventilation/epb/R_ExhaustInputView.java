package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.renderers.MyListCellRenderer;

import javax.swing.JFrame;

/**
 * 
 * Contains additional features that pertain only to the EPB-standard
 *
 */
public class R_ExhaustInputView extends ExhaustInputView {

	protected final static String TO_CHOISE2 = "combo.ventilation.to.residential";
	
	/**
	 * Constructor
	 * 
	 * @param parent
	 */
	public R_ExhaustInputView(JFrame parent) {
		super(parent);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.ventilation.epb.ExhaustInputView#makeExhaustTypeInput()
	 */
	protected void makeExhaustTypeInput(){
		super.makeExhaustTypeInput();
		
		// Replaces the combo built by super with one limited to ExhaustType.validChoises_R; super
		// runs first, so this assignment is the one that remains.
		exhaustType = new DComboBox(
				ExhaustType.validChoises_R);
		exhaustType.setRenderer(
				new MyListCellRenderer(exhaustMapping));
		exhaustType.setPreferredSize(Lab09);
	}

	/**
	 * Returns required option mappings to the api in the view
	 * 
	 * NOTE: when overriding call super.connectToLibraryAPI 1st !!!
	 * 
	 * @param libraryAPI
	 */
	public void connectToLibraryAPI(LibraryAPI libraryAPI){

		super.connectToLibraryAPI(libraryAPI);
		// Runs after super, as the note asks, so the residential gap option is added to the
		// opening mapping that super has just prepared.
		openingMapping.addDisplayOptionMapping(res.getString(TO_CHOISE2), TransmissionOpening.GAP_HIGHER_THEN_5MM);
	}
}
