/*
 * Checks that EPUVolumeAPI binds to an EPUVolumeADTManager and that ventilation zones added
 * through the API land in that manager and are removed again. Each test builds the same chain of
 * project, sub-project and sub-file forms, because the manager takes the sub-file form as its
 * parent.
 */
package com.talmerex.epb.app.test;

import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;

import junit.framework.TestCase;

/**
 * EPUVolumeAPITests
 *
 */
public class EPUVolumeAPITest extends TestCase
{
	/**
	 * Tests the setting of the data to a EPUVolumeAPI.
	 */
	public void testControlData()
	{
		ProjectForm projectForm = new ProjectForm();
		SubProjectForm subProjectForm = new SubProjectForm(null,projectForm);
		SubFileForm subFileForm = new SubFileForm(null,subProjectForm);
		// Every form and manager here gets null as first constructor argument; only the parent
		// link is supplied.
		EPUVolumeADTManager data = new EPUVolumeADTManager(null,subFileForm);
		EPUVolumeAPI api = new EPUVolumeAPI();
		
		// A fresh API holds no data, which fixes the baseline that controlData must change.
		assertNull(api.getData());
		
		api.controlData(data);
		
		assertEquals(api.getData(), data);
	}
	
	/**
	 * Tests the add and destroy functions of the
	 * EPUVolumeAPI.
	 * @throws ConstraintFailedException 
	 */
	public void testAddAndDestroyVentilation() throws ConstraintFailedException
	{
		ProjectForm projectForm = new ProjectForm();
		SubProjectForm subProjectForm = new SubProjectForm(null,projectForm);
		SubFileForm subFileForm = new SubFileForm(null,subProjectForm);
		EPUVolumeADTManager data = new EPUVolumeADTManager(null,subFileForm);
		EPUVolumeAPI api = new EPUVolumeAPI();
		
		api.controlData(data);
		
		api.addVentilationZone(null);
		// The count is read from the manager itself, so a 1 shows the add went into the bound
		// object.
		assertEquals(data.getNoOfElements("ventilationzones"),1);
		api.destructData();
		assertEquals(data.getNoOfElements("ventilationzones"),0);
		api.addVentilationZone(null);
		assertEquals(data.getNoOfElements("ventilationzones"),1);
		// This round passes the manager explicitly, whereas the first round used the no-argument
		// destructData; both must leave zero zones.
		api.destructData(data);
		assertEquals(data.getNoOfElements("ventilationzones"),0);
	}
}
