/*
 * Panel with a single checkbox for the transfer-of-property flag of the interim sale. The
 * constructor creates the checkbox, lays it out, and then builds the aspect adaptor and the
 * action, in that order. Both the adaptor, on the checkbox model, and the action, on clicks, are
 * bound to the aspect "transferofproperty". connectToAPI registers the adaptor as a data observer
 * and targets the action; disconnectToAPI releases both.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DCheckBox;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * JPanel for the interim sale input (transfer of property).
 *
 */
public class InterimSaleInputView extends JPanelView
{

	private static final String TITLE = "label.project.interimsale.title";
	
	private static final String PROPERTY_TRANSFER = "label.project.interimsale.transfer";

	private JCheckBox	chbTransfer;
	
	private CheckBoxAspectAdaptor	codeAA;
	
	private EditBooleanValueAction editTransferAction;
	
	protected InterimSaleInputView(JFrame parent)
	{
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	protected void makeChildComponents()
	{
		// A titled frame with an inner padding of 8 px on the left and right and 6 px at the
		// bottom.
		setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res.getString(TITLE)),
    											new EmptyBorder(0, 8, 6, 8)));
		makeCodeInput();
	}
	
	protected void setLayoutManagerAndConstraints()
	{
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;
		
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);		
		add(chbTransfer, constraints);
		
		
	}

	protected void makeCodeInput()
	{
		chbTransfer = new DCheckBox(res.getString(PROPERTY_TRANSFER));
		// The checkbox is fixed at 704 by 40, and its text is placed at the top vertically.
		chbTransfer.setPreferredSize(new Dimension(704, 40));
		chbTransfer.setVerticalTextPosition(SwingConstants.TOP);
	}
	
	protected void connectAspectAdaptors()
	{
		// The adaptor works on the checkbox's button model rather than on the checkbox itself.
		codeAA = new CheckBoxAspectAdaptor(chbTransfer.getModel(), "transferofproperty");
	}
	
	protected void connectActionListeners()
	{
		editTransferAction = new EditBooleanValueAction(res, chbTransfer, "transferofproperty");
		chbTransfer.addActionListener(editTransferAction);
	}
	
	
	/**
	 * Method to associate a StatusReporter to the Action
	 */
	public void setStatusReporter(StatusReporter statusReporter)
	{
		editTransferAction.setStatusReporter(statusReporter);
	}
	
	public void connectToAPI(ApplicationAPI api)
	{
		// The inherited connection is made first, and then the action and the adaptor are attached
		// to the same API.
		super.connectToAPI(api);
		editTransferAction.setTargetAPI(api);
		api.registerDataObserver(codeAA);
	}
	
	public void disconnectToAPI()
	{
		super.disconnectToAPI();
		editTransferAction.disconnect();
		codeAA.disconnect();
	}
	
	/**
	 * Uebernimmt die Ressourcen des neuen Locales.
	 */
	public void localeChanged(LocalChangeEvent e)
	{
		// The check compares identity, so an equal but distinct bundle is still taken over. Only
		// the reference is swapped here.
		if (e.getResources() == res)
			return;
		res = e.getResources();

	}
}
