/*
 * Gives the window table of WindowInputView an API type class that is loaded by name and cached in
 * a static field. The view is kept as one shared instance that only getInstance creates.
 */
package com.talmerex.epb.views.umax;

import com.talmerex.epb.views.construction.WindowInputView;

import javax.swing.JFrame;

public class WindowUInputView extends WindowInputView {
	private static WindowUInputView	instance;

	protected void registerApiClass() {
		// Resolves the class on the first call and caches it in windowApiEpuClass; later calls
		// skip the lookup.
		windowTableModel.setAPIType(windowApiEpuClass == null ? windowApiEpuClass = WindowUInputView
				.loadClass("com.talmerex.epb.apis.construction.WindowAPI_EPU") : windowApiEpuClass);
	}

	/**
	 * constructor of the WindowUInputView
	 * 
	 * @param frame
	 */
	private WindowUInputView(JFrame frame) {
		super(frame);
	}

	/**
	 * @param frame
	 *          - GUI main window frame
	 * 
	 * @return an instance of this class
	 */
	public static WindowUInputView getInstance(JFrame frame) {
		// The instance is built with the first caller's frame; later frames have no effect.
		if (instance == null) {
			instance = new WindowUInputView(frame);
		}
		return instance;
	}

	static Class	windowApiEpuClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// Turns a missing class into an unchecked NoClassDefFoundError that carries the
			// original exception as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
