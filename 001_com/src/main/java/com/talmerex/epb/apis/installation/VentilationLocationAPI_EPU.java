/*
 * Adds ADT wiring to the ventilation location editor: controlData requires the form to be a
 * VentilationLocationADTManagerEPU, keeps it and registers it on itself.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.VentilationLocationADTManagerEPU;
import com.talmerex.epb.forms.Form;

public class VentilationLocationAPI_EPU extends VentilationLocationAPI {
		
	private VentilationLocationADTManagerEPU adtmanager;
	

	@Override
	public void controlData(Form data_) {
		super.controlData(data_);
		this.adtmanager = (VentilationLocationADTManagerEPU) data_;
		data_.register(adtmanager);
	}

	@Override
	protected void doDestruct() {
	}

}
