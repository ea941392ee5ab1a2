/*
 * Builds a panel where the user picks one of two ventilation calculation methods, and it holds one
 * shared instance created on first request. The panel has a title, two mutually exclusive radio
 * buttons and a spacer, all labelled from the resource bundle `res`. Both buttons write one
 * boolean through an edit action, and an aspect adaptor keyed by the same setter name keeps the
 * buttons in step with the data. The button group and two sub-views are handed to a
 * `RadioButtonViewSelectionListener` at grid row 4, below the spacer. The constructor's call order
 * matters because each step uses components the previous one created.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.EditBooleanDualRadioButtonValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.RadioButtonViewSelectionListener;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class DedicatedVentilationView extends JPanelView {

    private static final String TITLE = "label.auxventilation.calcmethod";
    private static final String DEFAULT = "label.auxventilation.defaultmethod";
    private static final String CHARACTERISTIC = "label.auxventilation.characteristicmethod";

    private JLabel title;
    private JRadioButton defaultRadioButton;
    private JRadioButton characteristicRadioButton;
    private ButtonGroup radioButtonGroup;

    private JPanel space1;

    private EditBooleanDualRadioButtonValueAction editRadioButtonGroupAction;
    
    private DualButtonGroupAspectAdaptor buttonGroupAA;
    
    private static DedicatedVentilationView instance;

    
    private DedicatedVentilationView(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        // Reads the buttons' models, so it must run after makeChildComponents has built the
        // buttons.
        connectAspectAdaptors();
        createActionListeners();
        connectGUIActionListeners();//depends on childcomponents & layout & actionListeners.
    }

    private void makeChildComponents() {
        title = new JLabel(res.getString(TITLE));
        defaultRadioButton = new JRadioButton(res.getString(DEFAULT));
        defaultRadioButton.setOpaque(false);
        characteristicRadioButton = new JRadioButton(res.getString(CHARACTERISTIC));
        characteristicRadioButton.setOpaque(false);

        // Adding both buttons to one group means selecting one deselects the other.
        radioButtonGroup = new ButtonGroup();
        radioButtonGroup.add(defaultRadioButton);
        radioButtonGroup.add(characteristicRadioButton);

        space1 = SpacingFactory.createHorizontalSpacingType4();
    }

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(title, constraints);

        // The buttons take rows 1 and 2 with check-box insets, between the title at row 0 and the
        // spacer at row 3.
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());
        add(defaultRadioButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsCheckBox());
        add(characteristicRadioButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(space1, constraints);
    }

    private void createActionListeners() {

        // The characteristic button is passed first and the default button second, the same order
        // the aspect adaptor uses, so both read the pair alike.
        editRadioButtonGroupAction = new EditBooleanDualRadioButtonValueAction(res, characteristicRadioButton, defaultRadioButton, "setIsCalculationMethodVentDefault");
        // One action instance listens to both buttons, so a click on either goes through the same
        // setter name.
        characteristicRadioButton.addActionListener(editRadioButtonGroupAction);
        defaultRadioButton.addActionListener(editRadioButtonGroupAction);

    }

    private void connectAspectAdaptors() {
        buttonGroupAA = new DualButtonGroupAspectAdaptor(characteristicRadioButton.getModel(), defaultRadioButton.getModel(), "setIsCalculationMethodVentDefault");
    }

    private void connectGUIActionListeners() {
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
        // Index 0 is the default view and index 1 the detailed view, matching the order the
        // buttons joined the group. The default view is built new each time, while the detailed
        // view comes from its own shared instance.
        JPanelView[] views = new JPanelView[2];
        views[0] = new DedicatedVentilationDefaultView(parent);
        views[1] = DedicatedVentilationDetailedView.getInstance(parent);
        new RadioButtonViewSelectionListener(radioButtonGroup, views, this, constraints);
    }
    
      
    public static DedicatedVentilationView getInstance(JFrame parent) {
        // Only the first call builds the view. Later calls return that instance and ignore their
        // parent argument.
        if (instance == null) {
            instance = new DedicatedVentilationView(parent);
        }
        return instance;
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);

        // The detail view is passed the API only when one is set.
        if(detailedInfoView != null){
            detailedInfoView.connectToAPI(api);
        }
        setConnectedAPI(api);

        // The action gets the API before the adaptor is registered as an observer, so edits have a
        // target once data starts flowing back to the buttons.
        editRadioButtonGroupAction.setTargetAPI(api);
        api.registerDataObserver(buttonGroupAA);
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        
        // Undoes the target and observer links made in connectToAPI, and also disconnects the
        // detail view if one is set.
        editRadioButtonGroupAction.disconnect();
        buttonGroupAA.disconnect();
        
        if(detailedInfoView != null){
            detailedInfoView.disconnectToAPI();
        }
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        if(detailedInfoView != null){
            detailedInfoView.setStatusReporter(statusReporter);
        }
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // Compares the bundle by identity: the same object means the labels are current, so
        // nothing is relabelled.
        if (e.getResources() == res) {
            {
                return;
            }
        }
        res = e.getResources();

        // Reuses the same keys as makeChildComponents, so all three labels switch to the new
        // bundle before the repaint.
        title.setText(res.getString(TITLE));
        defaultRadioButton.setText(res.getString(DEFAULT));
        characteristicRadioButton.setText(res.getString(CHARACTERISTIC));

        repaint();
    }
}
