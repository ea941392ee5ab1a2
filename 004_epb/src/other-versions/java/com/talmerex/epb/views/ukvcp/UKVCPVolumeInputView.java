/*
 * Volume input view that uses the UKVCP facades view and ties the volume field to the
 * setVolumeInCubicMeters aspect for both display and editing.
 */
package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.views.ukv.UKVVolumeInputView;

import javax.swing.JFrame;

public class UKVCPVolumeInputView extends UKVVolumeInputView{
	
	private static UKVCPVolumeInputView ukvcpVolumeView = null;
	
	private UKVCPVolumeInputView(JFrame parent){
		super(parent);
	}
	
	protected void initFacadesView() {
		facadesView = FacadesUKVCPInputView.getInstance(parent);
	}

	/**
	 * @return the Singleton instance of the given class.
	 */
	public static UKVVolumeInputView getInstance(JFrame parent) {
		if (ukvcpVolumeView == null){
			ukvcpVolumeView = new UKVCPVolumeInputView(parent);
		}
		return ukvcpVolumeView;
	}
	
	/**
	 * Init the aspect adaptor(s).
	 */
	protected void initAdaptor() {
		volumeAdaptor = new TextFieldAspectAdaptor(volumeField.getTextFieldModel(), "setVolumeInCubicMeters");
	}
	
	/**
	 * Init the interactive field controller(s).
	 */
	protected void initController() {
		// The editor uses the same aspect name as the adaptor, so edits and displayed values refer
		// to one value.
		volumeController = new TextFieldEditor(resourceBundle, volumeField.getTextField(), "setVolumeInCubicMeters");
		
		// The editor is registered for both action and focus events, so it is told when the field
		// fires an action and when focus changes.
		volumeField.addActionListener(volumeController);
		volumeField.addFocusListener(volumeController);
	}
}
