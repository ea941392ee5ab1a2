/*
 * Builds one panel that shows nine result rows as twelve monthly columns and one total column,
 * with the captions panel on its left, the units panel on its right and a validation feedback area
 * below. The constructor creates the widgets, lays them out, then builds row adaptors that pair
 * each model row with a named getter, and then builds a validation binder. connectToAPI registers
 * those adaptors and binds validation, and disconnectToAPI undoes both. The caption and unit
 * panels are shared singletons, and localeChanged refreshes the texts this panel owns before
 * passing the event on to them and to the feedback view.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.binding.validation.ValidationFeedbackBinder;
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

public class Results_RC_EPW_View extends JPanelView{

    private static final String TABLE_TITLE = "table.results.coolingepw.title";

    /**
     * Keys column1 to column12 are written to header indices 0 to 11 in order. createMonthlyTable
     * and localeChanged both depend on this pairing, so change them together.
     */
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
    /**
     * The only yearly header key, set on column 0 of the one-column yearly table.
     */
    private static final String TOTAL_COLUMN = "table.yearlyresults.column1";

    private JLabel titleLabel;

    private JTable monthlyTable;
    private ApiTableModel monthlyModel;

    private JTable yearlyTable;
    private ApiTableModel yearlyModel;
    
    private JScrollPane monthlyScrollPane;
    private JScrollPane yearlyScrollPane;
    
    /**
     * rowCaptions and rowUnits come from getInstance, so any other caller of those methods gets
     * these same panel objects.
     */
    private Results_RC_EPW_RowCaptions rowCaptions;

    private Results_RC_EPW_RowUnits rowUnits;

    private JPanel spacingPanel;

    private InputValidationFeedbackView feedbackView;

    /**
     * Each adaptor is kept in a field so the object registered in connectToAPI is the same one
     * disconnected in disconnectToAPI. Monthly adaptors cover rows 0 to 8, and yearly ones cover
     * only rows 0, 1, 2, 3, 5, 7 and 8.
     */
    private RowAspectAdaptor qTCoolMonthlyAdaptor;
    private RowAspectAdaptor qTCoolYearlyAdaptor;
    private RowAspectAdaptor qVCoolMonthlyAdaptor;
    private RowAspectAdaptor qVCoolYearlyAdaptor;
    private RowAspectAdaptor qIHeatMonthlyAdaptor;
    private RowAspectAdaptor qIHeatYearlyAdaptor;
    private RowAspectAdaptor qSCoolMonthlyAdaptor;
    private RowAspectAdaptor qSCoolYearlyAdaptor;
    private RowAspectAdaptor etaUtilCoolSeciMonthlyAdaptor;
    private RowAspectAdaptor qExcessCoolSeciMonthlyAdaptor;
    private RowAspectAdaptor qExcessCoolSeciYearlyAdaptor;
    private RowAspectAdaptor pSeciMonthlyAdaptor;
    private RowAspectAdaptor qCoolNetMonthlyAdaptor;
    private RowAspectAdaptor qCoolNetYearlyAdaptor;
    private RowAspectAdaptor qCoolFinalSeciMonthlyAdaptor;
    private RowAspectAdaptor qCoolFinalSeciYearlyAdaptor;
    
    private ValidationFeedbackBinder validationBinder;
    
    /**
     * Created lazily by getInstance and never reset in this class, so one view serves every
     * caller.
     */
    private static Results_RC_EPW_View instance;

    /**
     * The order matters. initComponents creates the models and feedbackView, layoutComponents adds
     * those widgets, createRowAdaptors needs both models, and createValidationBinder needs
     * feedbackView.
     */
    private Results_RC_EPW_View(JFrame parent) {
        super(parent);
        initComponents();
        layoutComponents();
        createRowAdaptors();
        createValidationBinder();
    }

    /**
     * Depends on feedbackView, which initComponents sets, so this must run after it.
     */
    private void createValidationBinder() {
        validationBinder = new ValidationFeedbackBinder(resourceBundle, feedbackView);
    }

    private void initComponents() {
        titleLabel = new JLabel(resourceBundle.getString(TABLE_TITLE));
        titleLabel.setPreferredSize(GuiDimensions.Lab14);
        
        // Fetched before the tables are built; like rowUnits below, this is a shared instance
        // rather than a new panel.
        rowCaptions = Results_RC_EPW_RowCaptions.getInstance(parent);

        //monthly table
        createMonthlyTable();
        //yearly table
        createYearlyTable();
        
        rowUnits = Results_RC_EPW_RowUnits.getInstance(parent);
        
        spacingPanel = SpacingFactory.createHorizontalSpacingType5();

        feedbackView = new InputValidationFeedbackView(resourceBundle);
    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());
        GridBagConstraints constraints;
        
        //title
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 4, InsetsFactory.createInsetsTableHeader());
        add(titleLabel, constraints);
        
        //captions
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(rowCaptions, constraints);
        
        //monthly values
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        add(monthlyScrollPane, constraints);

        //yearly values
        constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
        add(yearlyScrollPane, constraints);
        
        //units
        constraints = ConstraintsFactory.createNewConstraints(3, 1, 1, InsetsFactory.createInsetsTextLabel());
        add(rowUnits, constraints);

      //spacing
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        add(spacingPanel, constraints);
        
      //feedback view
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 3);
        // BOTH lets the feedback view stretch in both directions within its grid cell; the other
        // cells keep whatever fill the factory sets.
        constraints.fill = GridBagConstraints.BOTH;
        // The component returned by getFeedBackView is what gets added, not the feedbackView
        // object itself.
        add(feedbackView.getFeedBackView(), constraints);
        
    }

    private void createMonthlyTable() {
        monthlyTable = new DTable();
        // Nine rows match the adaptor row indices 0 to 8, and twelve columns match the month
        // headers 0 to 11.
        monthlyModel = new ApiTableModel(9, 12);

        monthlyTable.setModel(monthlyModel);
        monthlyModel.setEnabled(false);
        
        setColumnHeader(resourceBundle.getString(JAN_COLUMN),0,monthlyTable);
        setColumnHeader(resourceBundle.getString(FEB_COLUMN),1,monthlyTable);
        setColumnHeader(resourceBundle.getString(MAR_COLUMN),2,monthlyTable);
        setColumnHeader(resourceBundle.getString(APR_COLUMN),3,monthlyTable);
        setColumnHeader(resourceBundle.getString(MAY_COLUMN),4,monthlyTable);
        setColumnHeader(resourceBundle.getString(JUN_COLUMN),5,monthlyTable);
        setColumnHeader(resourceBundle.getString(JUL_COLUMN),6,monthlyTable);
        setColumnHeader(resourceBundle.getString(AUG_COLUMN),7,monthlyTable);
        setColumnHeader(resourceBundle.getString(SEP_COLUMN),8,monthlyTable);
        setColumnHeader(resourceBundle.getString(OKT_COLUMN),9,monthlyTable);
        setColumnHeader(resourceBundle.getString(NOV_COLUMN),10,monthlyTable);
        setColumnHeader(resourceBundle.getString(DEC_COLUMN),11,monthlyTable);

        // One renderer per row. DCR_PRO_Benuttingsfactor sits at indices 4 and 6, the rows the
        // adaptors fill from get_etha_util_cool_seci_m and get_p_seci. Every other index uses
        // DCR_PRO_Energieverbruik_MJ.
        DefaultTableCellRenderer[] renderers = {
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Benuttingsfactor,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Benuttingsfactor,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ
        };
       // A single DispatchingCellRenderer instance is set on every column, so its alignment
       // applies to all twelve.
       DispatchingCellRenderer dcr = new DispatchingCellRenderer(renderers);
       dcr.setHorizontalAlignment(SwingConstants.RIGHT);
       
        // The loop takes its bound from the model, so all 12 columns get the renderer even if the
        // model size changes.
        int columnCount = monthlyModel.getColumnCount();       
        for(int i = 0; i < columnCount; i++){
            setColumnRenderer(dcr, i, monthlyTable);
        }
        
        configureMonthlyTable();
        
        // Wrapping the table in a JScrollPane is what makes Swing show the column headers set
        // above.
        monthlyScrollPane  = new JScrollPane(monthlyTable);
    }

    private void createYearlyTable() {
        yearlyTable = new DTable();
        // Same nine rows as the monthly model, but with a single total column.
        yearlyModel = new ApiTableModel(9, 1);

        yearlyTable.setModel(yearlyModel);
        yearlyModel.setEnabled(false);
        
        setColumnHeader(resourceBundle.getString(TOTAL_COLUMN),0,yearlyTable);
        
        // Identical to the monthly array, so each row is formatted the same way in both tables.
        DefaultTableCellRenderer[] renderers = {
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Benuttingsfactor,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Benuttingsfactor,
                DCR_PRO_Energieverbruik_MJ,
                DCR_PRO_Energieverbruik_MJ
        };
       DispatchingCellRenderer dcr = new DispatchingCellRenderer(renderers);
       dcr.setHorizontalAlignment(SwingConstants.RIGHT);
       
        int columnCount = yearlyModel.getColumnCount();       
        for(int i = 0; i < columnCount; i++){
            setColumnRenderer(dcr, i, yearlyTable);
        }

        configureYearlyTable();
        
        yearlyScrollPane = new JScrollPane(yearlyTable);
    }

    private void configureMonthlyTable() {
        // 540 gives the 12 columns 45 pixels each, and 180 is 9 rows at the 20-pixel row height
        // set below.
        monthlyTable.setPreferredScrollableViewportSize(new Dimension(540, 180));
        monthlyTable.setRowHeight(20);
    }

    private void configureYearlyTable() {
        // Width 50 fits the single column, and the height of 180 and row height of 20 match the
        // monthly table so the rows line up side by side.
        yearlyTable.setPreferredScrollableViewportSize(new Dimension(50, 180));
        yearlyTable.setRowHeight(20);
    }

    /**
     * Each adaptor gets a model, a getter name and a row index. Yearly getters carry an _a suffix
     * and reuse the monthly row numbers, so totals line up with their monthly row. No yearly
     * adaptor exists for rows 4 and 6.
     */
    private void createRowAdaptors() {
        qTCoolMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_T_cool", 0);
        qVCoolMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_V_cool", 1);
        qIHeatMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_i_heat", 2);
        qSCoolMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_s_cool", 3);
        etaUtilCoolSeciMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_etha_util_cool_seci_m", 4);
        qExcessCoolSeciMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_excess_cool_seci_m", 5);
        pSeciMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_p_seci", 6);
        qCoolNetMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_cool_net", 7);
        qCoolFinalSeciMonthlyAdaptor = new RowAspectAdaptor(monthlyModel, "get_Q_cool_final_seci_m", 8);
        
        qTCoolYearlyAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_T_cool_a", 0);
        qVCoolYearlyAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_V_cool_a", 1);
        qIHeatYearlyAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_i_heat_a", 2);
        qSCoolYearlyAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_s_cool_a", 3);
        qExcessCoolSeciYearlyAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_excess_cool_seci_a", 5);
        qCoolNetYearlyAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_cool_net_a", 7);
        qCoolFinalSeciYearlyAdaptor = new RowAspectAdaptor(yearlyModel, "get_Q_cool_final_seci_a", 8);
    }

    @Override
    public void connectToAPI(ApplicationAPI theApi) {
        super.connectToAPI(theApi);
        theApi.registerDataObserver(qTCoolMonthlyAdaptor);
        theApi.registerDataObserver(qVCoolMonthlyAdaptor);
        theApi.registerDataObserver(qIHeatMonthlyAdaptor);
        theApi.registerDataObserver(qSCoolMonthlyAdaptor);
        theApi.registerDataObserver(etaUtilCoolSeciMonthlyAdaptor);
        theApi.registerDataObserver(qExcessCoolSeciMonthlyAdaptor);
        theApi.registerDataObserver(pSeciMonthlyAdaptor);
        theApi.registerDataObserver(qCoolNetMonthlyAdaptor);
        theApi.registerDataObserver(qCoolFinalSeciMonthlyAdaptor);
        
        theApi.registerDataObserver(qTCoolYearlyAdaptor);
        theApi.registerDataObserver(qVCoolYearlyAdaptor);
        theApi.registerDataObserver(qIHeatYearlyAdaptor);
        theApi.registerDataObserver(qSCoolYearlyAdaptor);
        theApi.registerDataObserver(qExcessCoolSeciYearlyAdaptor);
        theApi.registerDataObserver(qCoolNetYearlyAdaptor);
        theApi.registerDataObserver(qCoolFinalSeciYearlyAdaptor);
        
        validationBinder.bind(theApi);
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        qTCoolMonthlyAdaptor.disconnect();
        qVCoolMonthlyAdaptor.disconnect();
        qIHeatMonthlyAdaptor.disconnect();
        qSCoolMonthlyAdaptor.disconnect();
        etaUtilCoolSeciMonthlyAdaptor.disconnect();
        qExcessCoolSeciMonthlyAdaptor.disconnect();
        pSeciMonthlyAdaptor.disconnect();
        qCoolNetMonthlyAdaptor.disconnect();
        qCoolFinalSeciMonthlyAdaptor.disconnect();
        
        qTCoolYearlyAdaptor.disconnect();
        qVCoolYearlyAdaptor.disconnect();
        qIHeatYearlyAdaptor.disconnect();
        qSCoolYearlyAdaptor.disconnect();
        qExcessCoolSeciYearlyAdaptor.disconnect();
        qCoolNetYearlyAdaptor.disconnect();
        qCoolFinalSeciYearlyAdaptor.disconnect();
        
        validationBinder.unbind();
        feedbackView.disconnectToAPI();
    }

    /**
     * The parent passed on later calls is ignored; the view keeps the frame given on the first
     * call.
     */
    public static Results_RC_EPW_View getInstance(JFrame parent) {
        if (Results_RC_EPW_View.instance == null) {
            Results_RC_EPW_View.instance = new Results_RC_EPW_View(parent);
        }
        return Results_RC_EPW_View.instance;
    }

    @Override
    public void localeChanged(LocaleChangeEvent localeEvent) {
        // This compares bundle objects by identity. A repeat event carrying the same bundle object
        // returns early, while an equal but distinct bundle still triggers a full refresh.
        if (localeEvent.getResourceBundle() == resourceBundle) {
            return;
        }
        resourceBundle = localeEvent.getResourceBundle();
        
        titleLabel.setText(resourceBundle.getString(TABLE_TITLE));
        
        setColumnHeader(resourceBundle.getString(JAN_COLUMN),0,monthlyTable);
        setColumnHeader(resourceBundle.getString(FEB_COLUMN),1,monthlyTable);
        setColumnHeader(resourceBundle.getString(MAR_COLUMN),2,monthlyTable);
        setColumnHeader(resourceBundle.getString(APR_COLUMN),3,monthlyTable);
        setColumnHeader(resourceBundle.getString(MAY_COLUMN),4,monthlyTable);
        setColumnHeader(resourceBundle.getString(JUN_COLUMN),5,monthlyTable);
        setColumnHeader(resourceBundle.getString(JUL_COLUMN),6,monthlyTable);
        setColumnHeader(resourceBundle.getString(AUG_COLUMN),7,monthlyTable);
        setColumnHeader(resourceBundle.getString(SEP_COLUMN),8,monthlyTable);
        setColumnHeader(resourceBundle.getString(OKT_COLUMN),9,monthlyTable);
        setColumnHeader(resourceBundle.getString(NOV_COLUMN),10,monthlyTable);
        setColumnHeader(resourceBundle.getString(DEC_COLUMN),11,monthlyTable);
        
        setColumnHeader(resourceBundle.getString(TOTAL_COLUMN),0,yearlyTable);
        
        // The shared caption, unit and feedback panels update themselves from the same event.
        rowCaptions.localeChanged(localeEvent);
        rowUnits.localeChanged(localeEvent);
        feedbackView.localeChanged(localeEvent);
    }
}
