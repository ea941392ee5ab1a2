package com.talmerex.epb.views.ukv;

import com.talmerex.epb.views.construction.WindowsNotEPInputView;

import javax.swing.JFrame;

/**
 * Input panel for window and shutter tabs.  
 *
 * @see WindowsNotEPInputView for more information about the superclass
 */
public class WindowsUKVInputView extends WindowsNotEPInputView{

	private static WindowsUKVInputView windowsUkvView = null;
	
	private WindowsUKVInputView(JFrame parent){
		super(parent);
	}
	
	protected void createTabs() {
		// Set before super.createTabs() so the superclass builds its tabs from these UKV views.
		windowView = WindowUKVInputView.getInstance(parent);
		shutterView = ShutterUKVInputView.getInstance(parent);
		
		super.createTabs();
	}


	/**
	 * parent only matters on the first call.
	 */
	public static WindowsUKVInputView getInstance(JFrame parent){
		if (windowsUkvView == null){
			windowsUkvView = new WindowsUKVInputView(parent);
		}
		return windowsUkvView;
	}

}
