/*
 * Gives the wall table of PlanesInputView an API type class that is loaded by name and cached in a
 * static field. The view is exposed as one shared instance that only getInstance creates.
 */
package com.talmerex.epb.views.umax;

import com.talmerex.epb.views.construction.PlanesInputView;

import javax.swing.JFrame;

public class PlanesUInputView extends PlanesInputView {

	private static PlanesUInputView	instance;

	protected void registerWallApiClass() {
		// Resolves the class on the first call and stores it in wallApiEpuClass; each later call
		// reuses the cached class.
		wallTableModel.setAPIType(wallApiEpuClass == null ? wallApiEpuClass = PlanesUInputView
				.loadClass("com.talmerex.epb.apis.construction.WallAPI_EPU") : wallApiEpuClass);
	}

	/**
	 * constructor of the PlanesUInputView
	 * 
	 * @param frame
	 */
	private PlanesUInputView(JFrame frame) {
		super(frame);
	}

	/**
	 * @param frame
	 *          - GUI main window frame
	 * 
	 * @return an instance of this class
	 */
	public static PlanesUInputView getInstance(JFrame frame) {
		// The first caller's frame builds the instance, and later frames are ignored.
		if (instance == null) {
			instance = new PlanesUInputView(frame);
		}
		return instance;
	}

	static Class	wallApiEpuClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// A missing class is rethrown as an unchecked NoClassDefFoundError that keeps the
			// original as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
