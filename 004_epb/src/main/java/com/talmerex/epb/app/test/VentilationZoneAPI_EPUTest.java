/*
 * Checks that VentilationZoneAPI_EPU binds to a VentilationZoneADTManagerEPU and that energy
 * sectors and ventilation locations added through it are removed by destructData. The zone manager
 * takes an EPUVolumeADTManager as parent, which sits below project, sub-project and sub-file
 * forms. The second test adds and destroys twice, once with each destructData form.
 */
package com.talmerex.epb.app.test;

import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPU;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;

import junit.framework.TestCase;

/**
 * VentilationZoneAPI_EPUTest
 *
 */
public class VentilationZoneAPI_EPUTest extends TestCase
{
	/**
	 * Tests control data
	 */
	public void testControlData()
	{
		ProjectForm projectForm = new ProjectForm();
		SubProjectForm subProjectForm = new SubProjectForm(null,projectForm);
		SubFileForm subFileForm = new SubFileForm(null,subProjectForm);
		EPUVolumeADTManager data = new EPUVolumeADTManager(null,subFileForm);
		// The zone manager's parent is the EPU volume manager built just above.
		VentilationZoneADTManagerEPU vData = new VentilationZoneADTManagerEPU(null,data);
		VentilationZoneAPI_EPU api = new VentilationZoneAPI_EPU();
		
		// Before controlData the API holds no data, so the later equality shows the binding took
		// effect.
		assertNull(api.getData());
		
		api.controlData(vData);
		
		assertEquals(api.getData(), vData);
	}
	
	/**
	 * Tests the add and destroy methods for energy sectors and locations.
	 * @throws ConstraintFailedException 
	 */
	public void testAddAndDestroyEnergySectors() throws ConstraintFailedException
	{
		ProjectForm projectForm = new ProjectForm();
		SubProjectForm subProjectForm = new SubProjectForm(null,projectForm);
		SubFileForm subFileForm = new SubFileForm(null,subProjectForm);
		EPUVolumeADTManager data = new EPUVolumeADTManager(null,subFileForm);
		VentilationZoneADTManagerEPU vData = new VentilationZoneADTManagerEPU(null,data);
		VentilationZoneAPI_EPU api = new VentilationZoneAPI_EPU();
		
		api.controlData(vData);
		
		api.addEnergySector("");
		// addVentilationLocation takes no argument; one call gives a location count of 1.
		api.addVentilationLocation();
		
		assertEquals(vData.getNoOfElements("energysectors"),1);
		assertEquals(vData.getNoOfElements("locations"),1);
		
		// The no-argument form works on the data bound by controlData and must leave zero sectors
		// and locations.
		api.destructData();
		
		assertEquals(vData.getNoOfElements("energysectors"),0);
		assertEquals(vData.getNoOfElements("locations"),0);
		
		api.addEnergySector("");
		api.addVentilationLocation();
		
		assertEquals(vData.getNoOfElements("energysectors"),1);
		assertEquals(vData.getNoOfElements("locations"),1);
		
		// Here the manager is passed explicitly, after a second add has brought both counts back
		// to 1.
		api.destructData(vData);
		
		assertEquals(vData.getNoOfElements("energysectors"),0);
		assertEquals(vData.getNoOfElements("locations"),0);
	}
}
