package com.talmerex.epb.aspects;

/**
 * Through TrFacadeOpeningAspects it sees every glazing, facade and transmission key. U_F has the
 * same string as WindowProfileAspects.U_F.
 */
public interface WindowLibItemAspects extends TrFacadeOpeningAspects{
	final String PROFILE_PRODUCTID = "wt_profileproductid";
	
	final String CHAMBERCOUNT = "wt_chambercount";
	final String AVG_THICKNESS = "wt_avgthickness";
	final String THERMAL_INTERRUPTION = "wt_thermalinterruption";
	final String U_F = "get_U_f";
}
