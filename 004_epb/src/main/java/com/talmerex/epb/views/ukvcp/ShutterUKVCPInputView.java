package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.views.construction.ShutterInputView;

import javax.swing.JFrame;

/**
 * Input panel for the shutter tab.
 *
 * @see ShutterInputView for more information about the superclass
 */
public class ShutterUKVCPInputView extends ShutterInputView{

	private static ShutterUKVCPInputView shutterUkvcpView = null;

	private ShutterUKVCPInputView(JFrame parent){
		super();
	}

	/**
	 * Created on the first call with that frame; every later call returns the same view, whatever
	 * frame is passed.
	 */
	public static ShutterUKVCPInputView getInstance(JFrame parent){
		if (shutterUkvcpView == null){
			shutterUkvcpView = new ShutterUKVCPInputView(parent);
		}
		return shutterUkvcpView;
	}
}
