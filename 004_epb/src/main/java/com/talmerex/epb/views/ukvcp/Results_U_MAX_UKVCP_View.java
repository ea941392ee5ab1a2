/*
 * Results view that rebinds its table, exempt label and amount label to named aspects in
 * createAdaptors, and is shared through getInstance.
 */
package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.views.result.Results_U_MAX_View;

import javax.swing.JFrame;

public class Results_U_MAX_UKVCP_View extends Results_U_MAX_View {

	private static Results_U_MAX_UKVCP_View resultsUMaxUkvcpView = null;
	
	/**
	 * Protected rather than private, so subclasses can still call it.
	 */
	protected Results_U_MAX_UKVCP_View(JFrame parent){
		super(parent);
	}
	
	protected void createAdaptors() {
		// Table rows follow the aspect named umaxsepcons, with columns taken from
		// observedMethodNames.
		tableAdaptor = new TableAspectAdaptor(tableModel, "umaxsepcons", observedMethodNames);
		
		optionAdaptor = new OptionMappingAspectAdaptor(exemptValue.getNumberLabel(), optionMapping, "getExempt");
		
		labelAdaptor = new LabelAspectAdaptor(euroValue.getNumberLabel(), "get_Bt_w");
		// The euro formatter decides how the get_Bt_w value is shown in the label.
		labelAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
	}

	/**
	 * @return The Singleton of this class.
	 */
	public static Results_U_MAX_View getInstance(JFrame parent){
		if (resultsUMaxUkvcpView == null){
			resultsUMaxUkvcpView = new Results_U_MAX_UKVCP_View(parent);
		}
		return resultsUMaxUkvcpView;
	}
}
