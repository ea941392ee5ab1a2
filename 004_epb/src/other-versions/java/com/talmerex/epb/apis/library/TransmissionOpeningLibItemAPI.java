package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;

/**
 * Transmission opening editor. It only stores values; nothing is recalculated.
 */
public class TransmissionOpeningLibItemAPI extends ApplicationAPI {

	/**
	 * @param n sets the transmission opening name 
	 * @param m sets the transmission opening manufacturer
	 * @param p sets the transmission opening product id
	 * @param r2 sets the transmission opening rate at 2 Pa
	 * @param r10 sets the transmission opening rate at 10 Pa
	 * @param b defines if the opening is fixed
	 */
	public void editTransmissionOpeningLibraryItem(String n, String m,
			String p, Double r2, Double r10, Boolean b) throws ConstraintException {
		getData().addElement("setName",n);
		getData().addElement("setManufacturer",m);
		getData().addElement("setProductid",p);
		getData().addElement("rate2pa",r2);
		getData().addElement("rate10pa",r10);
		getData().addElement("setIsFixed",b);
	}

	protected void beforeDestruct() {

	}

}
