/*
 * Shared setup for the project tests: newlyBuiltSubProject loads the application when needed,
 * replaces the current project with a new one, sets the project flags and request date, and adds
 * one sub project typed as newly built. subFile then hangs sub files off the sub project it
 * returned. Each API object is bound to its form with controlData before any edit, so the edits
 * land in the forms the program holds.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.views.application.MainView;

import java.util.GregorianCalendar;

/**
 * The tests' start: a new project in the running program, with one newly built sub project, made through the
 * APIs the project screens call (request date 27/01/2006, as the built-in test projects have).
 */
public class NewProject {

	public static SubProjectAPI newlyBuiltSubProject(String name) throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI main = MainView.getInstance().getMainAPI();
		main.makeNewProject();
		ProjectAPI project = new ProjectAPI();
		project.controlData(main.getProjectData());
		project.editBooleanValue(Boolean.TRUE, "ag_for_bv");
		project.editDateValue(new GregorianCalendar(2006, 0, 27).getTime(), "requestdata");
		SubProjectAPI subProject = new SubProjectAPI();
		subProject.controlData(project.addSubProject(name));
		// The sub project is typed before it is returned, so every sub file a caller adds
		// afterwards belongs to a newly built sub project.
		subProject.editSubProjectType(ProjectType.NEWLY_BUILD, false);
		return subProject;
	}

	/** A sub file of the given function; with a covering K volume when one is named. */
	public static SubFileForm subFile(SubProjectAPI subProject, String name, SubFileFunction function, String coveringKVolume) throws Exception {
		SubFileAPI subFile = new SubFileAPI();
		SubFileForm subFileForm = subProject.addSubFile(name);
		subFile.controlData(subFileForm);
		subFile.editFunction(function);
		// With a null name the sub file gets no covering K volume at all; otherwise a new one is
		// added to the sub project and linked to this sub file.
		if (coveringKVolume != null) {
			subFile.editCoveringKVolume(subProject.addCoveringKVolume(coveringKVolume, "1"));
		}
		return subFileForm;
	}

}
