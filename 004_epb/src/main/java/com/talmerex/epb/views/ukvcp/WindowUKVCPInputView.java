package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.views.construction.WindowInputView;

import javax.swing.JFrame;

/**
 * Input panel for the windows tab.
 *
 * @see WindowInputView for more information about the superclass
 */
public class WindowUKVCPInputView extends WindowInputView{

	private static WindowUKVCPInputView windowUkvcpView = null;
	
	private WindowUKVCPInputView(JFrame parent){
		super(parent);
	}
	
	protected void registerApiClass() {
		// Looked up by name on the first call only; the static field keeps it for every later
		// instance.
		windowTableModel.setAPIType(windowApiClass != null ? windowApiClass : (windowApiClass = loadClass("com.talmerex.epb.apis.construction.WindowAPI_EPU")));
	}

	/**
	 * @return the Singleton instance of the given class.
	 */
	public static WindowUKVCPInputView getInstance(JFrame parent){
		if (windowUkvcpView == null){
			windowUkvcpView = new WindowUKVCPInputView(parent);
		}
		return windowUkvcpView;
	}
	
	static Class windowApiClass;
	
	/**
	 * Failure to find the class surfaces as NoClassDefFoundError, with the lookup exception as its
	 * cause.
	 */
	static Class loadClass(final String name) {
      try {
			return Class.forName(name);
      } catch (final ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
   }
}
