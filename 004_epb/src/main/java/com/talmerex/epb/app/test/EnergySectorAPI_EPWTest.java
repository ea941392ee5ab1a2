/*
 * Checks that EnergySectorAPI_EPW binds to an EnergySectorADTManagerEPW and that facades and
 * spaces added through it are removed by destructData. The manager sits at the end of a parent
 * chain: project, sub-project, sub-file, EPW volume, EPW ventilation zone, energy sector. The
 * whole chain is built for each test. The second test runs add and destroy twice to show the
 * manager can be filled again once emptied.
 */
package com.talmerex.epb.app.test;

import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPW;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;

import junit.framework.TestCase;

/**
 *EnergySectorAPI_EPWTest
 *
 */
public class EnergySectorAPI_EPWTest extends TestCase
{
	/**
	 * Tests the controlData method
	 */
	public void testControlData()
	{
		ProjectForm projectForm = new ProjectForm();
		SubProjectForm subProjectForm = new SubProjectForm(null,projectForm);
		SubFileForm subFileForm = new SubFileForm(null,subProjectForm);
		EPWVolumeADTManager epuData = new EPWVolumeADTManager(null,subFileForm);
		VentilationZoneADTManagerEPW venUData = new VentilationZoneADTManagerEPW(null,epuData);
		// The energy sector manager takes the ventilation zone manager as parent, which in turn
		// takes the EPW volume manager.
		EnergySectorADTManagerEPW enUData = new EnergySectorADTManagerEPW(null,venUData);
		EnergySectorAPI_EPW api = new EnergySectorAPI_EPW();
		
		// A new API has no data until controlData is called.
		assertNull(api.getData());
		
		api.controlData(enUData);
		
		assertEquals(api.getData(), enUData);
	}
	
	/**
	 * Test the add and destruct functionality
	 * @throws ConstraintFailedException 
	 */
	public void testAddAndDestroyFacadesSpaces() throws ConstraintFailedException
	{
		//Control Data
		ProjectForm projectForm = new ProjectForm();
		SubProjectForm subProjectForm = new SubProjectForm(null,projectForm);
		SubFileForm subFileForm = new SubFileForm(null,subProjectForm);
		EPWVolumeADTManager epuData = new EPWVolumeADTManager(null,subFileForm);
		VentilationZoneADTManagerEPW venUData = new VentilationZoneADTManagerEPW(null,epuData);
		EnergySectorADTManagerEPW enUData = new EnergySectorADTManagerEPW(null,venUData);
		EnergySectorAPI_EPW api = new EnergySectorAPI_EPW();
		
		api.controlData(enUData);
		
		// Passing null still creates one facade and one space, as the counts of 1 below show.
		api.addFacade(null);
		api.addSpace(null);
		
		assertEquals(enUData.getNoOfElements("facades"),1);
		assertEquals(enUData.getNoOfElements("spaces"),1);
		
		api.destructData();
		
		assertEquals(enUData.getNoOfElements("facades"),0);
		assertEquals(enUData.getNoOfElements("spaces"),0);
		
		// After destructData the counts return to 1, not 2, so the first members were removed
		// rather than hidden.
		api.addFacade(null);
		api.addSpace(null);
		
		assertEquals(enUData.getNoOfElements("facades"),1);
		assertEquals(enUData.getNoOfElements("spaces"),1);
		
		// Both rounds in this test use the no-argument destructData on the bound data.
		api.destructData();
		
		assertEquals(enUData.getNoOfElements("facades"),0);
		assertEquals(enUData.getNoOfElements("spaces"),0);
	}
}
