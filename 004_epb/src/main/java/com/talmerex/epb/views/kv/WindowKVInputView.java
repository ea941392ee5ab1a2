/*
 * Sets the inherited window table model's API type to the WindowAPI_EPU class, resolved by name
 * only while the static cache is null. A single view is offered through getInstance.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.views.construction.WindowInputView;

import javax.swing.JFrame;

public class WindowKVInputView extends WindowInputView {
	private static WindowKVInputView instance;
	private WindowKVInputView(JFrame parent) {
		super(parent);
	}

	protected void registerApiClass(){
		Class apiClass;
		if(windowApiEpuClass == null){
			windowApiEpuClass = loadClass("com.talmerex.epb.apis.construction.WindowAPI_EPU");
		}
		apiClass = windowApiEpuClass;
		windowTableModel.setAPIType(apiClass);
	}

	public static WindowKVInputView getInstance(JFrame parent){
		if(instance==null) instance = new WindowKVInputView(parent);
		return instance;
	}
	
	static Class windowApiEpuClass;
	/**
	 * Throws NoClassDefFoundError, with the lookup failure attached as cause, when the name cannot
	 * be resolved, so callers need no checked-exception handling.
	 */
	static Class loadClass (String className) {
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return clazz;
    }
}
