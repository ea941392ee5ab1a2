/*
 * Volume input screen for this variant. It swaps the facades sub-view for a Spring bean and binds
 * the volume text field to the "setVolumeInCubicMeters" property. Edits made in that field go
 * through an edit action on the same property. One shared instance is handed out by getInstance.
 */
package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.epb.views.ukv.UKVVolumeInputView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import javax.swing.JFrame;

public class UKVCPVolumeInputView extends UKVVolumeInputView {

	private UKVCPVolumeInputView(JFrame parent) {
		super(parent);
	}
	
	@Override
	public void makeFacadesView() {
		// The bean named "ukvcpVolumeFacadesScreen" is cast to LibraryViewProvider.
		facadesView = (LibraryViewProvider) SpringApplicationContext.getBean("ukvcpVolumeFacadesScreen");
	}

	private static UKVCPVolumeInputView instance = null;

	/***
	 * Returns the shared instance, creating it on first use.
	 */
	public static UKVVolumeInputView getInstance(JFrame parent) {
		if(instance == null)
			instance = new UKVCPVolumeInputView(parent);
		
		return instance;
	}
	
	@Override
	protected void connectAspectAdaptors() {
		// Only the volume adaptor is created in this override.
		volumeAA = new TextFieldAspectAdaptor(volume.getTextFieldModel(),
				"setVolumeInCubicMeters");
		
	}
	
	@Override
	protected void connectActionListeners() {
		// One action object is registered as both the action listener and the focus listener of
		// the volume field.
		editVolumeAction = new EditDoubleValueAction(res, volume
				.getTextField(), "setVolumeInCubicMeters");
		volume.addActionListener(editVolumeAction);
		volume.addFocusListener(editVolumeAction);
	}
	
}
