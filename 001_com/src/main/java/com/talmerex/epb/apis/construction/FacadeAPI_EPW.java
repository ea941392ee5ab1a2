/*
 * EPW variant of the facade API: it builds EPW walls and windows with the given base name, which
 * FacadeAPI then suffixes with a sequence number and links into the facade and its volume.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPW;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;

public class FacadeAPI_EPW extends FacadeAPI {

	private FacadeADTManagerEPW adtmanager;

	@Override
	public WallForm addWall(String name) throws ConstraintFailedException {
		WallForm wall = new WallAPI_EPW().createWall();
		wall.addElement("setName", name );
		return addWall(wall);
	}

	@Override
	public WindowForm addWindow(String name) throws ConstraintFailedException {
		WindowForm window = new WindowAPI_EPW().createWindow();
		window.addElement("setName", name );
		return addWindow(window);
	}
	
	@Override
	public void controlData(Form data) {
		super.controlData(data);
		// Unlike the EPU variant, this runs super.controlData first; the form must be a
		// FacadeADTManagerEPW and is registered with itself.
		adtmanager = (FacadeADTManagerEPW) data;
		data.register(adtmanager);
	}
	
	
}
