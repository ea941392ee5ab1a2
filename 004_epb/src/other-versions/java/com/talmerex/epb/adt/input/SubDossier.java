/*
 * Base class keeping a link to a parent NewBuildingProject, which starts as a new instance, so it
 * is non-null until set otherwise.
 */
package com.talmerex.epb.adt.input;

public abstract class SubDossier {
	
	protected NewBuildingProject parentNewBuildingProject = new NewBuildingProject();  
	
	public NewBuildingProject getParentNewBuildingProject() {
		return parentNewBuildingProject;
	}
	
	public void setParentNewBuildingProject(NewBuildingProject newBuildingProject) {
		parentNewBuildingProject = newBuildingProject;
	}
}
