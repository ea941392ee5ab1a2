package com.talmerex.epb.adt.input;

/**
 * This is a sub dossier. One sub dossier contains one simulation model.
 *
 */
public abstract class SubDossier {
	
	
	
	/**
	 * The project this sub dossier belongs to.
	 */
	protected NewBuildingProject parentNewBuildingProject = new NewBuildingProject();

	/**
	 * Get the parent project this sub dossier belongs to.
	 * @return The parent project.
	 */
	public NewBuildingProject getParentNewBuildingProject() {
		// Each sub dossier starts with its own new project, so two sub dossiers share a project
		// only after setParentNewBuildingProject.
		return parentNewBuildingProject;
	}

	/**
	 * Set the parent project this sub dossier belongs to.
	 * @param parentNewBuildingProject The parent project.
	 */
	public void setParentNewBuildingProject(NewBuildingProject parentNewBuildingProject) {
		this.parentNewBuildingProject = parentNewBuildingProject;
	}
	

}
