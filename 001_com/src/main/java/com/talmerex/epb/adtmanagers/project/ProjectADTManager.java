/*
 * Builds a NewBuildingProject from the project form's claims and copies the form's "requestdata"
 * element into the shared ClaimsInformation instance. Every constructor registers this object as
 * its own observer and copies that date straight away. Later "requestdata" updates re-copy it
 * through handleAspectUpdatedEvent, and add, remove and clear events all pass through that check.
 * getADT() creates the project lazily and scans every claim for EPW and EPU volumes. Once the
 * project exists, each claim added or removed is applied to it one at a time, and each added
 * volume also resets the project's request date.
 */
package com.talmerex.epb.adtmanagers.project;

import be.brinonia.epb.project.Verslaggever;

import com.talmerex.epb.adt.input.ClaimsInformation;
import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.NewBuildingProject;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Date;
import java.util.Iterator;

public class ProjectADTManager extends ProjectForm implements Observer {

	/**
	 * Created lazily by getADT(). The circulation-line and collective warm-water managers also
	 * call getADT() on this manager and attach their own objects to this project.
	 */
	private NewBuildingProject adt;
	
	public ProjectADTManager() {
		registerMyself();

	} 

	public ProjectADTManager( String name) {
		super(name);
		registerMyself();
	}

	public ProjectADTManager( String name, Verslaggever template, Boolean useDefault) {
		super(name,template,useDefault);
		registerMyself();
	}

	public NewBuildingProject getADT() {
		if (adt == null)
			create();
		return adt;
	}
	
	
	
	/**
	 * EPW volumes are added before EPU volumes, and every added volume overwrites the request
	 * date. So when any EPU claim exists, the last EPU claim decides the final date; otherwise the
	 * last EPW claim does.
	 */
	private void create() {
		adt = new NewBuildingProject();
		updateEPWVolumes();
		updateEPUVolumes();
	}	

	private void updateEPWVolumes() {
		
		// Every item in "claims" must be a ClaimForm, or the cast throws.
		for (Iterator i = getIterator("claims"); i.hasNext(); ) {

			ClaimForm claim = (ClaimForm)i.next();
			ProjectForm projectForm = FormUtility.getParentProjectForm(claim);
			Object o = claim.getElement("volume");
			if (o instanceof EPWVolumeForm ) {
				adt.addEPWVolume(((EPWVolumeADTManager)o).getADT());
				
				Date date = this.getRequestDate(projectForm);	
				adt.setRequestDate(date);
			}
		}
	}

	private void updateEPUVolumes() {
		
		for (Iterator i = getIterator("claims"); i.hasNext(); ) {
			
			ClaimForm claim = (ClaimForm)i.next();
			Object o = claim.getElement("volume");
			if (o instanceof EPUVolumeADTManager ) {
				adt.addEPUVolume(((EPUVolumeADTManager)o).getADT());
				// As for an EPW claim, the date comes from the claim's own parent project form.
				adt.setRequestDate(this.getRequestDate(FormUtility.getParentProjectForm(claim)));
			}
			
		}
	}


	/**
	 * Runs the requestdata check first. The claims branch runs only once getADT() has built adt;
	 * before that, create() reads every claim itself.
	 */
	public void catchAspectAddedEvent(AspectAddedEvent e) {
		handleAspectUpdatedEvent(e);
		if(adt != null && e.getAspect().equals("claims")) {
			ClaimForm claim = (ClaimForm)e.getValue();
			Object o = claim.getElement("volume");
			ProjectForm projectForm = FormUtility.getParentProjectForm(claim);
			if (o instanceof EPWVolumeForm) {
				adt.addEPWVolume(((EPWVolumeADTManager)o).getADT());

				Date date = this.getRequestDate(projectForm);	
				adt.setRequestDate(date);
			}
			else if(o instanceof EPUVolumeADTManager) {
				adt.addEPUVolume(((EPUVolumeADTManager)o).getADT());
				adt.setRequestDate(this.getRequestDate(projectForm));
			}
		} 

	}

	/**
	 * Chooses one of three dates. If "regularization" is true, it returns "regularizationdate".
	 * Otherwise, if "ag_for_bv" is true, it returns "requestdata"; if not, "meldingdate". For
	 * example, regularization false and ag_for_bv true gives "requestdata". Both flags are
	 * unboxed, so neither may be null.
	 */
	private Date getRequestDate(ProjectForm projectForm){
		Date requestDate = null;	
		if( (Boolean) projectForm.getElement("regularization"))
			requestDate = (Date) projectForm.getElement("regularizationdate");
		else{
			Boolean agForBv = (Boolean) projectForm.getElement("ag_for_bv");
			if(agForBv)
				requestDate = (Date) projectForm.getElement("requestdata");	
			else
				requestDate = (Date) projectForm.getElement("meldingdate");
		}
		return requestDate;
	}

	public void catchAspectClearedEvent(AspectClearedEvent e) {
		handleAspectUpdatedEvent(e);
	}

	/**
	 * Removal mirrors addition but leaves the project's request date as it was.
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
		handleAspectUpdatedEvent(e);
		if(adt != null && e.getAspect().equals("claims")) {
			ClaimForm claim = (ClaimForm)e.getValue();
			Object o = claim.getElement("volume");
			if (o instanceof EPWVolumeForm) {
				adt.removeEPWVolume(((EPWVolumeADTManager)o).getADT());
			}
			else if(o instanceof EPUVolumeADTManager) {
				adt.removeEPUVolume(((EPUVolumeADTManager)o).getADT());
			}
		} 

	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
		handleAspectUpdatedEvent(e);

	}

	/**
	 * Only a connect to this object itself refreshes the license request date.
	 */
	public void connect(Subject s) {
		if (this.equals(s)) {
			updateLicenseRequestDate();
		}
	}

	public void disconnect() {
	
		
	}

	/**
	 * Unlike the other managers here, no getADT() call comes before dispatch, so the project may
	 * still be unbuilt when the handlers run; that is why they test adt for null.
	 */
	public void notify(AspectUpdatedEvent e) {
      e.accept(this);
		
	}

	/**
	 * Only "requestdata" is observed, which matches the single aspect that
	 * handleAspectUpdatedEvent reacts to.
	 */
	public boolean observesAspect(String aspect) {
		return "requestdata".equals(aspect);
	}

	private void handleAspectUpdatedEvent(AspectUpdatedEvent e) {
		if ("requestdata".equals(e.getAspect())) {
			updateLicenseRequestDate();
		}
	}
	
	private void updateLicenseRequestDate() {
		// Copies the form's "requestdata" value directly, regardless of which date getRequestDate
		// would pick for the project.
		ClaimsInformation.getInstance().setLicenseRequestDate((Date) getElement("requestdata"));
	}
	
	/**
	 * Registers first, then makes the first copy. Every constructor runs both after its superclass
	 * constructor returns.
	 */
	private void registerMyself() {
		register(this);
		updateLicenseRequestDate();
	}
	
}
