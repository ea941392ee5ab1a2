package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.views.construction.WarmEdgesInputView;

import javax.swing.JFrame;

/**
 * Input panel for the warm edge tab above the wall tab.
 *
 * @see WarmEdgesInputView for more information about the superclass
 *
 */
public class WarmEdgesUKVCPInputView extends WarmEdgesInputView{

	private static WarmEdgesUKVCPInputView warmEdgesUkvcpView = null;
	
	private WarmEdgesUKVCPInputView(JFrame parent){
		super(parent);
	}
	
	protected void registerAspectObservers() {
		// Each API class is looked up by name once, then cached in its static field and shared by
		// all instances of this view.
		lineTableModel.setAPIType(lineWarmEdgeApiClass != null ? lineWarmEdgeApiClass : (lineWarmEdgeApiClass = loadClass("com.talmerex.epb.apis.construction.LineWarmEdgeAPI_EPU")));
		pointTableModel.setAPIType(pointWarmEdgeApiClass != null ? pointWarmEdgeApiClass : (pointWarmEdgeApiClass = loadClass("com.talmerex.epb.apis.construction.PointWarmEdgeAPI_EPU")));
	}

	/**
	 * @return the Singleton instance of the given class.
	 */
	public static WarmEdgesUKVCPInputView getInstance(JFrame parent){
		// parent only counts on the first call.
		if (warmEdgesUkvcpView == null){
			warmEdgesUkvcpView = new WarmEdgesUKVCPInputView(parent);
		}
		return warmEdgesUkvcpView;
	}
	
	static Class lineWarmEdgeApiClass;
	
	static Class pointWarmEdgeApiClass;
	
	/**
	 * A missing class becomes an unchecked NoClassDefFoundError with the original exception as its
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
