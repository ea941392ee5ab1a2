package com.talmerex.epb.views.result;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.views.EditorScreens;
import com.talmerex.epb.views.application.MainView;

import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JTextArea;

import org.junit.Test;

/**
 * J57: the E-level of an EPW volume whose sector has no input yet lists what is missing, each entry
 * named by the aspectfeedback bundle.
 */
public class InputValidationFeedbackViewTest {

	@Test
	public void missingInputOfAnEmptySectorIsListed() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI main = MainView.getInstance().getMainAPI();
		main.makeNewProject();
		ProjectAPI project = new ProjectAPI();
		project.controlData(main.getProjectData());
		project.editDateValue(new GregorianCalendar(2006, 0, 27).getTime(), "requestdata");
		SubProjectAPI subProject = new SubProjectAPI();
		subProject.controlData(project.addSubProject("Deel"));
		subProject.editSubProjectType(ProjectType.NEWLY_BUILD, false);
		SubFileAPI subFile = new SubFileAPI();
		SubFileForm subFileForm = subProject.addSubFile("Woning");
		subFile.controlData(subFileForm);
		subFile.editFunction(SubFileFunction.RESIDENCE);
		subFile.editCoveringKVolume(subProject.addCoveringKVolume("K", "1"));
		EPWVolumeAPI volume = new EPWVolumeAPI();
		volume.controlData((Form) subFileForm.getElement("volume"));
		VentilationZoneAPI_EPW zone = new VentilationZoneAPI_EPW();
		zone.controlData(volume.addVentilationZone("Zone"));
		zone.addEnergySector("Sector");

		Vector missingInput = volume.calculateE();
		assertFalse(missingInput.isEmpty());
		InputValidationFeedbackView feedback = new InputValidationFeedbackView(LocaleManager.INSTANCE.getResourceBundle());
		feedback.display(missingInput);
		String text = EditorScreens.components(feedback.getFeedBackView(), JTextArea.class).get(0).getText();
		assertEquals(missingInput.size(), text.split("\n").length);
	}

}
