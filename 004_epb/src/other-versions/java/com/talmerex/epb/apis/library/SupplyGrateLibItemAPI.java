/*
 * Stores supply grate library data in the bound form through two editors. The fixed variant writes
 * flow rates at 2 and 10 Pa together with a design surface. The slot variant writes each rate with
 * its height and no surface. Neither editor recalculates anything.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.options.GrateType;

public class SupplyGrateLibItemAPI extends ApplicationAPI {

	/**
	 * Writes ten keys in order. A ConstraintException from addElement stops at that key and leaves
	 * the earlier keys already updated.
	 */
	public void editFixedSupplyGrateLibraryItem(String n, String m,
			String p, GrateType type, Double r2, Double r10, 
			Boolean c, Boolean u, Double udesign, Double Adesign) throws ConstraintException {
		getData().addElement("setName",n);
		getData().addElement("setManufacturer",m);
		getData().addElement("setProductid",p);
		getData().addElement("type",type);
		getData().addElement("rate2pa",r2);
		getData().addElement("rate10pa",r10);
		getData().addElement("setIsControlable",c);
		getData().addElement("uknown",u);
		getData().addElement("u",udesign);
		getData().addElement("surface",Adesign);
	}
	
	/**
	 * Unlike the fixed variant, this does not write surface, so any earlier surface value stays in
	 * the form.
	 */
	public void editSlotSupplyGrateLibraryItem(String n, String m,
			String p, GrateType type, Double r2, Double r2height, 
			Double r10, Double r10height, Boolean c, Boolean u, Double udesign) throws ConstraintException {
		getData().addElement("setName",n);
		getData().addElement("setManufacturer",m);
		getData().addElement("setProductid",p);
		getData().addElement("type",type);
		getData().addElement("rate2pa",r2);
		getData().addElement("height2pa",r2height);
		getData().addElement("rate10pa",r10);
		getData().addElement("height10pa",r10height);
		getData().addElement("setIsControlable",c);
		getData().addElement("uknown",u);
		getData().addElement("u",udesign);
	}

	protected void beforeDestruct() {}
}
