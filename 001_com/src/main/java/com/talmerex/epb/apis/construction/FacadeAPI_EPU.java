/*
 * EPU variant of the facade API: its string-based add methods create an EPU wall or window, set
 * the base name, and pass it to the shared FacadeAPI logic that numbers and links it.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;

/** EPU
 * Facade API
 */
public class FacadeAPI_EPU extends FacadeAPI {
	private FacadeADTManagerEPU adtmanager;

	@Override
	public WallForm addWall(String choise) throws ConstraintFailedException{
		WallForm wall = new WallAPI_EPU().createWall();
		wall.addElement("setName" , choise);
		return addWall(wall);
	}
	
	@Override
	public WindowForm addWindow(String choise) throws ConstraintFailedException{
		WindowForm window = new WindowAPI_EPU().createWindow();
		window.addElement("setName" , choise);
		return addWindow(window);
	}
	
	@Override
	public void controlData(Form data) {

		// sets the data directly instead of calling super.controlData
		this.data = data;
		// The form must itself be a FacadeADTManagerEPU, and that same object is then registered
		// with itself.
		adtmanager = (FacadeADTManagerEPU) data;
		data.register(adtmanager);
	}

}
