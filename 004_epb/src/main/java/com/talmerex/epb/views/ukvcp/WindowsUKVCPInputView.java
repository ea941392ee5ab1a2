package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.views.construction.WindowsNotEPInputView;

import javax.swing.JFrame;

/**
 * Input panel for window and shutter tabs.
 *
 * @see WindowsNotEPInputView for more information about the superclass
 */
public class WindowsUKVCPInputView extends WindowsNotEPInputView{
	
	private static WindowsUKVCPInputView windowsUkvcpView = null;
	
	private WindowsUKVCPInputView(JFrame parent){
		super(parent);
	}
	
	protected void createTabs() {
		// Set before super.createTabs() so the superclass builds its window and shutter tabs from
		// these UKVCP views.
		windowView = WindowUKVCPInputView.getInstance(parent);
		shutterView = ShutterUKVCPInputView.getInstance(parent);
		
		super.createTabs();
	}

	/**
	 * @return the Singleton instance of the given class.
	 */
	public static WindowsUKVCPInputView getInstance(JFrame parent){
		// The frame given on the first call is kept; later arguments are ignored.
		if (windowsUkvcpView == null){
			windowsUkvcpView = new WindowsUKVCPInputView(parent);
		}
		return windowsUkvcpView;
	}

}
