/*
 * Builds a single shared Swing panel for a heating installation's distribution settings. The panel
 * holds a check box bound to the "pipesInside" value and a number label fed by the
 * "get_etha_dist_heat_seci" aspect. The constructor creates the widgets, lays them out, builds the
 * aspect adaptors and then wires the actions. connectToAPI later points the actions at an
 * ApplicationAPI and registers both adaptors as data observers, and disconnectToAPI undoes each of
 * those links. A locale change reloads the translated check box text and border title.
 */
package com.talmerex.epb.views.installation.hnc;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.calculation.CalculateSysEffHeatingActionEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Edit all values related to distribution system.
 */
public class DistributionSystemPanel extends JPanelView implements GuiDimensions {
    private static final String SYSTEM_EFF_DISTRIBUTION = "label.systemeff.distribution";
    private static final String SYSTEM_EFF_UNIT = "label.systemeffunit";
    private static final String PANEL_BORDER = "border.distribution";
    private static final String INSIDE = "label.pipesinside";
    // gui-parts
    private JCheckBox pipesInsideCheckBox;
    private JLabel distributionEffLabel;
    private DNumberLabel distributionEffNumberLabel;
    private JPanel space;
    // actions
    private EditBooleanValueAction editPipesInsideAction;
    // Derived actions
    private CalculateSysEffHeatingActionEPW calculateSysEffHeatingAction;
    private DefaultActionComposite editPipesInsideActionComposite;
    // aspect-adaptors
    private CheckBoxAspectAdaptor pipesInsideCheckBoxAA;
    private LabelAspectAdaptor systemEfficiencyAA;
    
       
    // Panel
    private static DistributionSystemPanel instance;

    private DistributionSystemPanel(JFrame parent) {
        super(parent);
        // The border must stay a CompoundBorder whose outside part is a TitledBorder, because
        // localeChanged casts it back that way to retitle it.
        this.setBorder(BorderFactory.createCompoundBorder(
        new TitledBorder(res.getString(PANEL_BORDER)),
        new EmptyBorder(0,8,6,8)));

        // The order matters because the layout and both connect methods use the child components
        // that makeChildComponents creates here.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }
    
    private void makeChildComponents() {
        this.pipesInsideCheckBox = new JCheckBox();
        pipesInsideCheckBox.setOpaque(false);
        pipesInsideCheckBox.setPreferredSize(Lab18);
        pipesInsideCheckBox.setText(res.getString(INSIDE));
        this.space = SpacingFactory.createHorizontalSpacingType2();
        this.distributionEffLabel = new JLabel(res.getString(SYSTEM_EFF_DISTRIBUTION));
        this.distributionEffNumberLabel = new DNumberLabel("",res.getString(SYSTEM_EFF_UNIT));
    }

    /**
     * Children are stacked top to bottom: the check box, a spacer, then the efficiency label with
     * its value beside it, anchored at LINE_END so the number sits against the trailing edge.
     */
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);

        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,2);
        this.add(pipesInsideCheckBox, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,1,2);
        this.add(space, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,2,1);
        this.add(distributionEffLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(1,2,1);
        constraints.anchor = GridBagConstraints.LINE_END;
        this.add(distributionEffNumberLabel,constraints);
    }
    

    /**
     * One listener on the check box carries both actions. A click therefore edits the
     * "pipesInside" value and also runs the heating system-efficiency calculation, and both act on
     * whatever API the composite is later given.
     */
    private void connectActionListeners() {
        this.calculateSysEffHeatingAction = new CalculateSysEffHeatingActionEPW(res);
        this.editPipesInsideAction = new EditBooleanValueAction(res,pipesInsideCheckBox,"pipesInside");
        this.editPipesInsideActionComposite = new DefaultActionComposite();
        editPipesInsideActionComposite.addAction(editPipesInsideAction);
        editPipesInsideActionComposite.addAction(calculateSysEffHeatingAction);
        pipesInsideCheckBox.addActionListener(editPipesInsideActionComposite);
    }
    
    /**
     * The check box adaptor uses the same "pipesInside" key as the edit action, so the box shows
     * the stored value. The efficiency label is display-only and is formatted with
     * DCR_PRO_Rendement's formatter.
     */
    private void connectAspectAdaptors() {
        this.pipesInsideCheckBoxAA = new CheckBoxAspectAdaptor(pipesInsideCheckBox.getModel(),"pipesInside");
        this.systemEfficiencyAA = new LabelAspectAdaptor(distributionEffNumberLabel.getNumberLabel(),"get_etha_dist_heat_seci");
        systemEfficiencyAA.setFormatter(DCR_PRO_Rendement.getFormatter());
    }

    /**
     * The API is handed to the composite rather than to each action. The adaptors receive data
     * changes only after they are registered here.
     */
    public void connectToAPI(ApplicationAPI applicationAPI) {
        super.connectToAPI(applicationAPI);
        editPipesInsideActionComposite.setTargetAPI(applicationAPI);
        applicationAPI.registerDataObserver(pipesInsideCheckBoxAA);
        applicationAPI.registerDataObserver(systemEfficiencyAA);
    }

    public void disconnectToAPI() {
        super.disconnectToAPI();
        editPipesInsideActionComposite.disconnect();
        pipesInsideCheckBoxAA.disconnect();
        systemEfficiencyAA.disconnect();
    }

    /**
     * Only the edit action gets the reporter; the calculation action is not given one.
     */
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        this.editPipesInsideAction.setStatusReporter(statusReporter);
    }

    public static DistributionSystemPanel getInstance(JFrame parent) {
        if (instance==null) {
            instance = new DistributionSystemPanel(parent);
        }
        return instance;
    }

    public void localeChanged(LocalChangeEvent e) {
        // Resources are compared by reference. If the same object comes back, nothing is reloaded;
        // any other object is adopted and the texts are read again.
        if (e.getResources() == res) {
            return;
        } else {
            res = e.getResources();
        }
        pipesInsideCheckBox.setText(res.getString(INSIDE));
        ((TitledBorder)((CompoundBorder)this.getBorder()).getOutsideBorder()).setTitle(res.getString(PANEL_BORDER));
    }

    /**
     * Only the check box follows status. Both efficiency labels are enabled either way, whereas
     * disableAll disables all three components.
     */
    public void setComponentStatus(boolean status) {
        this.pipesInsideCheckBox.setEnabled(status);
        this.distributionEffLabel.setEnabled(true);
        this.distributionEffNumberLabel.setEnabled(true);
    }
    public void disableAll() {
        this.pipesInsideCheckBox.setEnabled(false);
        this.distributionEffLabel.setEnabled(false);
        this.distributionEffNumberLabel.setEnabled(false);
    }
}
