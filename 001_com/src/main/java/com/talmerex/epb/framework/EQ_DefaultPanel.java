/*
 * Base Swing panel for one equation-backed value: a direct-input button, a spacer and a
 * DNumberLabel that shows the value stored under aspect. A LabelAspectAdaptor binds the label to
 * aspect with the given Format; connectToAPI registers it as a data observer and disconnectToAPI
 * clears the API and detaches it. The button is wired to this panel's actionPerformed, which
 * subclasses supply to open their proof dialog on aspect and EQ_aspect. Two helpers write fixed
 * default factors into aspect, but only while an API is connected.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * These EQ (EQUATION) DefaultPanel contains a button to change the submodel with pop up the specific proofDialog window
 * Baseclass never instatiated alone, but a derived class always implements some extra features not forseen in the baseclass
 */
public abstract class EQ_DefaultPanel extends JPanelView implements ActionListener {

    /**
     * Resource key, not display text: the button caption is looked up in res, so the bundle must
     * contain it or getString throws MissingResourceException.
     */
    protected static final String DIRECT_INPUT = "button.eq.directinput";

    protected JButton button;
    protected JPanel space;
    protected DNumberLabel label;
    protected LabelAspectAdaptor aspectAdaptor;

    /**
     * Null until connectToAPI and again after disconnectToAPI; subclass handlers read it without a
     * null check, so they need the panel connected.
     */
    protected ApplicationAPI connectedAPI;

    /**
     * Data key of the value shown in the label and edited by the proof dialogs.
     */
    protected String aspect;
    /**
     * Data key of the Form that subclasses snapshot and restore around the proof dialog.
     */
    protected String EQ_aspect;
    protected String labelString;
    /**
     * Null unless a reference-taking constructor sets it after chaining; it is passed on to the
     * proof dialogs.
     */
    protected String referenceString;
    /**
     * Resource key resolved through res for the unit label, so it must exist in the bundle.
     */
    protected String unit;

    protected ResourceBundle res;

    public EQ_DefaultPanel(JFrame parent, String aspect, String EQ_aspect, String label, String unit, Format format, ResourceBundle res) {
        // Delegates with Lab02 as the unit-label size.
        this(parent, aspect, EQ_aspect, label, unit, format, Lab02, res);
    }

    public EQ_DefaultPanel(JFrame parent, String aspect, String EQ_aspect, String label, String referenceLabel, String unit, Format format, ResourceBundle res) {
        this(parent, aspect, EQ_aspect, label, unit, format, Lab02, res);
        // Must follow the this(...) call, because that constructor sets referenceString to null.
        this.referenceString = referenceLabel;
    }

    public EQ_DefaultPanel(JFrame parent, String aspect, String EQ_aspect, String labelString, String unit, Format format, Dimension sizeUnitLabel, ResourceBundle res) {
        super(parent);
        this.aspect = aspect;
        this.EQ_aspect = EQ_aspect;
        this.labelString = labelString;
        this.referenceString = null;
        this.unit = unit;
        this.res = res;
        
        // The unit text is resolved from res here, once, at construction.
        label = new DNumberLabel(null, res.getString(unit), sizeUnitLabel);
        aspectAdaptor = new LabelAspectAdaptor(label.getNumberLabel(), aspect);
        aspectAdaptor.setFormatter(format);

        space = SpacingFactory.createVerticalSpacingType1();
        button = new JButton(res.getString(EQ_DefaultPanel.DIRECT_INPUT));
        button.setPreferredSize(GBUTTON);
        // The listener is this panel, so clicks run the subclass's actionPerformed.
        button.addActionListener(this);

        // Runs last, once button, space and label all exist, since the layout adds all three.
        setLayoutManagerAndConstraints();
    }

    public EQ_DefaultPanel(JFrame parent, String aspect, String EQ_aspect, String labelString, String unit, Format format, Dimension sizeLabel, Dimension sizeUnitLabel, ResourceBundle res) {
        super(parent);
        this.aspect = aspect;
        this.EQ_aspect = EQ_aspect;
        this.labelString = labelString;
        this.referenceString = null;
        this.unit = unit;
        this.res = res;
        
        // Same as the single-size constructor except that sizeLabel and sizeUnitLabel both reach
        // the DNumberLabel.
        label = new DNumberLabel(null, res.getString(unit), sizeLabel, sizeUnitLabel);
        aspectAdaptor = new LabelAspectAdaptor(label.getNumberLabel(), aspect);
        aspectAdaptor.setFormatter(format);

        space = SpacingFactory.createVerticalSpacingType1();
        button = new JButton(res.getString(EQ_DefaultPanel.DIRECT_INPUT));
        button.setPreferredSize(GBUTTON);
        button.addActionListener(this);

        setLayoutManagerAndConstraints();
    }
    
    public EQ_DefaultPanel(JFrame parent, String aspect, String EQ_aspect, String labelString, String referenceString, String unit, Format format, Dimension sizeLabel, Dimension sizeUnitLabel, ResourceBundle res) {
        this(parent, aspect, EQ_aspect, labelString, unit, format, sizeLabel, sizeUnitLabel, res);
        this.referenceString = referenceString;
    }

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        
        // Components are added in order button, spacer, label, with first arguments 0, 1 and 2 and
        // second argument 0.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(button, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(space, constraints);

        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(label, constraints);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        this.connectedAPI = api;
        // The API is stored before registering, and registration is what links the label's adaptor
        // to the data under aspect.
        api.registerDataObserver(aspectAdaptor);
    }

    @Override
    public void disconnectToAPI() {
        connectedAPI = null;
        // Clearing connectedAPI also turns the two set-default helpers into no-ops until the next
        // connectToAPI.
        aspectAdaptor.disconnect();
    }
    
    @Override
    public abstract void actionPerformed(ActionEvent event);
    
    public JButton getButton() {
        return button;
    }
    
    @Override
    public void setEnabled(boolean enable) {
        // Only the button and label change state; super.setEnabled is not called, so the panel's
        // own enabled flag stays as it was.
        button.setEnabled(enable);
        label.setEnabled(enable);
    }

    /***
     * Specific only for reductionFactor
     */
    public void setDefaultReductionFactorToOne(){
    	// Without a connected API nothing is written; a ConstraintFailedException from the edit is
    	// printed to standard error and not rethrown.
    	if(connectedAPI!=null){
    		try {
				connectedAPI.editDoubleValue(Double.valueOf(1.0), aspect);
			} catch (ConstraintFailedException e) {
				e.printStackTrace();
			}
    	}
    }

    /***
     * Specific only for multiplicationFactor
     */    
    public void setDefaultMultiplicationFactor(){
    	if(connectedAPI!=null){
    		try {
				// Same pattern as setDefaultReductionFactorToOne, but writes 1.5 into aspect.
				connectedAPI.editDoubleValue(Double.valueOf(1.5), aspect);
			} catch (ConstraintFailedException e) {
				e.printStackTrace();
			}
    	}
    }
}
