/*
 * View contract the architect presenter drives: text getters and setters for each contact field, a
 * country code string, a Boolean reporter flag, a hook for the update listener, and a switch that
 * enables or disables the fields.
 */
package com.talmerex.epb.views.project.admin.architect;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.template.ArchitectPanel;

import javax.swing.JComponent;

public interface ArchitectView {
	
	public JComponent getComponent();

	public ArchitectPanel getArchitectPanel();

	public void showView();

	/**
	 * The presenter calls this once from init; ArchitectViewImpl also builds its panel here.
	 */
	public void addUpdateListener(
			ArchitectViewUpdatedEventListener architectViewUpdatedEventListener);

	public void setStatusReporter(StatusReporter statusreporter);

	public String getFirstName();
	
	public String getLastName();
	
	public String getFirm();
	
	public String getStreet();
	
	public String getHouseNumber();
	
	public String getBox();
	
	public String getCity();
	
	public String getZipCode();
	
	/**
	 * Country travels as a code string; the presenter converts a Country held in the model to its
	 * code before setting it.
	 */
	public String getCountryCode();
	
	public String getPhoneNumber();
	
	public Boolean isAlsoReporter();
	
	public void setAlsoReporter(Boolean isReporter);
	
	public void setLastName(String lastName);
	
	public void setFirstName(String firstName);
	
	public void setStreet(String street);
	
	public void setBox(String box);
	
	public void setHouseNumber(String houseNumber);
	
	public void setCity(String city);
	
	public void setZipCode(String zipCode);
	
	public void setCountryCode(String countryCode);
	
	public void setFirm(String firm);
	
	public void setPhoneNumber(String phoneNumber);
	
	/**
	 * The presenter passes the negation of the reporter flag, so a ticked reporter box disables
	 * the fields.
	 */
	public void enableAllComponents(Boolean enable);
	
}
