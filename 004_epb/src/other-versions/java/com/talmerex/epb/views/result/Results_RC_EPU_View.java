package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.binding.feedback.FormFeedbackBinder;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.renderers.DispatchingCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Results view for residence cooling, showing the monthly and yearly values.
 */
public class Results_RC_EPU_View extends JPanelView
{
    // Table title.
    private static final String TABLE_TITLE = "table.coolingresults.title";

    // Column headers.
    private static final String JAN_COLUMN = "table.monthlyresults.column1";
    private static final String FEB_COLUMN = "table.monthlyresults.column2";
    private static final String MAR_COLUMN = "table.monthlyresults.column3";
    private static final String APR_COLUMN = "table.monthlyresults.column4";
    private static final String MAY_COLUMN = "table.monthlyresults.column5";
    private static final String JUN_COLUMN = "table.monthlyresults.column6";
    private static final String JUL_COLUMN = "table.monthlyresults.column7";
    private static final String AUG_COLUMN = "table.monthlyresults.column8";
    private static final String SEP_COLUMN = "table.monthlyresults.column9";
    private static final String OKT_COLUMN = "table.monthlyresults.column10";
    private static final String NOV_COLUMN = "table.monthlyresults.column11";
    private static final String DEC_COLUMN = "table.monthlyresults.column12";

    // Column headers.
    private static final String TOTAL_COLUMN = "table.yearlyresults.column1";

    // Table components.
    private JLabel titleLabel;
    /**
     * The cooling table holds the monthly values and the yearly table holds the totals. Both
     * models use the same ten row indices, so one caption column and one unit column serve both
     * tables.
     */
    private JTable coolingTable;
    private ApiTableModel coolingModel;
    private JTable yearlyTable;
    private ApiTableModel yearlyModel;
    private JScrollPane coolingScrollPane;
    private JScrollPane yearlyScrollPane;
    private Results_RC_EPU_RowCaption rowCaption;
    private Results_RC_EPU_RowUnits rowUnits;
    private JPanel spacer;
    private InputValidationFeedbackView feedbackView;

    // Data component adaptors.
    private RowAspectAdaptor qTCoolAdaptor;
    private RowAspectAdaptor qTCoolAnnualAdaptor;
    private RowAspectAdaptor qVCoolAdaptor;
    private RowAspectAdaptor qVCoolAnnualAdaptor;
    private RowAspectAdaptor qICoolAdaptor;
    private RowAspectAdaptor qICoolAnnualAdaptor;
    private RowAspectAdaptor qSCoolAdaptor;
    private RowAspectAdaptor qSCoolAnnualAdaptor;
    private RowAspectAdaptor qCoolNetAdaptor;
    private RowAspectAdaptor qCoolNetAnnualAdaptor;
    /**
     * eta util, eta sys and n gen have no annual counterpart. Their yearly rows (4, 6 and 8) get
     * no adaptor.
     */
    private RowAspectAdaptor etaUtilCoolAdaptor;   
    private RowAspectAdaptor etaSysCoolAdaptor;
    private RowAspectAdaptor qCoolGrossAdaptor;
    private RowAspectAdaptor qCoolGrossAnnualAdaptor;
    private RowAspectAdaptor nGenCoolAdaptor;
    private RowAspectAdaptor qCoolFinalAdaptor;
    private RowAspectAdaptor qCoolFinalAnnualAdaptor;    
    
    FormFeedbackBinder formBinder;
    // Singleton instance ref.
    private static Results_RC_EPU_View instance;

    /**
     * This private constructor creates the Results residence cooling view
     * panel.
     *
     * @param parent Parent frame reference.
     */
    private Results_RC_EPU_View(JFrame parent)
    {
        super(parent);
        // Order matters. layoutComponents adds the components that initHeader creates.
        // initFormBinder needs feedbackView from initHeader, and initAdaptors needs both table
        // models. Calling any of these earlier passes null references on.
        initHeader();
        layoutComponents();
        initFormBinder();
        initAdaptors();
    }
    
    private void initFormBinder(){
        // The binder receives whatever feedbackView holds at this point, so this must run after
        // initHeader.
        formBinder = new FormFeedbackBinder(resourceBundle, feedbackView);
    }
    
    /**
     * Creates the view components.
     */
    private void initHeader()
    {
        // Add label.
        titleLabel = new JLabel(
            resourceBundle.getString(TABLE_TITLE));
        titleLabel.setPreferredSize(GuiDimensions.Lab14);

        // Add the row caption.
        rowCaption = Results_RC_EPU_RowCaption.getInstance(parent);

        // Add the cooling table.
        initCoolingTable();

        // Add the yearly table.
        initYearlyTable();

        // Add row unit table.
        rowUnits = Results_RC_EPU_RowUnits.getInstance(parent);

        // Add spacing.
        spacer = SpacingFactory.createHorizontalSpacingType5();

        // Add the feedback view.
        feedbackView = new InputValidationFeedbackView(resourceBundle);
    } // end initHeader()

    /**
     * Adds all of the components to this panel using the specified or
     * required constraints.<br>
     *
     */
    private void layoutComponents()
    {
        // Grid rows are: 0 title, 1 the four table columns, 2 empty, 3 spacer, 4 feedback.
        int y = 0;
        // Use the grid bag layout manager.
        setLayout(new GridBagLayout());

        // Add the title.
        GridBagConstraints titleC =
            ConstraintsFactory.createNewConstraints(0, y, 4,
                InsetsFactory.createInsetsTableHeader());
        // The title spans all four columns: caption, monthly table, yearly table and units.
        add(titleLabel, titleC);

        //-- Add the table components. --
        // Add the row caption.
        GridBagConstraints capC =
            ConstraintsFactory.createNewConstraints(0, ++y, 1);
        add(rowCaption, capC);

        // Add the cooling table.
        GridBagConstraints tgraphC =
            ConstraintsFactory.createNewConstraints(1, y, 1);
        add(coolingScrollPane, tgraphC);

        // Add the yearly contents.
        GridBagConstraints tyearlyC =
            ConstraintsFactory.createNewConstraints(2, y, 1);
        add(yearlyScrollPane, tyearlyC);

        // Add the row units.
        GridBagConstraints untC =
            ConstraintsFactory.createNewConstraints(3, y, 1,
                InsetsFactory.createInsetsTextLabel());
        add(rowUnits, untC);

        // Add a little spacing, leaving one grid row empty.
        GridBagConstraints sc =
            ConstraintsFactory.createNewConstraints(0, y += 2, 1);
        // GridBagLayout gives an empty row no height, so the visible gap comes from the spacer
        // itself, not from the skipped row.
        add(spacer, sc);

        // Add the feed back view.
        GridBagConstraints fbC =
            ConstraintsFactory.createNewConstraints(0, ++y, 3);
        // This spans columns 0-2 only, so the units column 3 is not covered. It fills in both
        // directions.
        fbC.fill = GridBagConstraints.BOTH;
        add(feedbackView.getFeedBackView(), fbC);
    } // end layoutComponents()

    /**
     * This method creates the table components for the Q items part
     * of the cooling view.
     */
    private void initCoolingTable()
    {
        // Create the table and model.
        coolingTable = new DTable();
        // 10 rows, one for each adaptor row index 0-9, and 12 month columns matching header
        // indices 0-11.
        coolingModel = new ApiTableModel(10, 12);
        coolingTable.setModel(coolingModel);

        // Disable editing.
        coolingModel.setEnabled(false);

        // Add the column headers.
        setColumnHeader(resourceBundle.getString(JAN_COLUMN), 0,
            coolingTable);
        setColumnHeader(resourceBundle.getString(FEB_COLUMN), 1,
            coolingTable);
        setColumnHeader(resourceBundle.getString(MAR_COLUMN), 2,
            coolingTable);
        setColumnHeader(resourceBundle.getString(APR_COLUMN), 3,
            coolingTable);
        setColumnHeader(resourceBundle.getString(MAY_COLUMN), 4,
            coolingTable);
        setColumnHeader(resourceBundle.getString(JUN_COLUMN), 5,
            coolingTable);
        setColumnHeader(resourceBundle.getString(JUL_COLUMN), 6,
            coolingTable);
        setColumnHeader(resourceBundle.getString(AUG_COLUMN), 7,
            coolingTable);
        setColumnHeader(resourceBundle.getString(SEP_COLUMN), 8,
            coolingTable);
        setColumnHeader(resourceBundle.getString(OKT_COLUMN), 9,
            coolingTable);
        setColumnHeader(resourceBundle.getString(NOV_COLUMN), 10,
            coolingTable);
        setColumnHeader(resourceBundle.getString(DEC_COLUMN), 11,
            coolingTable);

        // Create the cell renderers.
        DefaultTableCellRenderer[] renderers =
            {
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Benuttingsfactor,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Rendement_percent,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Rendement_percent,
                DCR_PRO_Energieverbruik_MJ
            };

        // The array order follows the row indices in initAdaptors. Row 4 uses the Benuttingsfactor
        // renderer, rows 6 and 8 use the Rendement_percent one, and the rest use
        // Energieverbruik_MJ. Moving a row means changing this array, the yearly array and the
        // adaptors together.
        DispatchingCellRenderer cellrender =
            new DispatchingCellRenderer(renderers);
        cellrender.setHorizontalAlignment(SwingConstants.RIGHT);
        // The column count is read from the model, so the loop follows the 12 given to the
        // constructor.
        int numcolumns = coolingModel.getColumnCount();
        for (int i = 0; i < numcolumns; i++)
        {
            setColumnRenderer(cellrender, i, coolingTable);
        }

        // Set the table and column properties.
        configureCoolingTable();

        // Add the table to the scroll pane.
        coolingScrollPane = new JScrollPane(coolingTable);
    } // end initCoolingTable()

    /**
     * This method creates the Yearly components.
     */
    private void initYearlyTable()
    {
        // Create the table and model.
        yearlyTable = new DTable();
        // Same 10 rows as coolingModel, with a single total column. Row indices must stay aligned
        // with the monthly table.
        yearlyModel = new ApiTableModel(10, 1);
        yearlyTable.setModel(yearlyModel);

        // Disable editing.
        yearlyModel.setEnabled(false);

        // Add the column headers.
        setColumnHeader(resourceBundle.getString(TOTAL_COLUMN), 0,
            yearlyTable);

        // Create the cell renderers.
        DefaultTableCellRenderer[] renderers =
            {
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Benuttingsfactor,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Rendement_percent,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Rendement_percent,
                DCR_PRO_Energieverbruik_MJ
            };

        // Entry for entry the same as the cooling table's array, so a row is formatted alike in
        // both tables.
        DispatchingCellRenderer cellrender =
            new DispatchingCellRenderer(renderers);
        cellrender.setHorizontalAlignment(SwingConstants.RIGHT);
        int numcolumns = yearlyModel.getColumnCount();
        for (int i = 0; i < numcolumns; i++)
        {
            setColumnRenderer(cellrender, i, yearlyTable);
        }

        // Set the table and column properties.
        configureYearlyTable();

        // Add the table to the scroll pane.
        yearlyScrollPane = new JScrollPane(yearlyTable);
    } // end initYearlyTable()

    /**
     * This method configures the cooling table dimensions.
     */
    private void configureCoolingTable()
    {
        // 540 px over 12 columns is 45 px per month. 200 px at 20 px rows fits all 10 rows.
        coolingTable.setPreferredScrollableViewportSize(new Dimension(540,
                200));
        coolingTable.setRowHeight(20);
    } // end configureCoolingTable()

    /**
     * This method configures the yearly table dimensions.
     */
    private void configureYearlyTable()
    {
        // 50 px for the single total column. The height and row height match the cooling table, so
        // the rows of both tables line up.
        yearlyTable.setPreferredScrollableViewportSize(new Dimension(50, 200));
        yearlyTable.setRowHeight(20);
    } // end configureYearlyTable()

    /**
     * This method initializes the data component adaptors.
     */
    private void initAdaptors()
    {
        // The middle argument is a plain string, so the compiler does not check it against any
        // getter. The last argument is the model row.
        qTCoolAdaptor = new RowAspectAdaptor(coolingModel, "get_Q_T_cool", 0);
        qVCoolAdaptor = new RowAspectAdaptor(coolingModel, "get_Q_V_cool", 1);
        qICoolAdaptor = new RowAspectAdaptor(coolingModel, "get_Q_i_cool", 2);
        qSCoolAdaptor = new RowAspectAdaptor(coolingModel, "get_Q_s_cool", 3);
        etaUtilCoolAdaptor = new RowAspectAdaptor(coolingModel, "get_etha_util_cool_seci_m", 4);
        qCoolNetAdaptor = new RowAspectAdaptor(coolingModel, "get_Q_cool_net", 5);
        etaSysCoolAdaptor = new RowAspectAdaptor(coolingModel, "get_eta_sys_cool", 6);
        qCoolGrossAdaptor = new RowAspectAdaptor(coolingModel, "get_Q_cool_gross", 7);
        nGenCoolAdaptor = new RowAspectAdaptor(coolingModel, "get_n_gen_cool", 8);
        qCoolFinalAdaptor = new RowAspectAdaptor(coolingModel, "get_Q_cool_final_seci_m_pref", 9);
        
        // Annual adaptors reuse the monthly row numbers, so each total sits beside its months.
        qTCoolAnnualAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_T_cool_a", 0);
        qVCoolAnnualAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_V_cool_a", 1);
        qICoolAnnualAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_i_cool_a", 2);
        qSCoolAnnualAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_s_cool_a", 3);
        qCoolNetAnnualAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_cool_net_a", 5);
        qCoolGrossAnnualAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_cool_gross_a", 7);
        qCoolFinalAnnualAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_cool_final_seci_m_pref_a", 9);
        
    } // end initAdaptors()

    /**
     * This method connects the data component adaptors to the API model.
     *
     * @param apij API interface implementation reference.
     */
    public void connectToAPI(ApplicationAPI apij)
    {
        super.connectToAPI(apij);

        apij.registerDataObserver(qTCoolAdaptor);
        apij.registerDataObserver(qVCoolAdaptor);
        apij.registerDataObserver(qICoolAdaptor);
        apij.registerDataObserver(qSCoolAdaptor);        
        apij.registerDataObserver(etaUtilCoolAdaptor);
        
        apij.registerDataObserver(qCoolNetAdaptor);
        // n gen and eta sys are connected to the heating-and-cooling form instead of being
        // registered as data observers. The cast throws ClassCastException if that element is not
        // a Form.
        nGenCoolAdaptor.
            connect((Form) apij.getData().getElement("heatingandcoolingsystem"));
        apij.registerDataObserver(qCoolGrossAdaptor);
        
        etaSysCoolAdaptor.
            connect((Form) apij.getData().getElement("heatingandcoolingsystem"));
        apij.registerDataObserver(qCoolFinalAdaptor);        
        
        apij.registerDataObserver(qTCoolAnnualAdaptor);
        apij.registerDataObserver(qVCoolAnnualAdaptor);
        apij.registerDataObserver(qICoolAnnualAdaptor);
        apij.registerDataObserver(qSCoolAnnualAdaptor);
        apij.registerDataObserver(qCoolNetAnnualAdaptor);
        apij.registerDataObserver(qCoolGrossAnnualAdaptor);
        apij.registerDataObserver(qCoolFinalAnnualAdaptor);
           
        // Throws ClassCastException when apij does not implement EnergySectorAPI_EPU. By then
        // every adaptor is already connected.
        EnergySectorAPI_EPU energyPrefAPI = (EnergySectorAPI_EPU) apij;

        // The EEC cooling result is computed here, at connect time.
        feedbackView.display(energyPrefAPI.calculateEECCooling());
    } // end connectToAPI()

    /**
     * This method disconnects the presenter from the API.
     */
    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        // Every adaptor attached in connectToAPI, including the two form-bound ones, is released
        // here. An adaptor added there needs a matching call here.
        qTCoolAdaptor.disconnect();
        qVCoolAdaptor.disconnect();
        qICoolAdaptor.disconnect();
        qSCoolAdaptor.disconnect();
        etaUtilCoolAdaptor.disconnect();        
        qCoolNetAdaptor.disconnect();
        nGenCoolAdaptor.disconnect();
        qCoolGrossAdaptor.disconnect();
        etaSysCoolAdaptor.disconnect();        
        qCoolFinalAdaptor.disconnect();
        
        qTCoolAnnualAdaptor.disconnect();
        qVCoolAnnualAdaptor.disconnect();
        qICoolAnnualAdaptor.disconnect();
        qSCoolAnnualAdaptor.disconnect();
        qCoolNetAnnualAdaptor.disconnect();        
        qCoolGrossAnnualAdaptor.disconnect();        
        qCoolFinalAnnualAdaptor.disconnect();     
    
        feedbackView.disconnectToAPI();

    } // end disconnectToAPI()

    /**
     * Gets the singleton class instance. If the instance is
     * null, this method creates a new instance.
     *
     * @return Instance reference of the singleton class.
     */
    public static Results_RC_EPU_View getInstance(JFrame parent)
    {
        // Creation is lazy and unsynchronized. The parent is used only on the first call; later
        // arguments are ignored.
        if (instance == null)
        {
            instance = new Results_RC_EPU_View(parent);
        }
        return instance;
    } // end getInstance()

    /**
     * This late binding method is called when the locale for the
     * application changes. All UI container components capable of
     * internationalization should override this method.
     *
     * @param event  Locale change event reference.
     */
    public void localeChanged(LocaleChangeEvent event)
    {
        // This compares references. The same bundle object means nothing to update, while a
        // different object with identical content still triggers a full refresh.
        if (event.getResourceBundle() == resourceBundle)
        {
            return;
        }
        resourceBundle = event.getResourceBundle();

        // Change the title.
        titleLabel.setText(resourceBundle.getString(TABLE_TITLE));

        // Change the table column headers.
        setColumnHeader(resourceBundle.getString(JAN_COLUMN), 0,
            coolingTable);
        setColumnHeader(resourceBundle.getString(FEB_COLUMN), 1,
            coolingTable);
        setColumnHeader(resourceBundle.getString(MAR_COLUMN), 2,
            coolingTable);
        setColumnHeader(resourceBundle.getString(APR_COLUMN), 3,
            coolingTable);
        setColumnHeader(resourceBundle.getString(MAY_COLUMN), 4,
            coolingTable);
        setColumnHeader(resourceBundle.getString(JUN_COLUMN), 5,
            coolingTable);
        setColumnHeader(resourceBundle.getString(JUL_COLUMN), 6,
            coolingTable);
        setColumnHeader(resourceBundle.getString(AUG_COLUMN), 7,
            coolingTable);
        setColumnHeader(resourceBundle.getString(SEP_COLUMN), 8,
            coolingTable);
        setColumnHeader(resourceBundle.getString(OKT_COLUMN), 9,
            coolingTable);
        setColumnHeader(resourceBundle.getString(NOV_COLUMN), 10,
            coolingTable);
        setColumnHeader(resourceBundle.getString(DEC_COLUMN), 11,
            coolingTable);

        // Change the yearly column header.
        setColumnHeader(resourceBundle.getString(TOTAL_COLUMN), 0,
            yearlyTable);

        // Localize the row caption.
        rowCaption.localeChanged(event);

        // Update row units.
        rowUnits.localeChanged(event);

        // Post the locale change to the feedback view.
        feedbackView.localeChanged(event);
    } // end localeChanged()

}
