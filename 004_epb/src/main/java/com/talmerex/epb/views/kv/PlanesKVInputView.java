/*
 * Points the inherited wall table model at the WallAPI_EPU class, looked up by name on first use
 * and kept in a static field. One lazily created view is exposed through getInstance, and the
 * private constructor makes getInstance the only way to obtain it.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.views.construction.PlanesInputView;

import javax.swing.JFrame;

public class PlanesKVInputView extends PlanesInputView {
	private static PlanesKVInputView instance;
	
	
	private PlanesKVInputView(JFrame parent) {
		super(parent);
	}
	
	protected void registerWallApiClass(){
		Class apiClass;
		if(wallApiEpuClass == null){
			wallApiEpuClass = loadClass("com.talmerex.epb.apis.construction.WallAPI_EPU");
		}
		apiClass = wallApiEpuClass;
		wallTableModel.setAPIType(apiClass);
	}
	
	

		public static PlanesKVInputView getInstance(JFrame parent){
			if(instance==null) instance = new PlanesKVInputView(parent);
			return instance;
		}
		
		static Class wallApiEpuClass;
		/**
		 * Turns a missing class into an unchecked NoClassDefFoundError that carries the original
		 * ClassNotFoundException as its cause.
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
