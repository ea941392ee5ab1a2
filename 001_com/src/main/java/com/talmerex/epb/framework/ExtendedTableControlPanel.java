/*
 * Three-button control panel: it adds a third JButton to the two of TableControlPanel and lays all
 * three out in one horizontal row with fixed gaps, below space1. The constructor creates the third
 * button and builds the layout itself after the superclass constructor returns, and buildView is
 * left empty. Listener, text, name and enabled calls for the third button go straight to
 * controlButton3.
 */
package com.talmerex.epb.framework;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;

/**
 * Extended version of TableControlPanel provides a control panel for three
 * buttons with the buttons' text
 */
public class ExtendedTableControlPanel extends TableControlPanel {

    protected JButton controlButton3;

    /**
     * Caption for the third button; it is assigned before makeChildComponents runs in the
     * constructor, so the button is created with this text.
     */
    protected String buttonLabel3;

    public ExtendedTableControlPanel(String buttonLabel1, String buttonLabel2, String buttonLabel3) {
        super(buttonLabel1, buttonLabel2);
        this.buttonLabel3 = buttonLabel3;
        // These calls must follow the field assignment: makeChildComponents reads buttonLabel3 and
        // the layout adds controlButton3.
        makeChildComponents();
        setLayoutManagerAndConstraints();
    }
    
    @Override
    protected void buildView() {
        //Nothing needs to be done here since everything is done in the other methods
    }

    @Override
    protected void makeChildComponents() {
        super.makeChildComponents();
        controlButton3 = new JButton(buttonLabel3);
        // The maximum size matters because the button row uses BoxLayout, which honours it.
        controlButton3.setMaximumSize(BUTTON_DIM_256);
    }

    public void addActionListenerButton3(ActionListener listener) {
        controlButton3.addActionListener(listener);
    }

    public void removeActionListenerButton3(ActionListener listener) {
        controlButton3.removeActionListener(listener);
    }

    public void setTextButton3(String textButton3) {
        controlButton3.setText(textButton3);
    }

    @Override
    public void setName(String name) {
        super.setName(name);
        // All three buttons end up with the same component name as the panel.
        controlButton3.setName(name);
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        controlButton3.setEnabled(enable);
    }

    @Override
    protected void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(space1, constraints);

        // LINE_AXIS places the buttons in the order added, separated by rigid areas of
        // BUTTON_SPACING.
        controlPanelView.setLayout(new BoxLayout(controlPanelView, BoxLayout.LINE_AXIS));
        controlPanelView.add(controlButton1);
        controlPanelView.add(Box.createRigidArea(BUTTON_SPACING));
        controlPanelView.add(controlButton2);
        controlPanelView.add(Box.createRigidArea(BUTTON_SPACING));
        controlPanelView.add(controlButton3);

        // The button row sits one grid row below space1.
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(controlPanelView, constraints);
    }

}
