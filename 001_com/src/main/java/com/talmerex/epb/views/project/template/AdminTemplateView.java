/*
 * Contract of the administrative template view. It exposes its Swing component, accepts
 * update-listener, button-listener and status-reporter wiring, and hands out its sub-panels: Vg,
 * fifteen Agp slots, five Eigenaar slots, the promoter/builder, the architect and the in-use date.
 * Listeners and status reporters for added Agp and Eigenaar panels have their own methods next to
 * the ones for the view as a whole.
 */
package com.talmerex.epb.views.project.template;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.ViewUpdatedEventListener;

import java.awt.Component;
import java.awt.event.ActionListener;

public interface AdminTemplateView {
	/**
	 * Retrieves the {@link Component} to add to the super view.
	 */
	public Component getComponent();

	public void showAdminTemplateView();

	public void addViewUpdateListener(ViewUpdatedEventListener listenerToAdd);

	public void addViewUpdateListenerToAddedAgp(ViewUpdatedEventListener listenerToAdd);

	public void addViewUpdateListenerToAddedEigenaar(ViewUpdatedEventListener listenerToAdd);

	/**
	 * Adds a listener to the button of the view.
	 * 
	 * @param listenerToAdd
	 */
	public void addButtonListener(ActionListener listenerToAdd);

	public void setStatusReporter(StatusReporter statusReporterToSet);

	public void setStatusReporterOnAddedAgp(StatusReporter statusReporterToSet);

	public void setStatusReporterOnAddedEigenaar(StatusReporter statusReporterToSet);

	public void dispose();

	public VgPanel getVgPanel();

	public AgpPanel getAgpPanel();

	/**
	 * Declared with the Agp2Panel subtype, so callers reach its checkbox accessors getIsAgp2 and
	 * setIsAgp2 without a cast; every other Agp slot returns the plain AgpPanel.
	 */
	public Agp2Panel getAgp2Panel();

	public AgpPanel getAgp3Panel();

	public AgpPanel getAgp4Panel();

	public AgpPanel getAgp5Panel();

	public AgpPanel getAgp6Panel();

	public AgpPanel getAgp7Panel();

	public AgpPanel getAgp8Panel();

	public AgpPanel getAgp9Panel();

	public AgpPanel getAgp10Panel();

	public AgpPanel getAgp11Panel();

	public AgpPanel getAgp12Panel();

	public AgpPanel getAgp13Panel();

	public AgpPanel getAgp14Panel();

	public AgpPanel getAgp15Panel();

	public EigenaarPanel getEigenaar1Panel();

	public EigenaarPanel getEigenaar2Panel();

	public EigenaarPanel getEigenaar3Panel();

	public EigenaarPanel getEigenaar4Panel();

	public EigenaarPanel getEigenaar5Panel();

	public DeclaringBuilderPanel getPromotorBouwheerPanel();

	public ArchitectPanel getArchitectPanel();

	public AdminDatumPanel getInUseDatePanel();

	public void addExtraAgpToContainer(Integer total);

	public void addExtraEigenaarToContainer(Integer total);

}
