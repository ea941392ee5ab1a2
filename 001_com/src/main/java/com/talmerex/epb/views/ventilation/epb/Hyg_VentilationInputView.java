/*
 * Extends the inflow-only ventilation input with an outflow side. It adds an exhaust properties
 * tab holding an exhaust opening view that each subclass provides. It also adds two read-only
 * labels for the minimum and design outlet flow, fed by aspect adaptors bound to data getters and
 * shown with a flow formatter. connectToAPI, disconnectToAPI, the library API methods and
 * setStatusReporter each call the parent first and then forward to the exhaust opening view.
 * setLayoutManagerAndConstraints here places only the outlet flow row, although both feedback
 * labels are built and bound.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.StrokeWhenZeroLabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.StatusReporter;

import java.awt.GridBagConstraints;

import javax.swing.JFrame;
import javax.swing.JLabel;

public abstract class Hyg_VentilationInputView extends Hyg_VentilationOnlyInflowInputView
{

    /**
     * Resource keys for the outlet flow label, the exhaust tab title and the design outlet flow
     * label.
     */
    protected static final String OUTLET_FLOW           = "label.ventilation.outletflow";
    protected static final String EXHAUST_PROPERTIES    = "label.ventilation.exhaustproperties";
    protected static final String DESIGN_OUTLET_FLOW    = "label.ventilation.designoutletflow";

    //
    // Tabbed layout view
    //
    protected DTabbedLayoutView exhaustPropertiesTabPanel;

    //
    // Child views
    //
    protected ExhaustInputView  exhaustOpeningView;

    // Feedback fields
    protected JLabel            outletFlowLabel;
    protected JLabel            designOutletFlowLabel;
    protected DNumberLabel      outletFlow;
    protected DNumberLabel      designOutletFlow;

    // Aspect adaptors
    protected LabelAspectAdaptor minExhaustRateAA;
    protected LabelAspectAdaptor exhaustRateAA;

    protected Hyg_VentilationInputView( JFrame parent )
    {
        super( parent );
    }

    protected void makeChildComponents()
    {
        // The parent runs first because ventilationTabbedPane, which gets the new tab, is not
        // created in this class. The exhaust tab therefore comes after the parent's tabs.
        super.makeChildComponents();

        // The subclass hook must assign exhaustOpeningView before the next line wraps it. Every
        // later forwarding method also uses this field.
        makeExhaustOpeningView();
        exhaustPropertiesTabPanel = new DTabbedLayoutView( exhaustOpeningView );
        ventilationTabbedPane.addTab( res.getString( EXHAUST_PROPERTIES ), exhaustPropertiesTabPanel );

        makeOutletFlowFeedback();
        makeDesignOutletFlowFeedback();
    }

    // Subclasses create the exhaust opening view.
    protected abstract void makeExhaustOpeningView();

    protected void makeOutletFlowFeedback()
    {
        outletFlowLabel = new JLabel( res.getString( OUTLET_FLOW ) );
        outletFlowLabel.setPreferredSize( Lab07 );

        // The label starts with empty text and shows the flow unit. Its value is filled in by
        // minExhaustRateAA.
        outletFlow = new DNumberLabel( "", res.getString( "label.ventilation.flowunit" ), GuiDimensions.Lab03,
                GuiDimensions.Lab02 );
    }

    protected void makeDesignOutletFlowFeedback()
    {
        designOutletFlowLabel = new JLabel( res.getString( DESIGN_OUTLET_FLOW ) );
        designOutletFlowLabel.setPreferredSize( Lab07 );

        // Built the same way as the outlet flow label. Its value comes from exhaustRateAA.
        designOutletFlow = new DNumberLabel( "", res.getString( "label.ventilation.flowunit" ), GuiDimensions.Lab03,
                GuiDimensions.Lab02 );
    }

    protected void setLayoutManagerAndConstraints()
    {
        super.setLayoutManagerAndConstraints();

        // The constraints
        GridBagConstraints constraints;

        // Outlet feedback fields.
        constraints = ConstraintsFactory.createNewConstraints( 2, 3, 1 );
        // This method adds only the outlet flow label and value to the parent's grid.
        // designOutletFlowLabel and designOutletFlow are not added here.
        add( outletFlowLabel, constraints );
        constraints = ConstraintsFactory.createNewConstraints( 3, 3, 1 );
        add( outletFlow, constraints );
    }

    protected void connectAspectAdaptors()
    {
        // The parent's adaptors are created before this class's adaptors.
        super.connectAspectAdaptors();

        //
        // To minimumExhaustRate
        //
        minExhaustRateAA = new StrokeWhenZeroLabelAspectAdaptor( outletFlow.getNumberLabel(),
                "get_q_exhaust_rmr_min" );
        // The minimum rate uses the StrokeWhenZero adaptor on get_q_exhaust_rmr_min. The design
        // value below uses a plain label adaptor on get_q_exhaust_rmr_combi, with the same flow
        // formatter.
        minExhaustRateAA.setFormatter( DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormatter() );

        //
        // To exhaustAirRate
        //
        exhaustRateAA = new LabelAspectAdaptor( designOutletFlow.getNumberLabel(), "get_q_exhaust_rmr_combi" );
        exhaustRateAA.setFormatter( DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormatter() );
    }

    public void setStatusReporter( StatusReporter statusReporter )
    {
        super.setStatusReporter( statusReporter );

        // Plumb onward.
        exhaustOpeningView.setStatusReporter( statusReporter );
    }

    public void connectToAPI( ApplicationAPI api )
    {
        super.connectToAPI( api );

        // Child views
        exhaustOpeningView.connectToAPI( api );

        // The aspect adaptors
        api.registerDataObserver( minExhaustRateAA );
        // The adaptors must already exist from connectAspectAdaptors. They are registered after
        // the child view is connected.
        api.registerDataObserver( exhaustRateAA );
    }

    public void disconnectToAPI()
    {
        // The parent disconnects first, then the two adaptors, then the child view, which reverses
        // the connect order of the adaptors and the child.
        super.disconnectToAPI();

        // And the aspectadaptors
        minExhaustRateAA.disconnect();
        exhaustRateAA.disconnect();

        // Child views
        exhaustOpeningView.disconnectToAPI();
    }

    public void connectToLibraryAPI( LibraryAPI library )
    {
        super.connectToLibraryAPI( library );
        // The exhaust opening view also receives the library API, after the parent.
        exhaustOpeningView.connectToLibraryAPI( library );
    }

    public void disconnectToLibraryAPI()
    {
        super.disconnectToLibraryAPI();
        // The library connection is released in the same order: the parent first, then the exhaust
        // opening view.
        exhaustOpeningView.disconnectToLibraryAPI();
    }

}
