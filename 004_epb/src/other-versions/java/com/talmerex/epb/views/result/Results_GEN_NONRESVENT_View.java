/*
 * Builds an abstract Swing results panel: a seven-column table in a titled TablePanel, a caption
 * with a euro amount below it, then spacing and an input-validation feedback area, all in one
 * GridBagLayout. The constructor runs initWidgets, layoutComponents, initAdaptors and
 * initApiHandler in that order, because the adaptors need tableModel and euroLabel and the handler
 * needs feedbackView. connectToAPI registers the table and label adaptors as data observers,
 * connects the handler and then prunes rows whose amount column is null or zero. disconnectToAPI
 * releases the same pieces, and localeChanged re-reads the translated texts whenever a different
 * resources object arrives.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SeparationConstructionAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.handlers.ApiHandler;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.renderers.StrokeWhenZeroRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public abstract class Results_GEN_NONRESVENT_View extends JPanelView implements GuiDimensions {


    /**
     * Resource keys resolved through resources.getString, once while building the table and again
     * in localeChanged; COLUMN1 to COLUMN7 head columns 0 to 6.
     */
    protected static final String TITLE = "results.vent.title";
    protected static final String COLUMN1 = "results.vent.column1";
    protected static final String COLUMN2 = "results.vent.column2";
    protected static final String COLUMN3 = "results.vent.column3";
    protected static final String COLUMN4 = "results.vent.column4";
    protected static final String COLUMN5 = "results.vent.column5";
    protected static final String COLUMN6 = "results.vent.column6";
    protected static final String COLUMN7 = "results.vent.column7";
    protected static final String AORFINE = "results.vent.aorfine";

    /**
     * Key for the unit text passed to the euro DNumberLabel; it is read only in initWidgets.
     */
    protected static final String EURO = "unit.euro";

    protected TablePanel tablePanel;
    protected JTable table;
    /**
     * Created in createTable rather than directly in initWidgets, filled through tableAdaptor and
     * shrunk by removeEmptyRows.
     */
    protected ApiTableModel tableModel;
    protected JPanel transparentPanel;
    protected JLabel aorFineLabel;
    /**
     * Its inner number label is the target of labelAdaptor, so its value starts empty and is
     * written only through that adaptor.
     */
    protected DNumberLabel euroLabel;
    protected JPanel spacingPanel;
    /**
     * Shared with apiHandler, which receives it at construction, and shown in the bottom grid row.
     */
    protected InputValidationFeedbackView feedbackView;
    protected ApiHandler apiHandler;

    /**
     * Aspect adaptors
     */
    protected TableAspectAdaptor tableAdaptor;
    protected LabelAspectAdaptor labelAdaptor;

    /**
     * Seven entries, the same count as the table's columns, handed in this order to tableAdaptor
     * together with the aspect name spaces.
     */
    String[] attributeNames = new String[]{
            "setName",
            "get_q_supply_rmr_min",
            "get_q_supply_rmr_max",
            "get_q_supply_design_rmr",
            "get_q_exhaust_rmr_min",
            "get_q_exhaust_rmr_combi",
            "get_Bt_vent_rmr"
    };

    /**
     * initWidgets is protected, so a subclass override runs here, before the subclass's own field
     * initializers and constructor body.
     */
    protected Results_GEN_NONRESVENT_View(JFrame parent) {
        super(parent);
        initWidgets();
        layoutComponents();
        initAdaptors();
        initApiHandler();
    }

    private void initApiHandler() {
        apiHandler = new ApiHandler(resources, feedbackView);
    }

    protected void initWidgets() {
        // createTable assigns the table and tableModel fields as a side effect; initAdaptors and
        // removeEmptyRows depend on both being set here.
        tablePanel = new TablePanel(resources.getString(TITLE), createTable());
        transparentPanel = new JPanel();
        transparentPanel.setOpaque(false);
        aorFineLabel = new JLabel(resources.getString(AORFINE));
        aorFineLabel.setPreferredSize(Lab19);

        // Starts with an empty value and the euro unit text; labelAdaptor writes the amount later.
        euroLabel = new DNumberLabel("", resources.getString(EURO));
        euroLabel.setNumberLabelSize(Lab04);

        spacingPanel = SpacingFactory.createHorizontalSpacingType5();

        feedbackView = new InputValidationFeedbackView(resources);

    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());

        // Arguments read as column, row and span: the table spans both columns of row 0, the
        // caption and the euro amount share row 2, and the feedback view fills row 4.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 2);

        add(tablePanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
        // Vertical fill stretches the non-opaque filler to the full height of its row 1 cell.
        constraints.fill = GridBagConstraints.VERTICAL;
        add(transparentPanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(aorFineLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
        add(euroLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        add(spacingPanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
        constraints.fill = GridBagConstraints.BOTH;
        add(feedbackView.getFeedBackView(), constraints);
    }

    private JTable createTable() {
        table = new DTable();
        tableModel = new ApiTableModel(7, SeparationConstructionAPI.class);
        table.setModel(tableModel);
        tableModel.setEnabled(false);

        setColumnHeader(resources.getString(COLUMN1), 0, table);
        setColumnHeader(resources.getString(COLUMN2), 1, table);
        setColumnHeader(resources.getString(COLUMN3), 2, table);
        setColumnHeader(resources.getString(COLUMN4), 3, table);
        setColumnHeader(resources.getString(COLUMN5), 4, table);
        setColumnHeader(resources.getString(COLUMN6), 5, table);
        setColumnHeader(resources.getString(COLUMN7), 6, table);

        // Column 0 keeps the table's default renderer. Columns 1 and 3 use the flow renderer
        // directly, columns 2, 4 and 5 wrap it in StrokeWhenZeroRenderer, and column 6 uses the
        // euro renderer whose formatter labelAdaptor also takes.
        setColumnRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 1, table);
        setColumnRenderer(new StrokeWhenZeroRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 2), 2, table);
        setColumnRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 3, table);
        setColumnRenderer(new StrokeWhenZeroRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 4), 4, table);
        setColumnRenderer(new StrokeWhenZeroRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 4), 5, table);
        setColumnRenderer(DCR_PRO_Bedragen_Euro, 6, table);

        configureColumnWidths(table);

        return table;
    }

    private void configureColumnWidths(JTable table) {
        // The seven preferred widths add up to 150+150+150+118+150+160+136 = 1014 pixels, just
        // under the 1024-pixel viewport width set below.
        table.getColumnModel().getColumn(0).setPreferredWidth(150);
        table.getColumnModel().getColumn(1).setPreferredWidth(150);
        table.getColumnModel().getColumn(2).setPreferredWidth(150);
        table.getColumnModel().getColumn(3).setPreferredWidth(118);
        table.getColumnModel().getColumn(4).setPreferredWidth(150);
        table.getColumnModel().getColumn(5).setPreferredWidth(160);
        table.getColumnModel().getColumn(6).setPreferredWidth(136);
        table.setPreferredScrollableViewportSize(new Dimension(1024, 180));
    }


    private void initAdaptors() {
        tableAdaptor = new TableAspectAdaptor(tableModel, "spaces", attributeNames);
        // Writes only to the number part of euroLabel, so its euro unit text stays. The formatter
        // comes from the same renderer as column 6, so the total and the per-row amounts are
        // formatted alike.
        labelAdaptor = new LabelAspectAdaptor(euroLabel.getNumberLabel(), "get_Bt_vent_aor_tot");
        labelAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
    }

    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        api.registerDataObserver(tableAdaptor);
        api.registerDataObserver(labelAdaptor);

        apiHandler.connect(api);

        // removeEmptyRows runs last and only here, so this method prunes just the rows present in
        // tableModel at connect time.
        removeEmptyRows();
    }

    // Drops rows whose amount column (6) is empty or zero
    protected void removeEmptyRows() {
        // Walks from the last row down so a removal never shifts a row still to be checked. With
        // rows 0-3 and rows 1 and 2 empty, row 2 goes first, then row 1, and row 0 keeps its
        // index.
        for (int i = table.getRowCount() - 1; i >= 0; i--) {
            if (table.getValueAt(i, 6) == null)
                tableModel.removeRow(i);
            else if (table.getValueAt(i, 6).equals(new Double(0))) {
                tableModel.removeRow(i);
            }
        }
    }

    public void setStatusReporter(StatusReporter reporter) {
        super.setStatusReporter(reporter);
    }

    public void disconnectToAPI() {
        // Undoes connectToAPI: the handler and both adaptors are disconnected, and the feedback
        // view is told to disconnect as well.
        super.disconnectToAPI();
        apiHandler.disconnect();
        tableAdaptor.disconnect();
        labelAdaptor.disconnect();
        feedbackView.disconnectToAPI();
    }

    public void localeChanged(LocaleChangeEvent e) {

        // An identity test: passing the same resources object again does nothing, while any other
        // object, even one with equal content, reloads the texts.
        if (e.getLocale() == resources) {
            return;
        }

        resources = e.getLocale();

        // Refreshes the title, the seven headers and the caption, then hands the event on to the
        // feedback view.
        tablePanel.setTableTitle(resources.getString(TITLE));
        setColumnHeader(resources.getString(COLUMN1), 0, table);
        setColumnHeader(resources.getString(COLUMN2), 1, table);
        setColumnHeader(resources.getString(COLUMN3), 2, table);
        setColumnHeader(resources.getString(COLUMN4), 3, table);
        setColumnHeader(resources.getString(COLUMN5), 4, table);
        setColumnHeader(resources.getString(COLUMN6), 5, table);
        setColumnHeader(resources.getString(COLUMN7), 6, table);

        aorFineLabel.setText(resources.getString(AORFINE));

        feedbackView.localeChanged(e);
    }
}
