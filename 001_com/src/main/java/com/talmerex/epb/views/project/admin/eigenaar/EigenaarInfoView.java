/*
 * View contract that exposes a form of name, firm and address fields as plain Strings, so the
 * presenter can copy them to and from the model without touching Swing controls. It also hands out
 * the component and the backing panel, registers one update listener and passes on the status
 * reporter.
 */
package com.talmerex.epb.views.project.admin.eigenaar;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.template.EigenaarPanel;

import javax.swing.JComponent;

public interface EigenaarInfoView {

	public JComponent getComponent();
	
	public EigenaarPanel getEigenaarPanel();
	
	public void show();
	
	/**
	 * In EigenaarInfoViewImpl this call also builds the content before it attaches the listener.
	 */
	public void addUpdateListener(EigenaarViewUpdatedEventListener viewUpdatedListener);
	
	public String getEigenaarName();
	
	public void setEigenaarName(String name);
	
	public String getEigenaarFirstName();
	
	public void setEigenaarFirstName(String firstName);
	
	public String getEigenaarFirm();
	
	public void setEigenaarFirm(String firm);
	
	public String getEigenaarRechtsvorm();
	
	public void setEigenaarRechtsvorm(String rechtsvorm);
	
	public String getEigenaarStreet();
	
	public void setEigenaarStreet(String street);
	
	public String getEigenaarHouseNr();
	
	public void setEigenaarHouseNr(String houseNr);
	
	public String getEigenaarBoxNr();
	
	public void setEigenaarBoxNr(String boxNr);
	
	public String getEigenaarPostNr();
	
	public void setEigenaarPostNr(String postNr);
	
	/**
	 * The country travels as a String code; the presenter turns a Country object into its code
	 * before it calls the setter.
	 */
	public String getEigenaarCountry();
	
	public void setEigenaarCountry(String country);
	
	public String getEigenaarCity();
	
	public void setEigenaarCity(String city);
	
	public void setStatusreporter(StatusReporter statusreporter);
	
}
