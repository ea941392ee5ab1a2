/*
 * Changes which data aspects the inherited U max results view shows, tying its table, exemption
 * label and euro amount label to named aspects through aspect adaptors built in createAdaptors. A
 * single shared instance is made on the first getInstance call.
 */
package com.talmerex.epb.views.ukv;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.views.result.Results_U_MAX_View;

import javax.swing.JFrame;

public class Results_U_MAX_UKV_View extends Results_U_MAX_View {

	
	/**
	 * Overrides the superclass hook: the table adaptor watches the umaxsepcons aspect with the
	 * inherited observedMethodNames, and the exemption label shows getExempt translated through
	 * optionMapping.
	 */
	protected void createAdaptors() {
		// create TableAspectAdaptor
		tableAdaptor = new TableAspectAdaptor(tableModel, "umaxsepcons",
				observedMethodNames);

		// create OptionMappingAspectAdaptor
		optionAdaptor = new OptionMappingAspectAdaptor(
				exemptValue.getNumberLabel(), optionMapping, "getExempt");

		// create LabelAspectAdaptor
		labelAdaptor = new LabelAspectAdaptor(euroValue.getNumberLabel(),
				"get_Bt_w");
		// The get_Bt_w value is passed through the euro amount formatter, so the label shows a
		// money figure rather than a raw number.
		labelAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
	}
	
	
	// constructor
	protected Results_U_MAX_UKV_View(JFrame parent) {
		super(parent);
	}

	// method for singleton pattern
	private static Results_U_MAX_UKV_View instance;

	public static Results_U_MAX_UKV_View getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_U_MAX_UKV_View(parent);
		}
		return instance;
	}

}
