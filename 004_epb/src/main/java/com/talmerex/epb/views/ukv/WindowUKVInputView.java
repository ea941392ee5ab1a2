/*
 * Window input tab that keeps its superclass's behaviour and only binds the window table model to
 * an API class loaded by name. One shared instance is handed out through getInstance.
 */
package com.talmerex.epb.views.ukv;

import com.talmerex.epb.views.construction.WindowInputView;

import javax.swing.JFrame;

/**
 * Input panel for the window tab.   
 *
 * @see WindowInputView for more information about the superclass
 */
public class WindowUKVInputView extends WindowInputView{

	private static WindowUKVInputView windowUkvView = null;
	
	private WindowUKVInputView(JFrame parent){
		super(parent);
	}
	
	protected void registerApiClass() {		
		// The class is looked up once and cached in windowApiClass, and later calls reuse the
		// cached value.
		windowTableModel.setAPIType(windowApiClass != null ? windowApiClass : (windowApiClass = loadClass("com.talmerex.epb.apis.construction.WindowAPI_EPU")));
	}
	
	public static WindowUKVInputView getInstance(JFrame parent){
		if (windowUkvView == null){
			windowUkvView = new WindowUKVInputView(parent);
		}
		return windowUkvView;
	}
	
	static Class windowApiClass;
	
	static Class loadClass(final String name) {
      try {
			return Class.forName(name);
      } catch (final ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
   }
}
