/*
 * Defines the contract for the project info screen. Setters push stored values into its fields,
 * and getters read the entered values back. Further members register update listeners, attach a
 * status reporter and an action listener for the admin template button, and mark, reveal or unmark
 * components by name or aspect pair.
 */
package com.talmerex.epb.views.project.project;

import be.brinonia.epb.db.Gebied;
import be.brinonia.epb.software.FormAspectPair;

import com.talmerex.epb.framework.StatusReporter;

import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JComponent;

public interface ProjectInfoView {
	
	/**
	 * Returns the Swing component that holds the whole screen.
	 */
	public JComponent getComponent();
	
	public void showProjectInfoView();
	
	/**
	 * The listener gets two kinds of callback, one for action-driven updates and one for general
	 * updates.
	 */
	public void addUpdateListener(ProjectInfoViewUpdatedEventListener listener);
	
	/**
	 * Marks the component registered under this name. unmarkComponents removes the marking from
	 * components again.
	 */
	public void markComponentWithName(String componentName);
	
	/**
	 * Brings into view the component tied to the given form and aspect pair.
	 */
	public void showComponentWithName(FormAspectPair curAspectPair);
	
	public void unmarkComponents();
	
	public void setDossierNaam(String projectName);
	
	public void setDossierCode(String fileCode);
	
	public void setPostCode(Integer postCode);
	
	public void setPermission(String cityOfPermission);
	
	public void setGemeente(String city);
	
	public void setStraat(String streetname);
	
	public void setKadastraalAfdeling(Integer cadastraalAfdeling);
	
	public void setKadastraalSectie(String kadastraalSectie);
	
	public void setKadastraalNummers(String kadastraalNummer);
	
	public void setVerkavelingNaam(String verkaveling);
	
	public void setLotnummer(String lotNr);
	
	public void setAanvraagDatum(Date aanvraagDatum);
	
	public void setVerlenenDatum(Date aanstellingsDatum);

	public void setNisCode(String text);
	
	public void setAg(String ag);
	
	public String getProjectName();
	
	public String getProjectCode();
	
	public Integer getPostCode();
	
	public String getPermission();

	public String getCity();
	
	public String getStreet();
	
	public Integer getCadastralDivision();
	
	public String getCadastralSection();

	public String getCadastralNrs();
	
	public String getAllotment();
	
	public String getLotNr();
	
	public Date getRequestDate();
	
	public Date getLendDate();
	
	public String getNisCode();
	
	public String getCityPermissionCode();
	
	public void setStatusReporter(StatusReporter statusReporter);
	
	public Gebied getGebied();
	
	public void setAdminTemplateButtonListener(ActionListener listener);
	
	/**
	 * Returns a boxed Boolean, as do the radio-button and regularization getters.
	 */
	public Boolean getOnlyOneFile();

	public void setOnlyOneFile(Boolean onlyOneFile);

	public Date getMeldingDate();

	public void setMeldingDate(Date meldingDate);

	public Boolean getVergunningRadioButton();

	public Boolean getMeldingRadioButton();
	
	public Date getRequestWithoutVergunningDate();
	
	/**
	 * Paired with enableRequestWithoutVergunningDate, which switches this field on or off.
	 */
	public void setRequestWithoutVergunningDate(Date requestDate);
	
	public void setRegularization(boolean b);
	
	public Boolean getRegularization();
	
	public void enableRequestWithoutVergunningDate(boolean b);     

	/**
	 * Takes a boxed Boolean.
	 */
	public void enableData(Boolean b);

	public void setVergunningRadioButtonSelection(Boolean b);

	/**
	 * Returns a primitive boolean that a caller can use to decide whether to go on.
	 */
	public boolean verifiedWithUser();

}
