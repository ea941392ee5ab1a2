/*
 * Warm edge input tab that binds its line and point table models to API classes loaded by name.
 * Each class is cached in its own static field, so the lookup runs once per class. getInstance
 * gives one shared instance, built with the first parent frame.
 */
package com.talmerex.epb.views.ukv;

import com.talmerex.epb.views.construction.WarmEdgesInputView;

import javax.swing.JFrame;

/**
 * Input panel for the warm edge tab above the wall tab.  
 *  
 * @see WarmEdgesInputView for more information about the superclass
 *
 */
public class WarmEdgesUKVInputView extends WarmEdgesInputView{

	private static WarmEdgesUKVInputView warmEdgesUkvView = null;
	
	private WarmEdgesUKVInputView(JFrame parent){
		super(parent);
	}
	
	protected void registerAspectObservers() {		
		lineTableModel.setAPIType(lineWarmEdgeApiClass != null ? lineWarmEdgeApiClass : (lineWarmEdgeApiClass = loadClass("com.talmerex.epb.apis.construction.LineWarmEdgeAPI_EPU")));
		pointTableModel.setAPIType(pointWarmEdgeApiClass != null ? pointWarmEdgeApiClass : (pointWarmEdgeApiClass = loadClass("com.talmerex.epb.apis.construction.PointWarmEdgeAPI_EPU")));
	}

	
	public static WarmEdgesUKVInputView getInstance(JFrame parent){
		if (warmEdgesUkvView == null){
			warmEdgesUkvView = new WarmEdgesUKVInputView(parent);
		}
		return warmEdgesUkvView;
	}

	
	static Class lineWarmEdgeApiClass;
	
	static Class pointWarmEdgeApiClass;
	
	/**
	 * Turns a missing class into a NoClassDefFoundError whose cause is the original
	 * ClassNotFoundException, so callers need no checked-exception handling.
	 */
	static Class loadClass(final String name) {
      try {
			return Class.forName(name);
      } catch (final ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
   }
}
