/*
 * Adds an info label to the inherited U-max result view, lays the view out as seven stacked rows,
 * and binds the table, exemption value and euro amount to API aspects. The info field stays null
 * until createComponents runs, so layoutComponents depends on that call having happened first.
 * Only one instance is ever built, lazily, by getInstance.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.views.result.Results_U_MAX_View;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_U_MAX_CP_View extends Results_U_MAX_View {

	public static final String INFO = "results.umax.info";
	
	protected Results_U_MAX_CP_View(final JFrame parent) {
		super(parent);
	}

	public JLabel info;
	@Override
	protected void createComponents() {
		// super runs first so the inherited components exist before info is added. res
		// must be set.
		super.createComponents();
		info = new JLabel(res.getString(INFO));
		// Lab20 is an inherited size shared with other result labels, so the info text is clipped
		// to that size rather than to its own length.
		info.setPreferredSize(Lab20);
	}
	
	@Override
	protected void layoutComponents() {
		// Rows from top to bottom: table, transparent panel, exemption label and value, fine label
		// and euro value, info text, spacing, then the feedback view, which fills the remaining
		// space both ways.
		setLayout(new GridBagLayout());
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 2);
		add(tablePanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
		constraints.fill = GridBagConstraints.VERTICAL;
		add(transparentPanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(exemptLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		add(exemptValue, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(fineLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		add(euroValue, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
		add(info, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
		add(spacing, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 2);
		constraints.fill = GridBagConstraints.BOTH;
		add(feedbackView.getFeedBackView(), constraints);
	}
	
	@Override
	protected void createAdaptors() {
		// The table adaptor observes the "umaxsepcons" aspect with the inherited
		// observedMethodNames, while the other two bind single getters.
		tableAdaptor = new TableAspectAdaptor(tableModel, "umaxsepcons", observedMethodNames);
		optionAdaptor = new OptionMappingAspectAdaptor(exemptValue.getNumberLabel(), optionMapping, "getExempt");
		labelAdaptor = new LabelAspectAdaptor(euroValue.getNumberLabel(), "get_Bt_w");
		// Without this formatter the euro amount would show the raw value returned by get_Bt_w.
		labelAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
	}

	/**
	 * The parent is used only on the first call; later calls return the existing view whatever
	 * frame they pass.
	 */
	public static Results_U_MAX_CP_View getInstance(final JFrame parent)
	{
		if( instance == null )
		{
			instance = new Results_U_MAX_CP_View( parent );
		}
		
		return instance;
	}
	
	private static Results_U_MAX_CP_View instance = null;
}
