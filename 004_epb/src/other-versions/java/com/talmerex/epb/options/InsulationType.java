/*
 * Defines twenty insulation material options, each pairing an id from 0 to 19 with an element name
 * and a conductivity, collects them in one choice list, and resolves an id to its shared constant.
 * The constants fall into a _CERT group and a _NONCERT group. For each base name present in both
 * groups, the _NONCERT entry has the higher conductivity, e.g. MW 0.041 against 0.045,
 * PF_CLOSEDCELLS 0.025 against 0.03.
 */
package com.talmerex.epb.options;

public class InsulationType extends MaterialOption {
	/**
	 * Ids 0 to 7 are the _CERT entries. ICB_NONCERT takes id 8, directly after them, so the
	 * _NONCERT ids run from 8 to 19.
	 */
	public static final InsulationType MW_CERT = new InsulationType(0, 0.041, "mw_cert");
	public static final InsulationType EPS_CERT = new InsulationType(1, 0.04, "eps_cert");
	public static final InsulationType PF_CERT = new InsulationType(2, 0.025, "pf_cert");
	public static final InsulationType PF_CLOSEDCELLS_CERT = new InsulationType(3, 0.025, "pf_closed_cert");
	public static final InsulationType PURPIR_CERT = new InsulationType(4, 0.028, "purpir_cert");
	public static final InsulationType XPS_CERT = new InsulationType(5, 0.034, "xps_cert");
	public static final InsulationType CG_CERT = new InsulationType(6, 0.048, "cg_cert");
	public static final InsulationType EPB_CERT = new InsulationType(7, 0.055, "epb_cert");
	public static final InsulationType ICB_NONCERT = new InsulationType(8, 0.05, "icb_noncert");
							
	/**
	 * Conductivity values repeat across types, e.g. 0.025 twice and 0.045 four times, so a type
	 * must be identified by its id or element name, not by its conductivity.
	 */
	public static final InsulationType MW_NONCERT = new InsulationType(9, 0.045, "mw_noncert");
	public static final InsulationType EPS_NONCERT = new InsulationType(10, 0.045, "eps_noncert");
	public static final InsulationType PEF_NONCERT = new InsulationType(11, 0.045, "pef_noncert");
	public static final InsulationType PF_NONCERT = new InsulationType(12, 0.045, "pf_noncert");
	public static final InsulationType PF_CLOSEDCELLS_NONCERT = new InsulationType(13, 0.03, "pf_closed_noncert");
	public static final InsulationType PURPIR_NONCERT = new InsulationType(14, 0.035, "purpir_noncert");
	public static final InsulationType XPS_NONCERT = new InsulationType(15, 0.04, "xps_noncert");
	public static final InsulationType CG_NONCERT = new InsulationType(16, 0.055, "cg_noncert");
	public static final InsulationType EPB_NONCERT = new InsulationType(17, 0.06, "epb_noncert");
	public static final InsulationType VERMICULITE_NONCERT = new InsulationType(18, 0.065, "vermiculite_noncert");
	public static final InsulationType EXP_VERMICULITE_NONCERT = new InsulationType(19, 0.09, "exp_vermiculite_noncert");
		
	
	/**
	 * Listed in id order, so validChoises[i] has id i for every i from 0 to 19.
	 */
	public static final InsulationType[] validChoises = {MW_CERT, EPS_CERT, PF_CERT, PF_CLOSEDCELLS_CERT, PURPIR_CERT, XPS_CERT, CG_CERT, EPB_CERT, ICB_NONCERT,
															MW_NONCERT, EPS_NONCERT,PEF_NONCERT, PF_NONCERT, PF_CLOSEDCELLS_NONCERT, PURPIR_NONCERT, XPS_NONCERT, CG_NONCERT, EPB_NONCERT, VERMICULITE_NONCERT, EXP_VERMICULITE_NONCERT};
	
	public InsulationType(int id, double conductivity, String elementName){
		this.id = id;
		this.elementName = elementName;
		this.conductivity = conductivity;
	}

	/**
	 * Sequential equality tests cover ids 0 to 19; any other value returns null.
	 */
	public static InsulationType getOption(int val) {
		if(val==0)
			return MW_CERT;
		if(val==1)
			return EPS_CERT;
		if(val==2)
			return PF_CERT;
		if(val==3)
			return PF_CLOSEDCELLS_CERT;
		if(val==4)
			return PURPIR_CERT;
		if(val==5)
			return XPS_CERT;
		if(val==6)
			return CG_CERT;
		if(val==7)
			return EPB_CERT;
		if(val==8)
			return ICB_NONCERT;
		
		
		
		if(val==9)
			return MW_NONCERT;
		if(val==10)
			return EPS_NONCERT;
		if(val==11)
			return PEF_NONCERT;
		if(val==12)
			return PF_NONCERT;
		if(val==13)
			return PF_CLOSEDCELLS_NONCERT;
		if(val==14)
			return PURPIR_NONCERT;
		if(val==15)
			return XPS_NONCERT;
		if(val==16)
			return CG_NONCERT;
		if(val==17)
			return EPB_NONCERT;
		if(val==18)
			return VERMICULITE_NONCERT;
		if(val==19)
			return EXP_VERMICULITE_NONCERT;

		return null;
	}

}
