/*
 * Binds the inherited U-max results widgets to named data aspects through adaptors. The table
 * model follows "umaxsepcons", the exemption label follows an option mapping, and the amount label
 * follows "get_Bt_w". One shared instance is kept.
 */
package com.talmerex.epb.views.umax;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.views.result.Results_U_MAX_View;

import javax.swing.JFrame;

public class Results_U_MAX_U_View extends Results_U_MAX_View {
	private static Results_U_MAX_U_View	instance;

	protected void createAdaptors() {
		// The table adaptor observes the aspect named here, using the inherited
		// observedMethodNames list.
		tableAdaptor = new TableAspectAdaptor(tableModel, "umaxsepcons", observedMethodNames);
		optionAdaptor = new OptionMappingAspectAdaptor(exemptValue.getNumberLabel(), optionMapping, "getExempt");
		labelAdaptor = new LabelAspectAdaptor(euroValue.getNumberLabel(), "get_Bt_w");
		// The amount label is shown through the DCR_PRO_Bedragen_Euro formatter.
		labelAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
	}

	/**
	 * 
	 * @param frame
	 */
	protected Results_U_MAX_U_View(JFrame frame) {
		super(frame);
	}

	/**
	 * Get the only instance of this class that can be made for the UI
	 * 
	 * @return instance
	 */
	public static Results_U_MAX_U_View getInstance(JFrame frame) {
		// Built once with the first frame passed; every later call returns that same object.
		if (instance == null) {
			instance = new Results_U_MAX_U_View(frame);
		}
		return instance;
	}
}
