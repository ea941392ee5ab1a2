/*
 * Connects the facades table of the inherited facades input view to the FacadeAPI_EPU class. That
 * class is looked up by name once and cached in a static field that every instance shares.
 * getInstance hands out one lazily built view.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.views.construction.FacadesInputView;

import javax.swing.JFrame;

public class FacadesKVInputView extends FacadesInputView {
	public FacadesKVInputView(JFrame parent) {
		super(parent);
		initSubclassComponents();
	}

	/**
	 * Runs from the constructor after super(parent), so facadesTableModel must already exist by
	 * then.
	 */
	protected void initSubclassComponents(){
		Class apiClass;
		if(facadeApiEpuClass == null){
			facadeApiEpuClass = loadClass("com.talmerex.epb.apis.construction.FacadeAPI_EPU");
		}
		apiClass = facadeApiEpuClass;
		facadesTableModel.setAPIType(apiClass);		
	}
	private static FacadesKVInputView instance;
	public static FacadesKVInputView getInstance(JFrame parent){
		if (instance==null)
			instance = new FacadesKVInputView(parent);
		return instance;
	}
	

	static Class facadeApiEpuClass;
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
