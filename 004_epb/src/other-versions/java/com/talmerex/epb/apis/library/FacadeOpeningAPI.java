/*
 * Provides shared editing logic for façade-opening APIs: each edit writes wt_-prefixed elements
 * into the bound form and then calls the subclass's calculate_U_w_ind to refresh the result.
 * Subclasses supply that calculation and can use the protected requirement checks and calculators
 * created here. Several edits cascade: choosing the EQ method forces softwood as the profile
 * manufacturer, clearing the fill panel switches the border connection on, and that border flag in
 * turn resets psi_p. While the method is EQ, double edits are stored without recalculation.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adtmanagers.library.WindowProfileADTMAnager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.requirements.ShutterRequirements;
import com.talmerex.epb.requirements.SealRequirements;
import com.talmerex.epb.requirements.FrameRequirements;
import com.talmerex.epb.requirements.OpeningRequirements;
import com.talmerex.epb.elements.OpeningSpaceHolderVisitor;
import com.talmerex.epb.elements.FacadeOpeningProcessor;
import com.talmerex.epb.elements.WindowCalculator;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileForm;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.constants.WindowKeys;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.WindowProfiles;

import java.util.Iterator;
import java.util.Vector;

public abstract class FacadeOpeningAPI extends ApplicationAPI implements WindowKeys
{
	protected SealRequirements profileCalculator = new SealRequirements();
	protected FrameRequirements fillPanelCalculator = new FrameRequirements();
	protected ShutterRequirements borderCalculator = new ShutterRequirements();
	protected OpeningRequirements ventilationCalculator = new OpeningRequirements();
	protected WindowCalculator uwCalculator = new WindowCalculator();
	protected OpeningSpaceHolderVisitor profileInputCalculator = new OpeningSpaceHolderVisitor();
	protected FacadeOpeningProcessor fillPanelInputCalculator = new FacadeOpeningProcessor();
	
	/**
	 * Subclasses implement the U_w recalculation; every caller in this class ignores the returned
	 * Vector.
	 */
	public abstract Vector calculate_U_w_ind(); 

	public void editProfileManufacturer(Object object) throws ConstraintException 
	{
		getData().addElement("wt_profilemanufacturer", object);
		// A new manufacturer invalidates each profile's chosen product, so every form in
		// wt_profiles has its productid cleared before recalculating.
		Iterator iter = getData().getIterator("wt_profiles");
		while (iter.hasNext())((Form)iter.next()).addElement("productid", null);
		calculate_U_w_ind();
	}

	public void editCalculationMethod( FacadeOpeningCalcMethod FacadeOpeningCalcMethod) throws ConstraintException 
	{
		getData().addElement("wt_calcmethod", FacadeOpeningCalcMethod);
		// With EQ the profile manufacturer is fixed to SOFTWOOD, which also clears profile
		// products and recalculates; other methods keep the current manufacturer and trigger no
		// recalculation here.
		if (FacadeOpeningCalcMethod == FacadeOpeningCalcMethod.EQ)
			editProfileManufacturer(WindowProfiles.SOFTWOOD);
	}

	public void editVentilation(Object object) throws ConstraintException 
	{
		getData().addElement("wt_ventilationgrate", object);
	    calculate_U_w_ind();
	}

	public void editFillpannel(Form obj) throws ConstraintException 
	{
		getData().addElement("wt_fillpannel", obj);
		// With no fill panel, wt_l_p and wt_a_p are cleared and the border connection is turned
		// on; with a panel it is turned off, and both paths go through editBooleanValue, which in
		// this class also recalculates.
		if (obj == null) 
		{
			getData().clear(new String[] { "wt_l_p", "wt_a_p" });
			editBooleanValue(Boolean.TRUE, "wt_borderConnection");
		} else editBooleanValue(Boolean.FALSE, "wt_borderConnection");
    	calculate_U_w_ind();
	}

	public void editProfileType(WindowProfiles wnProfile) throws ConstraintException 
	{
		// Changing the profile type discards every existing profile and the manufacturer, so no
		// profile of the old type survives.
		getData().clear("wt_profiles");
		getData().addElement("wt_profiletype",wnProfile);
		getData().addElement("wt_profilemanufacturer", null);
		calculate_U_w_ind();
	}

	public WindowProfileForm addWindowProfile() throws ConstraintException 
	{
		// Ids are the current profile count plus one: with two profiles present, the new id is
		// "3".
		int id = getData().getNoOfElements("wt_profiles")+1;
		WindowProfileForm profile = new WindowProfileADTMAnager.WindowProfileData(new Integer(id).toString(), getData());
		// The new profile copies wt_profiletype at creation; a later type change clears the list
		// instead of updating it.
		profile.addElement("profiletype", getData().getElement("wt_profiletype"));
		getData().addElement("wt_profiles", profile);
		calculate_U_w_ind();
	    return profile;
	}

	public void editDoubleValue(Double newValue, String elementName) throws ConstraintException 
	{		
		super.editDoubleValue(newValue, elementName);
		// Identity comparison with the EQ constant: while EQ is selected, number edits are stored
		// but U_w is not recalculated.
		if(getData().getElement("wt_calcmethod") != FacadeOpeningCalcMethod.EQ)
			calculate_U_w_ind();
	}

	public void editBooleanValue(Boolean newValue, String elementName) throws ConstraintException 
	{		
		super.editBooleanValue(newValue, elementName);		
		// Only the border connection flag has side effects; other booleans are stored without
		// recalculation.
		if(elementName.equals("wt_borderConnection"))
		{
			// newValue is unboxed here, so it must not be null for wt_borderConnection.
			if(newValue)
			{
				getData().addElement("wt_l_p", null);
				// With a border connection, wt_l_p and the EQ data for get_Psi_p are cleared and
				// get_Psi_p receives the library default; without one, get_Psi_p is emptied.
				getData().clearEQData("get_Psi_p", "psi_p_eq");
				getData().addElement("get_Psi_p", WindowLibraryItemForm.PSI_P_DEFAULT);
			}else
			{
				getData().addElement("get_Psi_p", null);
			}
			calculate_U_w_ind();
		}
	}
}
