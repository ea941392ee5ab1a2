/*
 * Builds an abstract Swing panel showing results bound to PVPanelAPI as three tables side by side:
 * a one-column index table, a twelve-column monthly table and a one-column total table, with a
 * localized title above and an input validation feedback area below. The constructor creates the
 * tables and their ApiTableModels, lays everything out on a GridBagLayout, builds a
 * FeedbackBinder2 over the feedback view, and last wraps each model in an aspect adaptor for the
 * "pvpanels" aspect. connectToAPI registers those adaptors as data observers of the ApplicationAPI
 * and connects the binder; disconnectToAPI detaches the adaptors, the binder and the feedback
 * view.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.aspectadaptors.MultipleRowAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.controller.binding.FeedbackBinder2;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Abstract with a protected constructor, so it is only built through a subclass, and the whole
 * component tree exists once that constructor returns.
 */
public abstract class Results_PV_EP_View extends JPanelView {

    /******************************************
     * CONSTANTS
     ******************************************/

    private static final String TITLE =
            "label.pvpanelsresults.title";

    /**
     * Resource key for the header of the single column in the index table.
     */
    private static final String PANEL_NR =
            "label.table.results.nr";

    /**
     * Keys for the twelve monthly headers, applied in order to columns 0 through 11 of the monthly
     * table.
     */
    private static final String RESULT_COLUMN1 =
            "table.monthlyresults.column1";
    private static final String RESULT_COLUMN2 =
            "table.monthlyresults.column2";
    private static final String RESULT_COLUMN3 =
            "table.monthlyresults.column3";
    private static final String RESULT_COLUMN4 =
            "table.monthlyresults.column4";
    private static final String RESULT_COLUMN5 =
            "table.monthlyresults.column5";
    private static final String RESULT_COLUMN6 =
            "table.monthlyresults.column6";
    private static final String RESULT_COLUMN7 =
            "table.monthlyresults.column7";
    private static final String RESULT_COLUMN8 =
            "table.monthlyresults.column8";
    private static final String RESULT_COLUMN9 =
            "table.monthlyresults.column9";
    private static final String RESULT_COLUMN10 =
            "table.monthlyresults.column10";
    private static final String RESULT_COLUMN11 =
            "table.monthlyresults.column11";
    private static final String RESULT_COLUMN12 =
            "table.monthlyresults.column12";

    /**
     * Key for the header of the one column in the total table, used under the name
     * RESULT_COLULN13.
     */
    private static final String RESULT_COLULN13 =
            "table.pvpanelsresults.total";

    /***********************************
     * GUI VARIABLES
     ***********************************/

    private JLabel titleLabel;

    /**
     * Each of the three tables has a TablePanel that holds it, the JTable and its model; the
     * create methods assign the table and model fields as a side effect and return the table to
     * its panel.
     */
    private TablePanel nrTablePanel;
    private JTable nrTable;
    private ApiTableModel nrModel;

    private TablePanel monthlyTablePanel;
    private JTable monthlyTable;
    private ApiTableModel monthlyModel;

    private TablePanel totalTablePanel;
    private JTable totalTable;
    private ApiTableModel totalModel;

    private JPanel spacingPanel;

    /**
     * Built in initComponents and then shared: layoutComponents places its component and
     * createPresenter passes it to the FeedbackBinder2, so it must exist before either runs.
     */
    private InputValidationFeedbackView feedbackView;

    /*******************************************
     * PRIVATE VARIABLES
     *******************************************/

    //FeedbackBinder
    private FeedbackBinder2 feedbackBinder;

    /*******************************************
     * ASPECT ADAPTORS
     *******************************************/
    private TableAspectAdaptor nrAspectAdaptor;
    /**
     * The monthly and total tables both use MultipleRowAspectAdaptor, each given a different
     * method name, while the index table uses a TableAspectAdaptor given a setter name.
     */
    private MultipleRowAspectAdaptor monthlyAspectAdaptor;
    private MultipleRowAspectAdaptor totalAspectAdaptor;

    /***************************************
     * CONSTRUCTORS
     ***************************************/

    protected Results_PV_EP_View(JFrame parent){
        super(parent);
        // The order matters: initComponents creates the models and the feedback view that
        // layoutComponents, createPresenter and createAspectAdaptors all dereference, so moving
        // any of those calls ahead of it would hit a null field.
        initComponents();
        layoutComponents();
        createPresenter();
        createAspectAdaptors();
    }

    /******************************************
     * GUI Initialization
     ******************************************/

    private void createPresenter(){
        feedbackBinder = new FeedbackBinder2(resourceBundle, feedbackView);
    }

    private void initComponents(){
        titleLabel = new JLabel(resourceBundle.getString(TITLE));

        // Each create call also stores its table and model in fields that createAspectAdaptors
        // reads later in the constructor.
        nrTablePanel = new TablePanel("", createNrTable());
        monthlyTablePanel = new TablePanel("", createMonthlyTable());
        totalTablePanel = new TablePanel("", createTotalTable());

        spacingPanel = SpacingFactory.createHorizontalSpacingType5();
        
        feedbackView = new InputValidationFeedbackView(resourceBundle);
    }

    private JTable createNrTable(){
        nrTable = new DTable();

        // The first argument equals the length of the index array in all three models: 1 here, 12
        // for the monthly table and 1 for the total table.
        nrModel = new ApiTableModel(1,
                PVPanelAPI.class, new int[]{0});

        nrTable.setModel(nrModel);
        
        //Set table headers
        setColumnHeader(resourceBundle.getString(PANEL_NR), 0, nrTable);
        
        //Set column renderer to IndexTableCellRenderer
        setColumnRenderer(new IndexTableCellRenderer(), 0, nrTable);
        // Width 32 for both the column and the viewport keeps the index table as narrow as its
        // single column.
        nrTable.getColumnModel().getColumn(0).setPreferredWidth(32);
        nrTable.setPreferredScrollableViewportSize(new Dimension(32, 250));

        return nrTable;
    }

    private JTable createMonthlyTable(){
        monthlyTable = new DTable();

        monthlyModel = new ApiTableModel(12,
                PVPanelAPI.class, new int[]{
            0,
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11
        });
        monthlyTable.setModel(monthlyModel);

        //Set table headers
        setColumnHeader(resourceBundle.getString(RESULT_COLUMN1), 0, monthlyTable);
        setColumnHeader(resourceBundle.getString(RESULT_COLUMN2), 1, monthlyTable);
        setColumnHeader(resourceBundle.getString(RESULT_COLUMN3), 2, monthlyTable);
        setColumnHeader(resourceBundle.getString(RESULT_COLUMN4), 3, monthlyTable);
        setColumnHeader(resourceBundle.getString(RESULT_COLUMN5), 4, monthlyTable);
        setColumnHeader(resourceBundle.getString(RESULT_COLUMN6), 5, monthlyTable);
        setColumnHeader(resourceBundle.getString(RESULT_COLUMN7), 6, monthlyTable);
        setColumnHeader(resourceBundle.getString(RESULT_COLUMN8), 7, monthlyTable);
        setColumnHeader(resourceBundle.getString(RESULT_COLUMN9), 8, monthlyTable);
        setColumnHeader(resourceBundle.getString(RESULT_COLUMN10), 9, monthlyTable);
        setColumnHeader(resourceBundle.getString(RESULT_COLUMN11), 10, monthlyTable);
        setColumnHeader(resourceBundle.getString(RESULT_COLUMN12), 11, monthlyTable);

        // Twelve columns share 540 pixels of viewport width, 45 each; the 250 height is the same
        // in all three tables, so they stand at one height on row 1.
        monthlyTable.setPreferredScrollableViewportSize(new Dimension(540, 250));
        
        //Set column renderer for every column
        for (int i = 0; i < monthlyTable.getColumnCount(); i++){
            setColumnRenderer(DCR_PRO_Energieverbruik_kWh_smt1, i, monthlyTable);
        }

        return monthlyTable;
    }

    private JTable createTotalTable(){
        totalTable = new DTable();

        totalModel = new ApiTableModel(1,
                PVPanelAPI.class, new int[]{0
        });

        totalTable.setModel(totalModel);
        
        //Set column renderer and table header
        setColumnRenderer(DCR_PRO_Energieverbruik_kWh_smt1, 0, totalTable);
        setColumnHeader(resourceBundle.getString(RESULT_COLULN13), 0, totalTable);

        totalTable.getColumnModel().getColumn(0).setPreferredWidth(96);
        totalTable.setPreferredScrollableViewportSize(new Dimension(96, 250));

        return totalTable;
    }

    private void layoutComponents(){
        this.setLayout(new GridBagLayout());
        // The title on row 0 and the feedback area on row 9 both get third argument 3, matching
        // the three tables at gridx 0, 1 and 2 on row 1; rows 2 to 7 hold nothing, and
        // GridBagLayout gives empty rows no height.
        GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 3);
        add(titleLabel, c);
        c = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(nrTablePanel, c);
        c = ConstraintsFactory.createNewConstraints(1, 1, 1);
        add(monthlyTablePanel, c);
        c = ConstraintsFactory.createNewConstraints(2, 1, 1);
        add(totalTablePanel, c);
        c = ConstraintsFactory.createNewConstraints(0, 8, 1);
        add(spacingPanel, c);
        c = ConstraintsFactory.createNewConstraints(0, 9, 3);
        // Only the feedback area fills its cell in both directions; the other components keep the
        // constraints the factory returns.
        c.fill = GridBagConstraints.BOTH;
        add(feedbackView.getFeedBackView(), c);
    }

    private void createAspectAdaptors(){
        // All three adaptors bind to the "pvpanels" aspect; the method names are handed unchanged
        // to the adaptor classes.
        nrAspectAdaptor = new TableAspectAdaptor(nrModel, "pvpanels",
                new String[]{"setName"});
        monthlyAspectAdaptor = new MultipleRowAspectAdaptor(monthlyModel, "pvpanels",
                "get_W_pv_a");
        totalAspectAdaptor = new MultipleRowAspectAdaptor(totalModel, "pvpanels",
                "get_W_pv");
    }
    /****************************************
     * Overridden ViewInterface Methods
     ****************************************/

    public void connectToAPI(ApplicationAPI api){
        super.connectToAPI(api);
        // Registration follows super.connectToAPI; the adaptors are the same objects created once
        // in the constructor and reused on each connect.
        api.registerDataObserver(nrAspectAdaptor);
        api.registerDataObserver(monthlyAspectAdaptor);
        api.registerDataObserver(totalAspectAdaptor);
        feedbackBinder.connect(api);
    }

    public void disconnectToAPI(){
        // Undoes the connectToAPI steps in the same order, then also disconnects the feedback
        // view.
        super.disconnectToAPI();
        nrAspectAdaptor.disconnect();
        monthlyAspectAdaptor.disconnect();
        totalAspectAdaptor.disconnect();
        feedbackBinder.disconnect();
        feedbackView.disconnectToAPI();
    }

    /**
     * The title and headers are read from resourceBundle only while the constructor runs; this
     * handler leaves them as they are.
     */
    public void localeChanged(LocaleChangeEvent e){ }
}
