/*
 * Checks that EPWVolumeAPI binds to an EPWVolumeADTManager and that members created through it and
 * through a separate TapSystemAPI are all cleared by one destructData call. The tap API works on
 * the tap water system element held inside the volume manager. As a result, both APIs share the
 * same data, and the volume counts include tap nodes as well.
 */
package com.talmerex.epb.app.test;

import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;

import junit.framework.TestCase;

/**
 * EPWVolumeAPITest
 *
 */
public class EPWVolumeAPITest extends TestCase
{
	/**
	 * Tests the setting of the data to a EPWVolumeAPI.
	 */
	public void testControlData()
	{
		ProjectForm projectForm = new ProjectForm();
		SubProjectForm subProjectForm = new SubProjectForm(null,projectForm);
		SubFileForm subFileForm = new SubFileForm(null,subProjectForm);
		EPWVolumeADTManager data = new EPWVolumeADTManager(null,subFileForm);
		EPWVolumeAPI api = new EPWVolumeAPI();
		
		assertNull(api.getData());
		
		api.controlData(data);
		
		assertEquals(api.getData(), data);
	}
	
	/**
	 * Tests the add and destroy methods.
	 * @throws ConstraintFailedException 
	 */
	public void testAddAndDestroyMembers() throws ConstraintFailedException
	{
		ProjectForm projectForm = new ProjectForm();
		SubProjectForm subProjectForm = new SubProjectForm(null,projectForm);
		SubFileForm subFileForm = new SubFileForm(null,subProjectForm);
		EPWVolumeADTManager data = new EPWVolumeADTManager(null,subFileForm);
		TapSystemAPI tapApi = new TapSystemAPI();
		EPWVolumeAPI api = new EPWVolumeAPI();
		api.controlData(data);
		// The tap API is bound to the volume manager's own tapwatersystem element, cast to Form,
		// so the tap additions below belong to this volume.
		tapApi.controlData((Form)data.getElement("tapwatersystem"));
		
		//Add
		api.addVentilationZone(null);
		// The flag is set to TRUE before addSunCollector is called, and the test then expects
		// exactly one sun collector.
		api.editBooleanValue(Boolean.TRUE, "thermalsunenergy");
		api.addSunCollector();
		tapApi.addCirculationLine(null);
		tapApi.addTapNode(null);
		
		assertEquals(data.getNoOfElements("ventilationzones"),1);
		assertEquals(data.getNoOfElements("suncollectors"),1);
		// Tap nodes are counted on the volume manager and again on the tap system's data, and both
		// must read 1 after a single addTapNode.
		assertEquals(data.getNoOfElements("tapnodes"),1);
		assertEquals(tapApi.getData().getNoOfElements("tapnodes"),1);
		assertEquals(tapApi.getData().getNoOfElements("circlines"),1);
		
		//Destroy
		api.destructData();
		
		assertEquals(data.getNoOfElements("ventilationzones"),0);
		assertEquals(data.getNoOfElements("suncollectors"),0);
		assertEquals(data.getNoOfElements("tapnodes"),0);
		assertEquals(tapApi.getData().getNoOfElements("tapnodes"),0);
		assertEquals(tapApi.getData().getNoOfElements("circlines"),0);
	}
}
