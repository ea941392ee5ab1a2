/*
 * Gives the facades table of FacadesInputView an API type class that is loaded by name on first
 * use and cached in a static field. The view is kept as one lazily created shared instance.
 */
package com.talmerex.epb.views.umax;

import com.talmerex.epb.views.construction.FacadesInputView;

import javax.swing.JFrame;

public class FacadesUInputView extends FacadesInputView {
	private static FacadesUInputView	instance;

	protected void initSubclassComponents() {
		// The name is resolved once and stored in facadeApiEpuClass; later calls reuse the cached
		// class.
		facadesTableModel.setAPIType(facadeApiEpuClass == null ? facadeApiEpuClass = FacadesUInputView
				.loadClass("com.talmerex.epb.apis.construction.FacadeAPI_EPU")
				: facadeApiEpuClass);
	}

	public FacadesUInputView(JFrame frame) {
		super(frame);
		// Runs after the superclass constructor, so facadesTableModel must already exist by then.
		initSubclassComponents();
	}

	/**
	 * @param frame
	 *          - GUI main window frame
	 * 
	 * @return an instance of this class
	 */
	public static FacadesUInputView getInstance(JFrame frame) {
		if (instance == null) {
			instance = new FacadesUInputView(frame);
		}
		return instance;
	}

	static Class	facadeApiEpuClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// Rethrows the checked lookup failure as an Error with the cause kept, so callers need
			// no catch.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
