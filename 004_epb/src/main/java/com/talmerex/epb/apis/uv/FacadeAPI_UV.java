package com.talmerex.epb.apis.uv;

import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.LineWarmEdgeForm;
import com.talmerex.epb.forms.construction.PointWarmEdgeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;

/**
 * FacadeAPI_UV
 * 
 * This API is only used for creating Walls and Windows when the facade is part of a UV Calc
 *
 */
public class FacadeAPI_UV extends FacadeAPI {
	
private FacadeADTManagerEPU facadeUVManager;


	/**
	 * Always returns null, so no line warm edge form is created through this API.
	 */
	public LineWarmEdgeForm addLineWarmEdge() {
		return null;
	}

	/**
	 * Always returns null, so no point warm edge form is created through this API.
	 */
	public PointWarmEdgeForm addPointWarmEdge() {
		return null;
	}

	/**
	 * @throws ConstraintFailedException 
	 * addWall():
	* 
	* @return WallForm
	* 
	* Overriding the superclasses addWall() and adding a new Wall specific to UV Calculations
	*
	 */
	public WallForm addWall ( String name ) throws ConstraintFailedException {
		// The suffix is one more than the walls already held, counted before the new wall is added
		// below. With two walls and name "Wall", the result is "Wall3". A null name gives "null3".
		int num = ((Number)(this.getData().getNoOfElements("walls")+1)) .intValue();
		name+=num;
		// The wall is bound to facadeUVManager, which is only set in controlData, so controlData
		// must run first.
		WallADTManagerEPU wallADTManager = new WallADTManagerEPU(name, this.facadeUVManager);
		//passing on properties
		wallADTManager.addElement("set_theta_In_Degrees", this.getData().getElement("setSlopeInDegrees"));
		
		//adding the newly created wall to the facade data
		this.getData().addElement("walls", wallADTManager);
		
		//add the wall to the parent
		Form parent = (Form) this.getData().getElement("parent");
		// The same wall object is stored twice: under "walls" in this facade and under
		// "separationscons" in the facade's parent form.
		parent.addElement("separationscons", wallADTManager);

		
		return (WallForm) wallADTManager;
	}

	/**
	 * @throws ConstraintFailedException 
	 * addWindow():
	* 
	* @return WindowForm
	* 
	* Overriding the superclasses addWindow() and adding a new Window specific to UV Calculations
	*
	 */
	public WindowForm addWindow ( String name ) throws ConstraintFailedException {
		int num = ((Number)(this.getData().getNoOfElements("windows")+1)) .intValue();
		name+=num;
		WindowADTManagerEPU windowADTManager = new WindowADTManagerEPU(name, this.facadeUVManager);
		//passing on properties
		windowADTManager.addElement("set_phi_In_Degrees", this.getData().getElement("setOrientationInDegrees"));
		// Windows take both orientation and slope from the facade, while walls take only the
		// slope.
		windowADTManager.addElement("set_theta_In_Degrees", this.getData().getElement("setSlopeInDegrees"));
		
		//adding the newly created window to the facade data
		this.getData().addElement("windows", windowADTManager);
		
		//add the window to the parent
		Form parent = (Form) this.getData().getElement("parent");
		parent.addElement("separationscons", windowADTManager);

		
		return (WindowForm) windowADTManager;
	}

	public void controlData(Form data) {
		this.data = data;
		// data must be a FacadeADTManagerEPU, or the cast throws ClassCastException. data and the
		// manager are the same object, registered with itself.
		this.facadeUVManager = (FacadeADTManagerEPU) data;
		this.data.register(this.facadeUVManager);

	}

}
