/*
 * A row with a direct-input button, a spacer, and a number label that shows a numeric data aspect
 * through a label adaptor, with a unit text from the bundle. connectToAPI must come before any
 * button press, because actionPerformed reads the API. A press saves the current number and a
 * cloneForm snapshot of the form aspect, then shows a proof dialog connected to the same API. If
 * the dialog is cancelled, both saved values are written back so the dialog's edits are undone.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.library.EQ_ProofDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class EQ_DNumberPanel extends JPanelView implements ActionListener {
	/**
	 * The resource key for the button caption.
	 */
	protected static final String DIRECT_INPUT = "button.eq.directinput";

	protected JButton button;
	protected JPanel spacer;
	protected DNumberLabel numberLabel;
	protected LabelAspectAdaptor labelAdaptor;
	protected ApplicationAPI api;

    protected String numberAspect;
    protected String formAspect;
    protected String proofAspect;
    protected String unitKey;
    protected ResourceBundle resourceBundle;
        
    public EQ_DNumberPanel(JFrame frame
			                    ,String numberAspect
			                    ,String formAspect
			                    ,String proofAspect
			                    ,String unitKey
			                    ,DecimalFormat format
			                    ,Dimension dim
			                    ,ResourceBundle bundle) {
		super(frame);
		this.numberAspect = numberAspect;
		this.formAspect = formAspect;
		this.proofAspect = proofAspect;
		this.unitKey = unitKey;
		this.resourceBundle = bundle;
			
		// A null number leaves the label empty until the adaptor fills it. A unitKey missing from
		// the bundle makes getString throw here.
		numberLabel = new DNumberLabel(null,bundle.getString(unitKey),dim);
		// The adaptor writes into the inner JLabel, not the DNumberLabel panel, and is keyed on
		// numberAspect.
		labelAdaptor = new LabelAspectAdaptor(numberLabel.getNumberLabel(),numberAspect);
		labelAdaptor.setFormatter(format);
		spacer = SpacingFactory.createVerticalSpacingType1();
		button = new JButton(bundle.getString(DIRECT_INPUT));
		button.setPreferredSize(GBUTTON);
		button.addActionListener(this);
		
		layoutComponents();
	}

	private void layoutComponents() {
		setLayout(new GridBagLayout());
		
		GridBagConstraints c;
		
		c = ConstraintsFactory.createNewConstraints(0,0,1);
		add(button,c);
		
		c = ConstraintsFactory.createNewConstraints(1,0,1);
		add(spacer,c);

		c = ConstraintsFactory.createNewConstraints(2,0,1);
		add(numberLabel,c);
	}

	
	public EQ_DNumberPanel(JFrame frame
                          ,String numberAspect
                          ,String formAspect
                          ,String proofAspect
                          ,String unitKey
                          ,DecimalFormat format
                          ,ResourceBundle bundle) {
		// The same as the main constructor, with Lab02 as the unit label size.
		this(frame
		    ,numberAspect
		    ,formAspect
		    ,proofAspect
		    ,unitKey
		    ,format
  	    ,Lab02
  	    ,bundle);
    }

	public void connectToAPI(ApplicationAPI api) {
		this.api = api;
		// Only the adaptor is registered for data updates; the panel keeps the API for the button
		// handler.
		api.registerDataObserver(labelAdaptor);
	}


	public void disconnectToAPI() {
		// With api cleared, the button must not be pressed until connectToAPI is called again.
		this.api = null;
		labelAdaptor.disconnect();
	}

	/**
	 * Does nothing, so the button and unit texts keep the wording from the bundle given at
	 * construction.
	 */
	public void localeChanged(LocaleChangeEvent e) {
	}

	public void actionPerformed(ActionEvent e) {
		EQ_ProofDialog dlg = new EQ_ProofDialog(parent,resourceBundle,numberAspect,formAspect,proofAspect,unitKey);
		// Both snapshots are taken before the dialog opens; the form aspect must be a Form.
		Double currentValue = (Double) api.getData().getElement(numberAspect);
		Form oldForm = ((Form) api.getData().getElement(formAspect)).cloneForm();
		dlg.connectToAPI(api);
		dlg.setVisible(true);
		// Disconnects the dialog once setVisible returns, before the cancel check.
		dlg.disconnectToAPI();
		if(dlg.isCanceled()) {
			try {
				// If editDoubleValue throws, copyFrom is skipped and the form keeps the dialog's
				// changes; the exception is only printed.
				api.editDoubleValue(currentValue,numberAspect);
				Form form = (Form) api.getData().getElement(formAspect);
				form.copyFrom(oldForm);
			} catch(ConstraintException cException) {
				cException.printStackTrace();
			}
		}
	}

	public JButton getButton() {
		return button;
	}

	/**
	 * super.setEnabled is not called; only the button and the number label change state.
	 */
	public void setEnabled(boolean enabled) {
		button.setEnabled(enabled);
		numberLabel.setEnabled(enabled);
	}
}
