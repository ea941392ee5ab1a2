package com.talmerex.epb.listeners;

import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * This class can be used to switch between detailed views that are used by the view represented
 * by a group of radiobuttons. The creation of the instances will take place automatically. A detailed
 * view must be present in the spot where the detailed view should be shown.
 */
public class RadioViewSwitcher implements ActionListener, ItemListener {

    private JPanelView[] panels;
    private ButtonGroup buttonGroup;
    private JPanelView detailView; //view in which the panel is being placed
    private GridBagConstraints constraints;
    private JPanelView panel; //the view to be placed

    /**
     * Gives each radio button in the group its own switcher bound to the panel at the same
     * position. Buttons and panels pair up by enumeration order, so panels needs at least as many
     * entries as the group has buttons.
     */
    public RadioViewSwitcher(ButtonGroup buttonGroup,
            JPanelView[] panels,
            JPanelView detailView,
            GridBagConstraints constraints) {
        this.buttonGroup = buttonGroup;
        this.panels = panels;
        this.detailView = detailView;
        this.constraints = constraints;
        Enumeration e = buttonGroup.getElements();
        int count = 0;
        while (e.hasMoreElements()) {
            JRadioButton but = (JRadioButton) e.nextElement();
            // Each button gets a separate per-button switcher. This outer instance only does the
            // wiring and never switches a view itself.
            RadioViewSwitcher switcher = new RadioViewSwitcher(panels[count], detailView, constraints);
            but.addActionListener(switcher);
            // Listening on the model as well catches selections made without an action event, such
            // as setSelected calls.
            but.getModel().addItemListener(switcher);
            count++;
        }
    }

    private RadioViewSwitcher(JPanelView panel, JPanelView detailView, GridBagConstraints constraints) {
        this.panel = panel;
        this.detailView = detailView;
        this.constraints = constraints;
    }

    public void actionPerformed(ActionEvent event) {
        detailView.setDetailedInformationView(panel, constraints);
    }

    public void itemStateChanged(ItemEvent event) {
        if (event.getStateChange() == ItemEvent.SELECTED) {
            detailView.setDetailedInformationView(panel, constraints);
        }
    }
}
