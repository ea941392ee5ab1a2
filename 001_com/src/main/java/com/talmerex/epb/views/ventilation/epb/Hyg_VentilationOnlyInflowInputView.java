/*
 * Builds an abstract ventilation panel with two tabs, one for space properties and one for supply
 * properties, and shows a minimum inlet flow read-out beneath them. The constructor runs four
 * steps in a fixed order: build the components, lay them out, wire the design inlet flow field to
 * a composite of edit and recalculation actions, and bind the flow labels to model aspects.
 * Subclasses supply the contents of both tabs through makeOccupationView and
 * makeSupplyOpeningView. Connecting registers the label adaptors as data observers and passes the
 * API, status reporter and library on to the child views, and disconnecting releases them again.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateMinRateAction;
import com.talmerex.epb.actions.calculation.CalculateSupplyDesignRateAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.StrokeWhenZeroLabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

abstract public class Hyg_VentilationOnlyInflowInputView extends JPanelView
{

    protected static final String INLET_FLOW = "label.ventilation.inletflow"; //$NON-NLS-1$

    protected static final String FLOW_UNIT = "label.ventilation.flowunit"; //$NON-NLS-1$

    private static final String SPACE_PROPERTIES = "label.ventilation.spaceproperties"; //$NON-NLS-1$

    protected static final String SUPPLY_PROPERTIES = "label.ventilation.supplyproperties"; //$NON-NLS-1$

    protected static final String DESIGN_INLET_FLOW = "label.ventilation.designinletflow"; //$NON-NLS-1$

    protected JPanel space2;

    protected JTabbedPane ventilationTabbedPane;

    protected DTabbedLayoutView occupationPropertiesTabPanel;

    protected DTabbedLayoutView supplyPropertiesTabPanel;

    protected OccupationInputView occupationView;

    protected SupplyInputView supplyOpeningView;

    protected JLabel inletFlowLabel;

    protected JLabel designInletFlowLabel;

    protected DNumberLabel inletFlow;

    protected DNumberLabel designInletFlow;

    protected DNumberField designInletFlowInput;

    protected LabelAspectAdaptor minSupplyRateAA;

    protected LabelAspectAdaptor supplyRateAA;

    protected EditDoubleValueAction editSupplyRateAction;

    protected CalculateSupplyDesignRateAction calculateSupplyDesignRateAction;

    protected CalculateMinRateAction calculateMinRateAction;

    protected DefaultActionComposite editSupplyRateComposite;

    /**
     * The order matters. The layout step adds components that makeChildComponents creates,
     * connectActionListeners needs designInletFlowInput, and connectAspectAdaptors needs inletFlow
     * and designInletFlow. These overridable steps run during superclass construction, so a
     * subclass's own field initializers have not run yet when its overrides are called.
     */
    protected Hyg_VentilationOnlyInflowInputView(JFrame parent)
    {
        super(parent);

        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectActionListeners();
        connectAspectAdaptors();
    }

    protected void makeChildComponents()
    {
        ventilationTabbedPane = new JTabbedPane();

        // Both child views must exist before the tabs are built, because each DTabbedLayoutView
        // below wraps one of them.
        makeOccupationView();
        makeSupplyOpeningView();

        // Adding the tabs in this order makes space properties tab index 0 and supply properties
        // tab index 1.
        occupationPropertiesTabPanel = new DTabbedLayoutView(occupationView);
        ventilationTabbedPane.addTab(res.getString(SPACE_PROPERTIES), occupationPropertiesTabPanel);

        supplyPropertiesTabPanel = new DTabbedLayoutView(supplyOpeningView);
        ventilationTabbedPane.addTab(res.getString(SUPPLY_PROPERTIES), supplyPropertiesTabPanel);

        space2 = SpacingFactory.createHorizontalSpacingType5();

        makeInletFlowFeedback();
        makeDesignInletFlowFeedback();
    }

    /**
     * Must assign occupationView. It is wrapped in the first tab straight after this call and
     * later receives the status reporter and the API.
     */
    protected abstract void makeOccupationView();

    /**
     * Must assign supplyOpeningView. It is wrapped in the second tab and is the only child that
     * receives the library API.
     */
    protected abstract void makeSupplyOpeningView();

    protected void makeInletFlowFeedback()
    {
        inletFlowLabel = new JLabel(res.getString(INLET_FLOW));
        inletFlowLabel.setPreferredSize(Lab07);

        // Starts with empty text, and minSupplyRateAA fills its inner number label once the
        // adaptor is registered with the API.
        inletFlow = new DNumberLabel("", res.getString(FLOW_UNIT), GuiDimensions.Lab03, //$NON-NLS-1$
                GuiDimensions.Lab02);
    }

    protected void makeDesignInletFlowFeedback()
    {
        designInletFlowLabel = new JLabel(res.getString(DESIGN_INLET_FLOW));
        designInletFlowLabel.setPreferredSize(Lab07);

        designInletFlow = new DNumberLabel("", res.getString(FLOW_UNIT), GuiDimensions.Lab03, //$NON-NLS-1$
                GuiDimensions.Lab02);

        // Editable design rate field, whose text field is what editSupplyRateAction is bound to in
        // connectActionListeners.
        designInletFlowInput = new DNumberField(res.getString(FLOW_UNIT));
    }

    protected void setLayoutManagerAndConstraints()
    {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
        GridBagConstraints c;

        c = ConstraintsFactory.createNewConstraints(0, 1, 4);
        this.add(ventilationTabbedPane, c);

        c = ConstraintsFactory.createNewConstraints(0, 2, 1);
        this.add(space2, c);

        c = ConstraintsFactory.createNewConstraints(0, 3, 1);
        this.add(inletFlowLabel, c);

        c = ConstraintsFactory.createNewConstraints(1, 3, 1);
        this.add(inletFlow, c);

    }

    protected void connectActionListeners()
    {
        calculateSupplyDesignRateAction = new CalculateSupplyDesignRateAction(res);
        calculateMinRateAction = new CalculateMinRateAction(res);

        // Ties the input field's text field to the model aspect named "set_q_supply_rmr_design".
        editSupplyRateAction = new EditDoubleValueAction(res, designInletFlowInput.getTextField(),
                "set_q_supply_rmr_design"); //$NON-NLS-1$

        // Actions are added with the edit first and then the two recalculations that depend on the
        // edited value. The same composite object serves as both the action listener and the focus
        // listener below.
        editSupplyRateComposite = new DefaultActionComposite();
        editSupplyRateComposite.addAction(editSupplyRateAction);
        editSupplyRateComposite.addAction(calculateSupplyDesignRateAction);
        editSupplyRateComposite.addAction(calculateMinRateAction);

        // Registering for both action and focus events means the composite also runs when the
        // field loses focus, not only on its action event.
        designInletFlowInput.addActionListener(editSupplyRateComposite);
        designInletFlowInput.addFocusListener(editSupplyRateComposite);
    }

    protected void connectAspectAdaptors()
    {
        minSupplyRateAA = new StrokeWhenZeroLabelAspectAdaptor(inletFlow.getNumberLabel(),
                "get_q_supply_rmr_min"); //$NON-NLS-1$
        // The minimum rate and the design rate share one formatter, so both read-outs use the same
        // number format.
        minSupplyRateAA.setFormatter(DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormatter());

        supplyRateAA = new LabelAspectAdaptor(designInletFlow.getNumberLabel(),
                "get_q_supply_design_rmr"); //$NON-NLS-1$
        supplyRateAA.setFormatter(DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormatter());
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter)
    {
        // Hands the same reporter to both tabs and to the edit composite, so all of them report
        // through one place.
        super.setStatusReporter(statusReporter);
        occupationView.setStatusReporter(statusReporter);
        supplyOpeningView.setStatusReporter(statusReporter);
        editSupplyRateComposite.setStatusReporter(statusReporter);
    }

    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
        // The adaptors only receive updates after they are registered as data observers. The
        // composite takes the API as its target, so its actions work on the same model.
        api.registerDataObserver(minSupplyRateAA);
        api.registerDataObserver(supplyRateAA);
        occupationView.connectToAPI(api);
        supplyOpeningView.connectToAPI(api);
        editSupplyRateComposite.setTargetAPI(api);
    }

    protected void avoidDisabledTabSelection()
    {
        // If the selected tab has been disabled, this falls back to the space properties tab so
        // that a disabled tab is not left selected.
        if (!ventilationTabbedPane.isEnabledAt(ventilationTabbedPane.getSelectedIndex()))
            ventilationTabbedPane.setSelectedComponent(occupationPropertiesTabPanel);
    }

    @Override
    public void disconnectToAPI()
    {
        // Mirrors connectToAPI: the composite and both adaptors are released before the two child
        // views.
        super.disconnectToAPI();
        editSupplyRateComposite.disconnect();
        minSupplyRateAA.disconnect();
        supplyRateAA.disconnect();
        occupationView.disconnectToAPI();
        supplyOpeningView.disconnectToAPI();
    }

    @Override
    public void connectToLibraryAPI(LibraryAPI library)
    {
        super.connectToLibraryAPI(library);
        // Only the supply tab receives the library, and the occupation view is never given it
        // here.
        supplyOpeningView.connectToLibraryAPI(library);
    }

    @Override
    public void disconnectToLibraryAPI()
    {
        super.disconnectToLibraryAPI();
        supplyOpeningView.disconnectToLibraryAPI();
    }
}
