/*
 * Builds a Swing results panel that shows three groups of auxiliary-energy figures. Each group has
 * a monthly table beside a yearly table. Flames and pumps each fill a single row, and fans fill
 * one row per entry of an energy-sector list whose names sit in a column to their left. The
 * private constructor builds the tables and their models, places them on a grid, creates the
 * validation presenter and then the aspect adaptors that bind each model to data named by strings.
 * Nothing reaches the tables until connectToAPI registers those adaptors as data observers of an
 * ApplicationAPI, and disconnectToAPI detaches them again along with the presenter and the
 * feedback view.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.aspectadaptors.MultipleRowAspectAdaptor;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.validation.ValidationPresenter;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * One shared panel is handed out through getInstance. The resources bundle, the label sizes Lab10
 * and Lab13 and the DCR_PRO_Energieverbruik renderers used below are not declared here, so they
 * come from JPanelView or its ancestors.
 */
public class Results_AE_EPU_View extends JPanelView {
    private static final String RES_FLAMES = "label.auxenergyresults.flames";
    private static final String RES_PUMPS = "label.auxenergyresults.pumps";
    private static final String RES_FANS = "label.auxenergyresults.fans";
    private static final String ES = "label.table.results.energysector";
    private static final String COLUMN1 = "table.monthlyresults.column1";
    private static final String COLUMN2 = "table.monthlyresults.column2";
    private static final String COLUMN3 = "table.monthlyresults.column3";
    private static final String COLUMN4 = "table.monthlyresults.column4";
    private static final String COLUMN5 = "table.monthlyresults.column5";
    private static final String COLUMN6 = "table.monthlyresults.column6";
    private static final String COLUMN7 = "table.monthlyresults.column7";
    private static final String COLUMN8 = "table.monthlyresults.column8";
    private static final String COLUMN9 = "table.monthlyresults.column9";
    private static final String COLUMN10 = "table.monthlyresults.column10";
    private static final String COLUMN11 = "table.monthlyresults.column11";
    private static final String COLUMN12 = "table.monthlyresults.column12";
    private static final String COLUMN13 = "table.yearlyresults.column1";
    private JLabel flamesLabel;
    private JLabel pumpsLabel;
    private JLabel fansLabel;
    private JPanel flamesSpacer;
    private JPanel pumpsSpacer;
    /**
     * Each table group keeps its TablePanel, JTable and ApiTableModel in separate fields. The
     * create methods assign all three, and createAspectAdaptors later reads the models back from
     * these fields.
     */
    private TablePanel flamesMonthlyPanel;
    private JTable flamesMonthlyTable;
    private ApiTableModel flamesMonthlyModel;
    private TablePanel flamesYearlyPanel;
    private JTable flamesYearlyTable;
    private ApiTableModel flamesYearlyModel;
    private TablePanel pumpsMonthlyPanel;
    private JTable pumpsMonthlyTable;
    private ApiTableModel pumpsMonthlyModel;
    private TablePanel pumpsYearlyPanel;
    private JTable pumpsYearlyTable;
    private ApiTableModel pumpsYearlyModel;
    private TablePanel energySectorPanel;
    private JTable energySectorTable;
    private ApiTableModel energySectorModel;
    private TablePanel fansMonthlyPanel;
    private JTable fansMonthlyTable;
    private ApiTableModel fansMonthlyModel;
    private TablePanel fansYearlyPanel;
    private JTable fansYearlyTable;
    private ApiTableModel fansYearlyModel;
    private JPanel fansSpacer;
    /**
     * A single feedback view is shared by the validation presenter and the bottom row of the
     * layout, and it is also told about locale changes and disconnects.
     */
    private InputValidationFeedbackView feedbackView;
    private ValidationPresenter energySectorController;
    /**
     * There is one adaptor per model. The row adaptors are bound to one fixed row index, while the
     * two MultipleRowAspectAdaptor fields are bound to the list name "energysectors", the same
     * name the energy-sector table adaptor reads.
     */
    private TableAspectAdaptor energySectorAdaptor;
    private RowAspectAdaptor flamesMonthlyAdaptor;
    private RowAspectAdaptor pumpsMonthlyAdaptor;
    private MultipleRowAspectAdaptor fansMonthlyAdaptor;
    private RowAspectAdaptor flamesYearlyAdaptor;
    private RowAspectAdaptor pumpsYearlyAdaptor;
    private MultipleRowAspectAdaptor fansYearlyAdaptor;
    /**
     * Created lazily on the first getInstance call and never cleared in this class.
     */
    private static Results_AE_EPU_View instance;

    /**
     * The order of these four calls matters. initComponents must run first because it creates the
     * models and the feedback view that the later steps read.
     */
    private Results_AE_EPU_View(JFrame parent) {
        super(parent);
        this.initComponents();
        this.layoutComponents();
        // If this ran before initComponents, the presenter would be handed a null feedbackView,
        // since that field is assigned only at the end of initComponents.
        this.createController();
        // The adaptors wrap the model fields, so they can only be built after all the create
        // methods have filled those fields.
        this.createAspectAdaptors();
    }

    /**
     * The presenter reports through the same feedback view that layoutComponents puts in the
     * bottom grid row.
     */
    private void createController() {
        this.energySectorController = new ValidationPresenter(this.resources, this.feedbackView);
    }

    /**
     * Each create method both stores its table in a field and returns it. So the TablePanel built
     * here wraps the very JTable instance that the fields hold. Every panel gets an empty title
     * string, and the group labels above carry the headings instead.
     */
    private void initComponents() {
        this.flamesLabel = new JLabel(this.resources.getString("label.auxenergyresults.flames"));
        // The flames and fans labels use the Lab10 size, while the pumps label below uses Lab13.
        this.flamesLabel.setPreferredSize(this.Lab10);
        this.flamesMonthlyPanel = new TablePanel("", this.createFlamesMonthlyTable());
        this.flamesYearlyPanel = new TablePanel("", this.createFlamesYearlyTable());
        this.flamesSpacer = SpacingFactory.createHorizontalSpacingType5();
        this.pumpsLabel = new JLabel(this.resources.getString("label.auxenergyresults.pumps"));
        this.pumpsLabel.setPreferredSize(this.Lab13);
        this.pumpsMonthlyPanel = new TablePanel("", this.createPumpsMonthlyTable());
        this.pumpsYearlyPanel = new TablePanel("", this.createPumpsYearlyTable());
        this.pumpsSpacer = SpacingFactory.createHorizontalSpacingType5();
        this.fansLabel = new JLabel(this.resources.getString("label.auxenergyresults.fans"));
        this.fansLabel.setPreferredSize(this.Lab10);
        this.energySectorPanel = new TablePanel("", this.createEnergySectorTable());
        this.fansMonthlyPanel = new TablePanel("", this.createFansMonthlyTable());
        this.fansYearlyPanel = new TablePanel("", this.createFansYearlyTable());
        this.fansSpacer = SpacingFactory.createHorizontalSpacingType5();
        this.feedbackView = new InputValidationFeedbackView(this.resources);
    }

    /**
     * Builds the one-row, twelve-column flames table. Headers come from the monthly column keys 1
     * to 12, and every column shares the MJ renderer.
     */
    private JTable createFlamesMonthlyTable() {
        this.flamesMonthlyTable = new DTable();
        // The header calls below address indexes 0 through 11, so this model must expose at least
        // twelve columns. Otherwise getColumn would fail on the higher indexes.
        this.flamesMonthlyModel = new ApiTableModel(1, 12);
        this.flamesMonthlyTable.setModel(this.flamesMonthlyModel);
        // Flames and pumps models are switched off through setEnabled(false), while the
        // energy-sector and fans models are left at their default.
        this.flamesMonthlyModel.setEnabled(false);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column1"), 0, this.flamesMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column2"), 1, this.flamesMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column3"), 2, this.flamesMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column4"), 3, this.flamesMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column5"), 4, this.flamesMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column6"), 5, this.flamesMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column7"), 6, this.flamesMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column8"), 7, this.flamesMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column9"), 8, this.flamesMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column10"), 9, this.flamesMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column11"), 10, this.flamesMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column12"), 11, this.flamesMonthlyTable);
        // A 540-pixel-wide, 20-pixel-high viewport leaves room for the single row of this model.
        this.flamesMonthlyTable.setPreferredScrollableViewportSize(new Dimension(540, 20));

        // The count is read once before the loop, so all twelve columns get the same MJ renderer.
        // The pumps and fans tables use the kWh renderer instead.
        int columnCount = this.flamesMonthlyTable.getColumnCount();
        for(int column = 0; column < columnCount; ++column) {
            this.setColumnRenderer(this.DCR_PRO_Energieverbruik_MJ, column, this.flamesMonthlyTable);
        }

        return this.flamesMonthlyTable;
    }

    /**
     * Builds a single-cell yearly table headed by the yearly column key. Its 64-pixel column width
     * equals the 64-pixel viewport width, so the cell fills the visible area.
     */
    private JTable createFlamesYearlyTable() {
        this.flamesYearlyTable = new DTable();
        this.flamesYearlyModel = new ApiTableModel(1, 1);
        this.flamesYearlyTable.setModel(this.flamesYearlyModel);
        this.flamesYearlyModel.setEnabled(false);
        this.setColumnRenderer(this.DCR_PRO_Energieverbruik_MJ, 0, this.flamesYearlyTable);
        this.setColumnHeader(this.resources.getString("table.yearlyresults.column1"), 0, this.flamesYearlyTable);
        this.flamesYearlyTable.getColumnModel().getColumn(0).setPreferredWidth(64);
        this.flamesYearlyTable.setPreferredScrollableViewportSize(new Dimension(64, 20));
        return this.flamesYearlyTable;
    }

    /**
     * Same shape as the flames monthly table, except that the kWh renderer is applied, with the
     * column count re-read on each loop pass.
     */
    private JTable createPumpsMonthlyTable() {
        this.pumpsMonthlyTable = new DTable();
        this.pumpsMonthlyModel = new ApiTableModel(1, 12);
        this.pumpsMonthlyTable.setModel(this.pumpsMonthlyModel);
        this.pumpsMonthlyModel.setEnabled(false);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column1"), 0, this.pumpsMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column2"), 1, this.pumpsMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column3"), 2, this.pumpsMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column4"), 3, this.pumpsMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column5"), 4, this.pumpsMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column6"), 5, this.pumpsMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column7"), 6, this.pumpsMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column8"), 7, this.pumpsMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column9"), 8, this.pumpsMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column10"), 9, this.pumpsMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column11"), 10, this.pumpsMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column12"), 11, this.pumpsMonthlyTable);
        this.pumpsMonthlyTable.setPreferredScrollableViewportSize(new Dimension(540, 20));

        for(int column = 0; column < this.pumpsMonthlyTable.getColumnCount(); ++column) {
            this.setColumnRenderer(this.DCR_PRO_Energieverbruik_kWh, column, this.pumpsMonthlyTable);
        }

        return this.pumpsMonthlyTable;
    }

    /**
     * Same single-cell shape as the flames yearly table, using the kWh renderer.
     */
    private JTable createPumpsYearlyTable() {
        this.pumpsYearlyTable = new DTable();
        this.pumpsYearlyModel = new ApiTableModel(1, 1);
        this.pumpsYearlyTable.setModel(this.pumpsYearlyModel);
        this.pumpsYearlyModel.setEnabled(false);
        this.setColumnRenderer(this.DCR_PRO_Energieverbruik_kWh, 0, this.pumpsYearlyTable);
        this.setColumnHeader(this.resources.getString("table.yearlyresults.column1"), 0, this.pumpsYearlyTable);
        this.pumpsYearlyTable.getColumnModel().getColumn(0).setPreferredWidth(64);
        this.pumpsYearlyTable.setPreferredScrollableViewportSize(new Dimension(64, 20));
        return this.pumpsYearlyTable;
    }

    /**
     * Builds the one-column list of energy-sector names that sits left of the fans tables. The
     * model is tied to EnergySectorAPI_EPU with the single column index 0.
     */
    private JTable createEnergySectorTable() {
        this.energySectorTable = new DTable();
        this.energySectorModel = new ApiTableModel(1, EnergySectorAPI_EPU.class, new int[]{0});
        this.energySectorTable.setModel(this.energySectorModel);
        this.setColumnHeader(this.resources.getString("label.table.results.energysector"), 0, this.energySectorTable);
        this.energySectorTable.getColumnModel().getColumn(0).setPreferredWidth(96);
        // The 100-pixel height matches the fans monthly and yearly viewports, so the three tables
        // in the fans grid row share one height.
        this.energySectorTable.setPreferredScrollableViewportSize(new Dimension(128, 100));
        return this.energySectorTable;
    }

    private JTable createFansMonthlyTable() {
        this.fansMonthlyTable = new DTable();
        // The index array has twelve entries, 0 through 11, one for each month header set below,
        // and its length equals the first argument.
        this.fansMonthlyModel = new ApiTableModel(12, EnergySectorAPI_EPU.class, new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
        this.fansMonthlyTable.setModel(this.fansMonthlyModel);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column1"), 0, this.fansMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column2"), 1, this.fansMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column3"), 2, this.fansMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column4"), 3, this.fansMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column5"), 4, this.fansMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column6"), 5, this.fansMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column7"), 6, this.fansMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column8"), 7, this.fansMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column9"), 8, this.fansMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column10"), 9, this.fansMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column11"), 10, this.fansMonthlyTable);
        this.setColumnHeader(this.resources.getString("table.monthlyresults.column12"), 11, this.fansMonthlyTable);
        // It is taller than the flames and pumps monthly viewports, which are 20 pixels high,
        // because the fans model can hold more than one row.
        this.fansMonthlyTable.setPreferredScrollableViewportSize(new Dimension(540, 100));

        for(int column = 0; column < this.fansMonthlyTable.getColumnCount(); ++column) {
            this.setColumnRenderer(this.DCR_PRO_Energieverbruik_kWh, column, this.fansMonthlyTable);
        }

        return this.fansMonthlyTable;
    }

    /**
     * A single-column yearly total for fans, built on EnergySectorAPI_EPU like the energy-sector
     * and fans monthly models. Its width of 64 and height of 100 line it up with the other fans
     * tables.
     */
    private JTable createFansYearlyTable() {
        this.fansYearlyTable = new DTable();
        this.fansYearlyModel = new ApiTableModel(1, EnergySectorAPI_EPU.class, new int[]{0});
        this.fansYearlyTable.setModel(this.fansYearlyModel);
        this.setColumnRenderer(this.DCR_PRO_Energieverbruik_kWh, 0, this.fansYearlyTable);
        this.setColumnHeader(this.resources.getString("table.yearlyresults.column1"), 0, this.fansYearlyTable);
        this.fansYearlyTable.getColumnModel().getColumn(0).setPreferredWidth(64);
        this.fansYearlyTable.setPreferredScrollableViewportSize(new Dimension(64, 100));
        return this.fansYearlyTable;
    }

    /**
     * Stacks the groups on one GridBagLayout. The second argument to createNewConstraints climbs
     * from 0 to 9, giving label, tables and spacer rows for flames (0 to 2), pumps (3 to 5) and
     * fans (6 to 8), with the feedback view in row 9.
     */
    private void layoutComponents() {
        this.setLayout(new GridBagLayout());
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 2);
        this.add(this.flamesLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
        this.add(this.flamesMonthlyPanel, constraints);
        // The yearly panel shares row 1 with the monthly panel but starts at the first argument 2,
        // placing it to the right of the monthly panel.
        constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
        this.add(this.flamesYearlyPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        this.add(this.flamesSpacer, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        this.add(this.pumpsLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
        this.add(this.pumpsMonthlyPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
        this.add(this.pumpsYearlyPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
        this.add(this.pumpsSpacer, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 2);
        this.add(this.fansLabel, constraints);
        // In the fans row the energy-sector list takes first argument 0. This shifts the monthly
        // panel to 1 and the yearly panel to 3, whereas in the flames and pumps rows the yearly
        // panel sits at 2.
        constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
        this.add(this.energySectorPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 7, 2);
        this.add(this.fansMonthlyPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(3, 7, 1);
        // The value 17 is GridBagConstraints.WEST, so the fans yearly panel hugs the left edge of
        // its cell.
        constraints.anchor = 17;
        this.add(this.fansYearlyPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
        this.add(this.fansSpacer, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 9, 4);
        // The value 1 is GridBagConstraints.BOTH, letting the feedback view stretch both ways. The
        // third argument 4 is the largest used in this layout.
        constraints.fill = 1;
        this.add(this.feedbackView.getFeedBackView(), constraints);
    }

    /**
     * Pairs each model with a name string. The row adaptors get a getter name and row index 0, the
     * only row their models have. The two multiple-row adaptors get the list name "energysectors"
     * plus a getter name.
     */
    private void createAspectAdaptors() {
        // The single string "setName" lines up with the single column index 0 given to
        // energySectorModel.
        this.energySectorAdaptor = new TableAspectAdaptor(this.energySectorModel, "energysectors", new String[]{"setName"});
        this.flamesMonthlyAdaptor = new RowAspectAdaptor(this.flamesMonthlyModel, "get_Q_pilot_m", 0);
        this.pumpsMonthlyAdaptor = new RowAspectAdaptor(this.pumpsMonthlyModel, "get_W_pumps_m", 0);
        // Uses the same "energysectors" name as the table adaptor above, which feeds the name
        // column beside these fans rows.
        this.fansMonthlyAdaptor = new MultipleRowAspectAdaptor(this.fansMonthlyModel, "energysectors", "get_W_fans_seci_m");
        this.flamesYearlyAdaptor = new RowAspectAdaptor(this.flamesYearlyModel, "get_Q_pilot_a", 0);
        this.pumpsYearlyAdaptor = new RowAspectAdaptor(this.pumpsYearlyModel, "get_W_pumps_a", 0);
        this.fansYearlyAdaptor = new MultipleRowAspectAdaptor(this.fansYearlyModel, "energysectors", "get_W_fans_seci_a");
    }

    /**
     * Returns the shared panel, creating it on the first call. The parent passed on any later call
     * is ignored, because the existing instance is returned as is.
     */
    public static Results_AE_EPU_View getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Results_AE_EPU_View(parent);
        }

        return instance;
    }

    /**
     * Runs the JPanelView connection first and then registers all seven adaptors as data
     * observers. Without this registration the tables stay empty. The presenter is connected last,
     * to the same API.
     */
    public void connectToAPI(ApplicationAPI newAPI) {
        super.connectToAPI(newAPI);
        newAPI.registerDataObserver(this.energySectorAdaptor);
        newAPI.registerDataObserver(this.flamesMonthlyAdaptor);
        newAPI.registerDataObserver(this.pumpsMonthlyAdaptor);
        newAPI.registerDataObserver(this.fansMonthlyAdaptor);
        newAPI.registerDataObserver(this.flamesYearlyAdaptor);
        newAPI.registerDataObserver(this.pumpsYearlyAdaptor);
        newAPI.registerDataObserver(this.fansYearlyAdaptor);
        this.energySectorController.connect(newAPI);
    }

    /**
     * Mirrors connectToAPI, disconnecting each of the seven adaptors and the presenter. It also
     * disconnects the feedback view, which connectToAPI does not connect directly.
     */
    public void disconnectToAPI() {
        super.disconnectToAPI();
        this.energySectorAdaptor.disconnect();
        this.flamesMonthlyAdaptor.disconnect();
        this.pumpsMonthlyAdaptor.disconnect();
        this.fansMonthlyAdaptor.disconnect();
        this.flamesYearlyAdaptor.disconnect();
        this.pumpsYearlyAdaptor.disconnect();
        this.fansYearlyAdaptor.disconnect();
        this.energySectorController.disconnect();
        this.feedbackView.disconnectToAPI();
    }

    /**
     * Only the feedback view receives the locale event here.
     */
    public void localeChanged(LocaleChangeEvent event) {
        this.feedbackView.localeChanged(event);
    }
}
