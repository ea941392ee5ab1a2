/*
 * Shows the preferent/not-preferent heat generator items of the library in a read-only five-column
 * table, with a control panel above it for adding, editing and copying items. One shared instance
 * is built by the first getInstance call. The constructor builds the table and its model, lays
 * them out, creates the aspect adaptor that binds the model to the "prefnietprefheatgen" data
 * through colAspects, and then creates the three actions. connectToAPI must follow construction:
 * it points the actions at the API and registers the adaptor as a data observer, and
 * disconnectToAPI detaches them again.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddPreferentNotPreferentHeatGeneratorLibItemAction;
import com.talmerex.epb.actions.library.EditPreferentNotPreferentHeatGeneratorLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.PreferentNotPreferentHeatGeneratorLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.PreferentNotPreferentOption;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.renderers.PreferentNietPreferentTypeRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * View of the library table
 */
public class PreferentNotPreferentLibraryView extends JPanelView
{
    /**
     * Resource bundle keys for the table panel title and the five column headers. They are
     * resolved with res.getString while the table is built, with the column keys in index order 0
     * to 4.
     */
    private static final String PREFERENT_NOT_PREFERENT_HEATGENERATORS = "table.preferent.notpreferent.tile";
    private static final String NAME = "table.preferent.notpreferent.column1";
    private static final String TYPE = "table.preferent.notpreferent.column2";
    private static final String TYPE_PREFERENT = "table.preferent.notpreferent.column3";
    private static final String TYPE_NOT_PREFERENT = "table.preferent.notpreferent.column4";
    private static final String EQUIVALENT_EFFICIENCY = "table.preferent.notpreferent.column5";

    //combo.pref.nonpref.option
    private static final String OPTION_CONDENSING = "combo.pref.nonpref.option.condensing";
    /**
     * Together with the condensing key above, these keys label the PreferentNotPreferentOption
     * values in the display mapping used to render columns 2 and 3.
     */
    private static final String OPTION_NON_CONDENSING = "combo.pref.nonpref.option.noncondensing";
    private static final String OPTION_AIRHEATING = "combo.pref.nonpref.option.airheating";
    private static final String OPTION_ELECTRIC = "combo.pref.nonpref.option.electric";
    private static final String OPTION_COMPRESS_COOLING = "combo.pref.nonpref.option.compress";
    private static final String OPTION_ABSORPTION_COOLING = "combo.pref.nonpref.option.absorption";
    private static final String OPTION_COOLING_STORAGE = "combo.pref.nonpref.option.coldstorage";
    private static final String OPTION_HEATPUMP_COOL = "combo.pref.nonpref.option.heatpumpcool";
    private static final String OPTION_WKK = "combo.pref.nonpref.option.wkk";
    private static final String OPTION_ABSORPTION_WKK = "combo.pref.nonpref.option.absorption.wkk";
    private static final String OPTION_NONE = "combo.pref.nonpref.option.none";
    private static final String OPTION_EXTERN = "combo.pref.nonpref.option.extern";
    private static final String OPTION_HEATPUMP = "combo.pref.nonpref.option.heatpump";
    private static final String OPTION_BIOMASS = "combo.pref.nonpref.option.biomass";

    /**
     * The table and its model are assigned as a side effect of
     * makePreferentNotPreferentHeatGeneratorTabel. They must be set before connectAspectAdaptors
     * and connectActionListeners run, because both read them.
     */
    private TablePanel prefNotPrefHeatGeneratorLibaryTablePanel;
    private JTable prefNotPrefHeatGeneratorLibaryTable;
    private ApplicationTableModel prefNotPrefHeatGeneratorLibaryTableModel;
    private LibraryTableControlPanel prefNotPrefHeatGeneratorLibaryTableControlPanel;
    /**
     * A single mapping serves as the lookup for the renderers of both option columns.
     */
    private DisplayOptionMapping preferentNotPreferentHeatGeneratorMapping;
    private JPanel space;

    /**
     * These fields are null until connectActionListeners runs. connectToAPI and disconnectToAPI
     * dereference them without checks.
     */
    private AddPreferentNotPreferentHeatGeneratorLibItemAction addPreferentNotPreferentAction;
    private EditPreferentNotPreferentHeatGeneratorLibItemAction editPreferentNotPreferentAction;
    private CopyAction copyPreferentNotPreferentAction;
    private TableAspectAdaptor prefNotPrefHeatGeneratorLibraryTableAA;

    /**
     * Identifiers indicating which (hidden/ internal) library attribute corresponds which which table
     * column.
     */
    String[] colAspects = {
        "setName", "type", "type_preferent", "type_not_preferent", "set_equiv_efficiency"
    };

    /**
     * Cached singleton. Only the parent passed on the first getInstance call is used.
     */
    private static PreferentNotPreferentLibraryView instance;

    /**
     * Creates a new PreferentNotPreferentLibraryView object.
     */
    private PreferentNotPreferentLibraryView(JFrame parent)
    {
        // The order matters: makeChildComponents creates the table, model and control panel that
        // connectAspectAdaptors and connectActionListeners then use. Reordering these calls would
        // pass null fields to the adaptor or the actions.
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }

    private void makeChildComponents()
    {
        // Building the table here also fills the table and model fields, so the title and the
        // table are ready before layout.
        prefNotPrefHeatGeneratorLibaryTablePanel = new TablePanel(res.getString(PREFERENT_NOT_PREFERENT_HEATGENERATORS),
                                                        makePreferentNotPreferentHeatGeneratorTabel());
        space = SpacingFactory.createVerticalSpacingType4();
        prefNotPrefHeatGeneratorLibaryTableControlPanel = new LibraryTableControlPanel();
    }


    /**
     * Constructs an emtpy Library table with appropriate rendering and column header names.
     *
     * @return new table for the items of the Library.
     */
    private JTable makePreferentNotPreferentHeatGeneratorTabel()
    {
        prefNotPrefHeatGeneratorLibaryTable = new DTable();

        // The five columns match the five colAspects entries and the five header keys. The model
        // is marked non-editable, so cells can't be changed in place.
        prefNotPrefHeatGeneratorLibaryTableModel = new ApplicationTableModel(5, PreferentNotPreferentHeatGeneratorLibItemAPI.class);
        prefNotPrefHeatGeneratorLibaryTableModel.setEditable(false);
        prefNotPrefHeatGeneratorLibaryTable.setModel(prefNotPrefHeatGeneratorLibaryTableModel);

        setTableColumnName(res.getString(NAME), 0, prefNotPrefHeatGeneratorLibaryTable);
        setTableColumnName(res.getString(TYPE), 1, prefNotPrefHeatGeneratorLibaryTable);
        setTableColumnName(res.getString(TYPE_PREFERENT), 2, prefNotPrefHeatGeneratorLibaryTable);
        setTableColumnName(res.getString(TYPE_NOT_PREFERENT), 3, prefNotPrefHeatGeneratorLibaryTable);
        setTableColumnName(res.getString(EQUIVALENT_EFFICIENCY), 4, prefNotPrefHeatGeneratorLibaryTable);

        // Column 1 (type) has its own renderer. Columns 2 and 3 use the option mapping below, and
        // column 4 uses the efficiency renderer.
        setTableCellRenderer(new PreferentNietPreferentTypeRenderer(res), 1, prefNotPrefHeatGeneratorLibaryTable);

        // Each key is paired with one option constant, so an option value in a cell can be shown
        // with its resource text.
        preferentNotPreferentHeatGeneratorMapping = new DisplayOptionMapping(res);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_ABSORPTION_COOLING,PreferentNotPreferentOption.ABSORPTION_COOLING);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_AIRHEATING,PreferentNotPreferentOption.AIRHEATING);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_BIOMASS,PreferentNotPreferentOption.BIOMASS);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_COMPRESS_COOLING,PreferentNotPreferentOption.COMPRESS_COOLING);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_CONDENSING,PreferentNotPreferentOption.CONDENSING);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_COOLING_STORAGE,PreferentNotPreferentOption.COOLING_STORAGE);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_ELECTRIC,PreferentNotPreferentOption.ELECTRIC);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_EXTERN,PreferentNotPreferentOption.EXTERNAL_SUPPLY);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_HEATPUMP,PreferentNotPreferentOption.HEATPUMP);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_HEATPUMP_COOL,PreferentNotPreferentOption.HEATPUMP_COOL);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_NON_CONDENSING,PreferentNotPreferentOption.NON_CONDENSING);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_NONE,PreferentNotPreferentOption.NONE);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_WKK,PreferentNotPreferentOption.WKK);
        preferentNotPreferentHeatGeneratorMapping.addDisplayOptionMapping(OPTION_ABSORPTION_WKK,PreferentNotPreferentOption.ABSORPTION_WKK);

        // Each option column gets its own renderer object, but both renderers share the same
        // mapping instance.
        setTableCellRenderer(new OptionMappingRenderer(preferentNotPreferentHeatGeneratorMapping), 2, prefNotPrefHeatGeneratorLibaryTable);
        setTableCellRenderer(new OptionMappingRenderer(preferentNotPreferentHeatGeneratorMapping), 3, prefNotPrefHeatGeneratorLibaryTable);

        // DCR_LIB_Rendement is not declared in this class and comes from the superclass chain.
        setTableCellRenderer(DCR_LIB_Rendement, 4, prefNotPrefHeatGeneratorLibaryTable);

        setLayoutFittingLibaryTable(prefNotPrefHeatGeneratorLibaryTable);
        return prefNotPrefHeatGeneratorLibaryTable;
    }

    private void setLayoutFittingLibaryTable(JTable table)
    {
        // The preferred widths add up to 160 + 120 + 160 + 160 + 120 = 720. The visible viewport
        // size is set separately from the GuiDimensions constant.
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(120);
        table.getColumnModel().getColumn(2).setPreferredWidth(160);
        table.getColumnModel().getColumn(3).setPreferredWidth(160);
        table.getColumnModel().getColumn(4).setPreferredWidth(120);

        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_736_BIB);
    }

    /**
     * Sets a GridBagLayout and layout constraints for this Library View
     */
    private void setLayoutManagerAndConstraints()
    {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        // The first argument is stepped 0, 1, 2 to place the control panel, the spacer and the
        // table in that order. Only the control panel is stretched horizontally.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(prefNotPrefHeatGeneratorLibaryTableControlPanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(space, constraints);

        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(prefNotPrefHeatGeneratorLibaryTablePanel, constraints);
    }

    public void connectActionListeners()
    {
        // The add action is built without the table, whereas the edit and copy actions below are
        // given it. All three need parent and res, which come from the superclass.
        addPreferentNotPreferentAction = new AddPreferentNotPreferentHeatGeneratorLibItemAction(parent, res);
        prefNotPrefHeatGeneratorLibaryTableControlPanel.addActionListenerAddButton(
            addPreferentNotPreferentAction);

        editPreferentNotPreferentAction = new EditPreferentNotPreferentHeatGeneratorLibItemAction(parent, res,
                                              prefNotPrefHeatGeneratorLibaryTable);
        prefNotPrefHeatGeneratorLibaryTableControlPanel.addActionListenerEditButton(
            editPreferentNotPreferentAction);

        // The data key here matches the one given to the table's aspect adaptor, so copy works on
        // the same kind of item the table lists.
        copyPreferentNotPreferentAction = new CopyAction(parent, res,  prefNotPrefHeatGeneratorLibaryTable,  "prefnietprefheatgen");
        prefNotPrefHeatGeneratorLibaryTableControlPanel.addActionListenerCopyButton(copyPreferentNotPreferentAction);
    }

    public void connectAspectAdaptors()
    {
        // colAspects maps column index to attribute. For example, index 4 binds to
        // "set_equiv_efficiency", the column drawn with the efficiency renderer.
        prefNotPrefHeatGeneratorLibraryTableAA = new TableAspectAdaptor(prefNotPrefHeatGeneratorLibaryTableModel,
                "prefnietprefheatgen", colAspects);
    }

    /**
     * The instance is created lazily without synchronization, and later calls return it unchanged
     * whatever parent they pass.
     */
    public static PreferentNotPreferentLibraryView getInstance(JFrame parent)
    {
        if (instance == null)
            instance = new PreferentNotPreferentLibraryView(parent);
        return instance;
    }

    /**
     * Nothing is refreshed here. Headers, the title and option labels keep the texts resolved from
     * res at construction.
     */
    @Override
    public void localeChanged(LocalChangeEvent e)
    {
    }

    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        // The superclass connects first, and then the three actions are given the API as their
        // target.
        super.connectToAPI(api);

        addPreferentNotPreferentAction.setTargetAPI(api);
        editPreferentNotPreferentAction.setTargetAPI(api);
        copyPreferentNotPreferentAction.setTargetAPI(api);
        // The adaptor is registered as a data observer only after the actions are targeted, so
        // every control is tied to the same API once data updates arrive.
        api.registerDataObserver(prefNotPrefHeatGeneratorLibraryTableAA);
    }

    @Override
    public void disconnectToAPI()
    {
        // The adaptor and actions are disconnected but kept. connectToAPI does not recreate them,
        // so a later connect reuses the same objects.
        super.disconnectToAPI();
        prefNotPrefHeatGeneratorLibraryTableAA.disconnect();
        addPreferentNotPreferentAction.disconnect();
        editPreferentNotPreferentAction.disconnect();
        copyPreferentNotPreferentAction.disconnect();
    }
}
