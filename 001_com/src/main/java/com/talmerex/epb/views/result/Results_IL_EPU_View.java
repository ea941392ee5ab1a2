/*
 * Builds a Swing panel showing illumination results in one two-column table, a name column and a
 * value column. One table adaptor binds it to the API's energysectors aspect through the getter
 * names listed in columnAspects. A single lazily made instance builds the table, lays it out above
 * a spacer and a feedback view, creates the calculation action and the adaptor. It then registers
 * the adaptor as an observer and gives the API to the action on connect, and releases both on
 * disconnect.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.calculation.CalculateW_light_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class Results_IL_EPU_View extends JPanelView
        implements GuiDimensions
{
/* TableName */
    private static final String ES_NAME = "table.illuminationresults.es",
            ES_W_LIGHT = "table.illuminationresults.W_light";

    /*---------   Declare GUI Elements ----------*/

    /*---------   Main views   ----------*/
    private TablePanel illuminationResultsTablePanel;
    private JTable illuminationResultsTable;
    /**
     * The model is built for EnergySectorAPI_EPU, and the table adaptor writes into it, so it must
     * exist before connectAspectAdaptors runs.
     */
    private ApplicationTableModel illuminationResultsTableModel;

    private JPanel space;
    /**
     * Created in makeChildComponents, before createActionListeners passes it to the action.
     */
    private InputValidationFeedbackView feedback;

    /*---------   Add AspectAdaptors   ----------*/
    private TableAspectAdaptor illuminationResultsAA;

    /*---------   Add Action   ----------*/
    private CalculateW_light_Action calculateAction;

    /*---------   Instance of class    ----------*/
    private static Results_IL_EPU_View instance = null;

    /**
     * Creates the view and its child components.
     */
    private Results_IL_EPU_View(JFrame jframe)
    {
        super(jframe);

        // Components come first because the action needs the feedback view and the adaptor needs
        // the table model.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        createActionListeners();
        connectAspectAdaptors();
    }

    /**
     * Creates all action listeners for this panel
     */
    private void createActionListeners()
    {
        calculateAction = new CalculateW_light_Action(res, feedback);
    }

    /**
     * Creates all child components of this panel.
     */
    private void makeChildComponents()
    {
        // Main views
        makeIlluminationResultsTable();

        space = SpacingFactory.createHorizontalSpacingType5();

        feedback = new InputValidationFeedbackView(res);
    }

    /**
     * Sets the layout manager and places the child components.
     */
    private void setLayoutManagerAndConstraints()
    {
        //The layoutmanager : GridBagLayout
        GridBagLayout layout = new GridBagLayout();
        //Set the layout for this panel
        setLayout(layout);

        //Declare GridBagConstraints
        GridBagConstraints c;

          /*-----------    Left column  ----------*/
        c = ConstraintsFactory.createNewConstraints(0, 0, 1);
        // The TablePanel wrapping the table is added, not the bare table.
        add(illuminationResultsTablePanel, c);
        c = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(space, c);

         /*-----------    Feedback label: validation messages  ----------*/
        c = ConstraintsFactory.createNewConstraints(0, 4, 2);
        // The feedback view sits below the spacer in the same first column as the table panel.
        add(feedback.getFeedBackView(), c);
    }

    /**
     * Makes the illumination results table and its panel.
     */
    private void makeIlluminationResultsTable()
    {
        illuminationResultsTable = new DTable();
        illuminationResultsTableModel = new ApplicationTableModel(2,
                EnergySectorAPI_EPU.class, new int[]{0,1});
        illuminationResultsTable.setModel(illuminationResultsTableModel);

        illuminationResultsTablePanel = new TablePanel("", illuminationResultsTable);

        /*-----------    Add columnnames to the table  ----------*/
        setTableColumnName(res.getString(ES_NAME), 0, illuminationResultsTable);
        setTableColumnName(res.getString(ES_W_LIGHT), 1, illuminationResultsTable);
        // Only column 1 gets the energy renderer; the name column keeps the table's default
        // rendering.
        setTableCellRenderer(DCR_PRO_Energieverbruik_kWh, 1, illuminationResultsTable);

        // The two preferred widths, 160 and 256, add up to 416.
        illuminationResultsTable.getColumnModel().getColumn(0).setPreferredWidth(160);
        illuminationResultsTable.getColumnModel().getColumn(1).setPreferredWidth(256);

        illuminationResultsTable.setPreferredScrollableViewportSize(TABLE_DIM_416);

    }
    // Aspect names of the energy sector per table column
    String[] columnAspects = {
        "setName",
            "get_W_light_seci"
    };
    /*---------   Connect views to API     ----------------------*/
    public void connectToAPI(ApplicationAPI api)
    {
        // The superclass connects first, then the adaptor is registered as a data observer.
        super.connectToAPI(api);

        /*----------   register AspectAdaptor   ---------------*/
        api.registerDataObserver(illuminationResultsAA);

        /*----------   set API in Action  ---------------*/
        calculateAction.setTargetAPI(api);
    }

    public void disconnectToAPI()
    {
        super.disconnectToAPI();

        /*---------   disconnect aspectadapotr  ---------------*/
        illuminationResultsAA.disconnect();

        /*---------    disconnect Action  ---------------*/
        calculateAction.disconnect();

        // The teardown releases the superclass, the adaptor, the action and then the feedback
        // view.
        feedback.disconnectToAPI();
    }

    /**
     * columnAspects is a field initializer, so although it is declared lower down it is already
     * assigned when the constructor calls this method.
     */
    private void connectAspectAdaptors()
    {
        /*---------    connect Aspect Adaptor  ---------------*/
        illuminationResultsAA = new TableAspectAdaptor(illuminationResultsTableModel,
                "energysectors", columnAspects);

    }

    public static Results_IL_EPU_View getInstance(JFrame jframe)
    {
        /*-----------    create Instance of this class----------*/
        if (instance == null)
        {
            // The frame argument only matters on the first call; later calls return the existing
            // view.
            instance = new Results_IL_EPU_View(jframe);
        }
        return instance;
    }

    /*---------   Methods for locale chaning  ----------*/
    public void localeChanged(LocalChangeEvent e)
    {
        // The bundles are compared by reference, so an event carrying the same bundle object
        // changes nothing.
        if(e.getResources() == res)
            return;

        // res is replaced first so the two column names below come from the new bundle.
        res = e.getResources();

        setTableColumnName(res.getString(ES_NAME), 0, illuminationResultsTable);
        setTableColumnName(res.getString(ES_W_LIGHT), 1, illuminationResultsTable);
        }
}
