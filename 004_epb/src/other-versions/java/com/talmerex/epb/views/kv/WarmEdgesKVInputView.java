/*
 * Points the inherited line and point warm-edge table models at the LineWarmEdgeAPI_EPU and
 * PointWarmEdgeAPI_EPU classes, and provides a single shared view.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.views.construction.WarmEdgesInputView;

import javax.swing.JFrame;

public class WarmEdgesKVInputView extends WarmEdgesInputView {
	private static WarmEdgesKVInputView instance;
	
	private WarmEdgesKVInputView(JFrame parent) {
		super(parent);
	}
	/**
	 * Each class is looked up by name only while its static field is null, so each lookup runs
	 * once and is shared by every instance; a missing class surfaces as NoClassDefFoundError.
	 */
	protected void registerAspectObservers(){
		if(lineWarmEdgeApiEpuClass == null){
			lineWarmEdgeApiEpuClass = loadClass("com.talmerex.epb.apis.construction.LineWarmEdgeAPI_EPU");
		}
		lineTableModel.setAPIType(lineWarmEdgeApiEpuClass);

		if(pointWarmEdgeApiEpuClass == null){
			pointWarmEdgeApiEpuClass = loadClass("com.talmerex.epb.apis.construction.PointWarmEdgeAPI_EPU");
		}
		pointTableModel.setAPIType(pointWarmEdgeApiEpuClass);
	}
	
	public static WarmEdgesKVInputView getInstance(JFrame parent){
		if (instance==null)
			instance = new WarmEdgesKVInputView(parent);
		return instance;
	}
	
		static Class lineWarmEdgeApiEpuClass;
		static Class pointWarmEdgeApiEpuClass;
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
