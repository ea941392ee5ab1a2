/*
 * Plane input tab that keeps its superclass's behaviour and binds the wall table model to an API
 * class loaded by name. getInstance hands out one shared instance.
 */
package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.views.construction.PlanesInputView;

import javax.swing.JFrame;

/**
 * Input panel for the plane tab.
 *
 * @see PlanesInputView for more information about the superclass
 *
 */
public class PlanesUKVCPInputView extends PlanesInputView{

	private static PlanesUKVCPInputView planesUkvcpView = null;
	
	private PlanesUKVCPInputView(JFrame parent){
		super(parent);
	}

	
	protected void registerWallApiClass() {		
		wallTableModel.setAPIType(wallApiClass != null ? wallApiClass : (wallApiClass = loadClass("com.talmerex.epb.apis.construction.WallAPI_EPU")));
	}
	
	/**
	 * The instance is created on the first call. The parent passed on later calls is ignored and
	 * the first instance is returned.
	 */
	public static PlanesUKVCPInputView getInstance(JFrame parent){
		if (planesUkvcpView == null){
			planesUkvcpView = new PlanesUKVCPInputView(parent);
		}
		return planesUkvcpView;
	}

	
	static Class wallApiClass;
	
	static Class loadClass(final String name) {
      try {
			return Class.forName(name);
      } catch (final ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
   }
}
