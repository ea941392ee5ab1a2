/*
 * Shows a read-only seven-column results table of separation constructions, a translated
 * exempt-surface indicator, a fine amount in euros and an input-validation feedback area. The
 * constructor builds the components, lays them out, creates the observers and then the calculation
 * controller, so everything exists before connectToAPI is called. connectToAPI registers the
 * table, option and label adaptors as data observers on the api, gives the api to the controller
 * and then prunes table rows. disconnectToAPI detaches the controller, each adaptor and the
 * feedback view. The class is abstract, so subclasses create it and share its protected
 * components.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SeparationConstructionAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.actions.calculation.Calculate_Umax_Action;
import com.talmerex.epb.data.primitives.ExemptSetting;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.renderers.GlazingNameRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.renderers.StrokeWhenZeroRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * The constructor is protected, and it finishes building components, adaptors and controller
 * before the subclass constructor body runs.
 */
public abstract class Results_U_MAX_View extends JPanelView {

    /**
     * Strings
     */
    protected static final String TITLE = "results.umax.title";

    /**
     * Resource keys for the seven column headers, resolved through res when the table is built and
     * again on a locale change; COLUMNn is the header of table column n-1.
     */
    protected static final String COLUMN1 = "results.umax.column1";
    protected static final String COLUMN2 = "results.umax.column2";
    protected static final String COLUMN3 = "results.umax.column3";
    protected static final String COLUMN4 = "results.umax.column4";
    protected static final String COLUMN5 = "results.umax.column5";
    protected static final String COLUMN6 = "results.umax.column6";
    protected static final String COLUMN7 = "results.umax.column7";

    /**
     * Keys for the two labels under the table; EURO is the unit text shown beside the fine amount.
     */
    protected static final String EXEMPT = "results.umax.exemptsurface";
    protected static final String FINE = "results.umax.finesurface";
    protected static final String EURO = "unit.euro";

    /**
     * DisplayOptionMapping pairs these keys with ExemptSetting values, so column 5 and the exempt
     * label show translated text instead of raw enum values.
     */
    protected static final String YES = "results.umax.yes";
    protected static final String NO = "results.umax.no";
    protected static final String PARTIAL = "results.umax.partial";
    protected static final String NO_FINE = "results.umax.nofine";

    /**
     * View attributes
     */
    protected TablePanel tablePanel;
    /**
     * table is the DTable shown inside tablePanel; tableModel is its non-editable model, filled by
     * tableAdaptor.
     */
    protected JTable table;
    protected ApplicationTableModel tableModel;

    /**
     * One mapping is shared by the column 5 renderer and optionAdaptor, so the table and the label
     * translate ExemptSetting the same way.
     */
    protected DisplayOptionMapping optionMapping;

    protected JPanel transparentPanel;
    protected JLabel exemptLabel;
    /**
     * The inner number label of exemptValue is driven by optionAdaptor, and that of euroValue by
     * labelAdaptor.
     */
    protected DNumberLabel exemptValue;
    protected JLabel fineLabel;
    protected DNumberLabel euroValue;
    protected JPanel spacing;

    /**
     * Passed to the controller at construction; its panel fills the last grid row.
     */
    protected InputValidationFeedbackView feedbackView;

    /**
     * Observer attributes
     */
    protected TableAspectAdaptor tableAdaptor;
    /**
     * Each adaptor is registered in connectToAPI and disconnected in disconnectToAPI, so a new
     * adaptor has to be added in both places.
     */
    protected OptionMappingAspectAdaptor optionAdaptor;
    protected LabelAspectAdaptor labelAdaptor;

    /**
     * Observed APIs
     */
    protected String[] observedMethodNames = new String[]{
            "getName",
            "get_bU",
            "getResult_UMax",
            "set_R",
            "getRMaxValue",
            "getExempt",
            "getFine"
    };

    /**
     * Controller
     */

    protected Calculate_Umax_Action controller;

    /**
     * Constructor
     */
    protected Results_U_MAX_View(JFrame parent) {
        // The order matters: createAdaptors reads tableModel, optionMapping, exemptValue and
        // euroValue, and createController reads feedbackView, all set by createComponents;
        // swapping the calls would pass nulls.
        super(parent);
        createComponents();
        layoutComponents();
        createAdaptors();
        createController();
    }


    /**
     * Creates the separation construction controller.
     */
    private void createController() {
        // The controller gets its target api later, in connectToAPI.
        controller = new Calculate_Umax_Action(res, feedbackView);
    }

    /**
     * Create all graphical components.
     */
    protected void createComponents() {
        // createTable runs first, as the argument, so table, tableModel and optionMapping are set
        // before the rest of the components.
        tablePanel = new TablePanel(res.getString(TITLE), createTable());
        transparentPanel = new JPanel();
        transparentPanel.setOpaque(false);

        exemptLabel = new JLabel(res.getString(EXEMPT));
        exemptLabel.setPreferredSize(Lab18);
        exemptValue = new DNumberLabel();
        exemptValue.setNumberLabelSize(Lab04);
        exemptValue.setUnitLabelSize(Lab0x0);

        fineLabel = new JLabel(res.getString(FINE));
        fineLabel.setPreferredSize(Lab18);
        // Starts with an empty number and the euro unit text; labelAdaptor later supplies the
        // number.
        euroValue = new DNumberLabel("", res.getString(EURO));
        spacing = SpacingFactory.createHorizontalSpacingType5();

        feedbackView = new InputValidationFeedbackView(res);
    }

    /**
     * Create the layout
     */
    protected void layoutComponents() {
        setLayout(new GridBagLayout());
        // The first two arguments place each component at a column and row: table at row 0, filler
        // at row 1, the label/value pairs at rows 2 and 3 with values right-aligned, spacer at row
        // 4 and feedback at row 5, stretched both ways.
        GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 2);
        add(tablePanel, c);

        c = ConstraintsFactory.createNewConstraints(0, 1, 2);
        c.fill = GridBagConstraints.VERTICAL;
        add(transparentPanel, c);

        c = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(exemptLabel, c);

        c = ConstraintsFactory.createNewConstraints(1, 2, 1);
        c.anchor = GridBagConstraints.EAST;
        add(exemptValue, c);

        c = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(fineLabel, c);

        c = ConstraintsFactory.createNewConstraints(1, 3, 1);
        c.anchor = GridBagConstraints.EAST;
        add(euroValue, c);

        c = ConstraintsFactory.createNewConstraints(0, 4, 1);
        add(spacing, c);

        c = ConstraintsFactory.createNewConstraints(0, 5, 2);
        c.fill = GridBagConstraints.BOTH;
        add(feedbackView.getFeedBackView(), c);
    }



    /**
     * Binds a table model to a generic u-table.
     */
    private JTable createTable() {
        table = new DTable();

        final int NUMBER_OF_COLUMNS = 7;
        // Rows are SeparationConstructionAPI objects; setEditable(false) makes the results
        // read-only.
        tableModel = new ApplicationTableModel(NUMBER_OF_COLUMNS, SeparationConstructionAPI.class);
        table.setModel(tableModel);
        tableModel.setEditable(false);

        // Column headers.
        setTableColumnName(res.getString(COLUMN1), 0, table);
        setTableColumnName(res.getString(COLUMN2), 1, table);
        setTableColumnName(res.getString(COLUMN3), 2, table);
        setTableColumnName(res.getString(COLUMN4), 3, table);
        setTableColumnName(res.getString(COLUMN5), 4, table);
        setTableColumnName(res.getString(COLUMN6), 5, table);
        setTableColumnName(res.getString(COLUMN7), 6, table);

        //Setup table properties
        optionMapping = new DisplayOptionMapping(res);
        // Column 5 and the exempt label both translate ExemptSetting values through this mapping.
        optionMapping.addDisplayOptionMapping(YES, ExemptSetting.YES);
        optionMapping.addDisplayOptionMapping(NO, ExemptSetting.NO);
        optionMapping.addDisplayOptionMapping(PARTIAL, ExemptSetting.PARTIAL);
        optionMapping.addDisplayOptionMapping(NO_FINE, ExemptSetting.NO_FINE);



        // Column 0 shows the name; columns 1 to 4 use StrokeWhenZeroRenderer with a number format,
        // and its second argument equals the column index.
        setTableCellRenderer(new GlazingNameRenderer(res), 0, table);

        setTableCellRenderer(new StrokeWhenZeroRenderer(DCR_PRO_U_waarde_Wm2K, 1), 1, table);

        setTableCellRenderer(new StrokeWhenZeroRenderer(DCR_PRO_U_waarde_Wm2K, 2), 2, table);

        setTableCellRenderer(new StrokeWhenZeroRenderer(DCR_PRO_R_waarde_m2KW, 3), 3, table);

        setTableCellRenderer(new StrokeWhenZeroRenderer(DCR_PRO_R_waarde_m2KW, 4), 4, table);

        // Column 5 holds ExemptSetting values, and removeEmptyRows reads this same column.
        setTableCellRenderer(new OptionMappingRenderer(optionMapping), 5, table);

        // Column 6 uses the euro format directly, and labelAdaptor reuses its formatter so the
        // table and the fine label format amounts alike.
        setTableCellRenderer(DCR_PRO_Bedragen_Euro, 6, table);

        setColumnWidths(table);

        return table;
    }

    private void setColumnWidths(JTable columnWidths) {

        // The widths are 160 for the first and last columns and 96 for each of the five middle
        // ones, 160 + 5 × 96 + 160 = 800 pixels in all.
        columnWidths.getColumnModel().getColumn(0).setPreferredWidth(160);
        columnWidths.getColumnModel().getColumn(1).setPreferredWidth(96);
        columnWidths.getColumnModel().getColumn(2).setPreferredWidth(96);
        columnWidths.getColumnModel().getColumn(3).setPreferredWidth(96);
        columnWidths.getColumnModel().getColumn(4).setPreferredWidth(96);
        columnWidths.getColumnModel().getColumn(5).setPreferredWidth(96);
        columnWidths.getColumnModel().getColumn(6).setPreferredWidth(160);
        columnWidths.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_800);
    }


    /**
     * Creates the aspect adaptors binding the table model and labels to the api.
     */
    protected void createAdaptors() {
        // The table adaptor observes the methods in observedMethodNames under the key
        // "umaxsepcons"; the option adaptor maps the getExempt result through optionMapping; the
        // label adaptor shows get_Bt_w with the euro formatter.
        tableAdaptor = new TableAspectAdaptor(tableModel, "umaxsepcons", observedMethodNames);
        optionAdaptor = new OptionMappingAspectAdaptor(exemptValue.getNumberLabel(), optionMapping, "getExempt");
        labelAdaptor = new LabelAspectAdaptor(euroValue.getNumberLabel(), "get_Bt_w");
        labelAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
    }

    /**
     * {@inheritDoc} Connects the view to the api.
     */
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);

        // These registrations are undone by the disconnect calls in disconnectToAPI.
        api.registerDataObserver(tableAdaptor);
        api.registerDataObserver(optionAdaptor);
        api.registerDataObserver(labelAdaptor);

        controller.setTargetAPI(api);
        // Runs after registration and controller setup, pruning whatever rows the model holds at
        // that point.
        removeEmptyRows();
    }

    /**
     * Rows are removed when column 5 is NO_FINE (compared by identity) or null. The loop walks
     * from the last row up, so a removal never shifts rows still to be checked: with rows 0..3
     * where 1 and 2 are NO_FINE, i=3 is kept, i=2 removed, i=1 removed and i=0 kept.
     */
    protected void removeEmptyRows() {



        for (int i = table.getRowCount() - 1; i >= 0; i--) {
            Object obj = table.getValueAt(i, 5);
            if (obj == ExemptSetting.NO_FINE) {
                tableModel.removeRow(i);
            } else if (obj == null) {
                tableModel.removeRow(i);
            }
        }

    }

    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
    }

    /**
     * {@inheritDoc}
     */
    public void disconnectToAPI() {
        // Tears down what the constructor and connectToAPI set up: controller first, then the
        // three adaptors and the feedback view.
        super.disconnectToAPI();
        controller.disconnect();
        tableAdaptor.disconnect();
        optionAdaptor.disconnect();
        labelAdaptor.disconnect();
        feedbackView.disconnectToAPI();
    }

    /**
     * {@inheritDoc}
     */
    public void localeChanged(LocalChangeEvent event) {
        // An identity check: if the event brings the same resources, nothing is refreshed;
        // otherwise the title, the seven headers and both labels are re-read.
        if (event.getResources() == res) {
            return;
        }
        res = event.getResources();
        tablePanel.setTableTitle(res.getString(TITLE));
        setTableColumnName(res.getString(COLUMN1), 0, table);
        setTableColumnName(res.getString(COLUMN2), 1, table);
        setTableColumnName(res.getString(COLUMN3), 2, table);
        setTableColumnName(res.getString(COLUMN4), 3, table);
        setTableColumnName(res.getString(COLUMN5), 4, table);
        setTableColumnName(res.getString(COLUMN6), 5, table);
        setTableColumnName(res.getString(COLUMN7), 6, table);
        exemptLabel.setText(res.getString(EXEMPT));
        fineLabel.setText(res.getString(FINE));
    }



}
