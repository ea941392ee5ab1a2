/*
 * Shows one shared panel with a titled twelve-column table, a green-energy label and a spacer; the
 * table's model is filled by a ClaimOverViewTableAspectAdaptor bound to the "claims" aspect with
 * one aspect name per column. makeSubProjectsTable creates the model, then for each column index
 * sets a header from the resource bundle and, for every column but the first, a renderer. Most of
 * these renderers are given a DisplayOptionMapping that pairs text keys with enum values and null.
 * Construction builds the components, then the layout, then the adaptor, which connectToAPI
 * registers with the API and disconnectToAPI releases.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.ClaimAPI;
import com.talmerex.epb.aspectadaptors.ClaimOverViewTableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.options.CoveringKVolume;
import com.talmerex.epb.options.KLevel;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.ELevelRenderer;
import com.talmerex.epb.renderers.GrayWhenDisabledTableCellRenderer;
import com.talmerex.epb.renderers.GreenEnergyRenderer;
import com.talmerex.epb.renderers.KLevelRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class ClaimOverviewFeedbackView extends JPanelView {

    /***********************************************************************************************
     * CONSTANTS
     **********************************************************************************************/

    private static final String TITLE                      = "label.project.claims.title";
    /**
     * Header keys run from column1 to column10, with column9.5 and column9.6 in between, so key
     * column9.5 labels table index 9, column9.6 index 10 and column10 index 11.
     */
    private static final String PROJECTNAME_COLUMN         = "table.project.claims.column1";
    private static final String SUBPROJECTNAME_COLUMN      = "table.project.claims.column2";
    private static final String TYPE_COLUMN                = "table.project.claims.column3";
    private static final String FUNCTION_COLUMN            = "table.project.claims.column4";
    private static final String UMAX_COLUMN                = "table.project.claims.column5";
    private static final String KLEVEL_COLUMN              = "table.project.claims.column6";
    private static final String ELEVEL_COLUMN              = "table.project.claims.column7";
    private static final String SUMMER_COLUMN              = "table.project.claims.column8";
    private static final String VENTILATION_COLUMN         = "table.project.claims.column9";
    private static final String NED_HEAT_COLUMN            = "table.project.claims.column9.5";
    private static final String GREEN_ENERGY_COLUMN        = "table.project.claims.column9.6";
    private static final String KVOLUME_COLUMN             = "table.project.claims.column10";

    /**
     * Display keys for the project type column, paired in order with ProjectType values in
     * makeSubProjectsTable; for example, TYPE_CHOISE5 goes with DISMANTLEMENT.
     */
    private static final String TYPE_CHOISE1               = "combo.project.type.choise1";
    private static final String TYPE_CHOISE2               = "combo.project.type.choise2";
    private static final String TYPE_CHOISE3               = "combo.project.type.choise3";
    private static final String TYPE_CHOISE4               = "combo.project.type.choise4";
    private static final String TYPE_CHOISE5               = "combo.project.type.choise5";
    private static final String TYPE_CHOISE6               = "combo.project.type.choise6";

    /**
     * K-level display keys; the number in a key does not follow the level, since KLEVEL_CHOISE5 is
     * paired with K40 and KLEVEL_CHOISE1 with K45.
     */
    private static final String KLEVEL_CHOISE1             = "combo.project.klvel.choise1";
    private static final String KLEVEL_CHOISE2             = "combo.project.klvel.choise2";
    private static final String KLEVEL_CHOISE3             = "combo.project.klvel.choise3";
    private static final String KLEVEL_CHOISE4             = "combo.project.klvel.choise4";
    private static final String KLEVEL_CHOISE5             = "combo.project.klvel.choise5";

    /**
     * Function display keys; 1 to 11 are paired with SubFileFunction values and 12 and 13 with
     * SubProjectFunction values, all in the same function mapping.
     */
    private static final String FUNCTION_CHOISE1           = "combo.project.function.choise1";
    private static final String FUNCTION_CHOISE2           = "combo.project.function.choise2";
    private static final String FUNCTION_CHOISE3           = "combo.project.function.choise3";
    private static final String FUNCTION_CHOISE4           = "combo.project.function.choise4";
    private static final String FUNCTION_CHOISE5           = "combo.project.function.choise5";
    private static final String FUNCTION_CHOISE6           = "combo.project.function.choise6";
    private static final String FUNCTION_CHOISE7           = "combo.project.function.choise7";
    private static final String FUNCTION_CHOISE8           = "combo.project.function.choise8";
    private static final String FUNCTION_CHOISE9           = "combo.project.function.choise9";
    private static final String FUNCTION_CHOISE10          = "combo.project.function.choise10";
    private static final String FUNCTION_CHOISE11          = "combo.project.function.choise11";
    private static final String FUNCTION_CHOISE12          = "combo.project.function.choise12";
    private static final String FUNCTION_CHOISE13          = "combo.project.function.choise13";
    /**
     * Text key that every DisplayOptionMapping here pairs with null; the covering K-volume mapping
     * also pairs it with CoveringKVolume.NONE.
     */
    private static final String NONE_CHOISE                = "combo.project.coveringkvolume.none";

    private static final String GREEN_ENERGY_LABEL         = "label.project.claims.green.energy";


    /***********************************************************************************************
     * FIELDS
     **********************************************************************************************/

    protected JTable                             claimOverviewTable;
    /**
     * Protected, like claimOverviewTable, so subclasses and code in the package can reach the
     * model that is handed to the aspect adaptor.
     */
    protected ApplicationTableModel              claimOverviewTableModel;
    private TablePanel                  claimOverviewTablePanel;
    private DisplayOptionMapping subProjectTypeMapping;
    private DisplayOptionMapping functionMapping;
    private DisplayOptionMapping klevelMapping;
    private DisplayOptionMapping elevelMapping;
    private DisplayOptionMapping greenEnergyMapping;
    private DisplayOptionMapping coveringKLevelMapping;
    /**
     * lineMapping serves the sub-file name column and holds only the pair of NONE_CHOISE with
     * null.
     */
    private DisplayOptionMapping lineMapping;
    

    private JPanel               space1;
    private JLabel               lblGreenEnergy; // i18n label.project.claims.green.energy


    /******************
     * AspectAdaptors *
     ******************/

    private ClaimOverViewTableAspectAdaptor    claimOverviewAA;
    // define the names of each table columns in their representation order.
    private String[] columnAspects =
    { "subprojectname", "subfilename", "type", "destination",
            "umax", "klevel", "elevel", "summercomfort", "ventilation",
            "ned70", "greenenergy", "coveringkvolume" };

    /**
     * Created lazily in getInstance and shared by all callers from then on.
     */
    private static ClaimOverviewFeedbackView instance;

    /***********************************************************************************************
     * Constructor
     **********************************************************************************************/

    private ClaimOverviewFeedbackView(JFrame parent) {
        super(parent);
        // The components must exist before the layout adds them, and the table model must exist
        // before connectAspectAdaptors hands it to the adaptor.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
    }

    /***********************************************************************************************
     * Make components
     **********************************************************************************************/

    private void makeChildComponents() {
        // makeSubProjectsTable runs as an argument, before the TablePanel is built, and as a side
        // effect it assigns claimOverviewTable and claimOverviewTableModel.
        claimOverviewTablePanel = new TablePanel(
                res.getString(TITLE), makeSubProjectsTable());
        lblGreenEnergy = new JLabel(res.getString(GREEN_ENERGY_LABEL));
        space1 = SpacingFactory.createHorizontalSpacingType2();
    }

    /**************************************************************************
     *                        make table
     *************************************************************************/
    private JTable makeSubProjectsTable() {
        claimOverviewTable = new DTable();
        // Twelve columns, matching the twelve entries of columnAspects and the indices 0 to 11 set
        // up below; the Integer array lists every index from 0 to 11.
        claimOverviewTableModel = new ApplicationTableModel(12, ClaimAPI.class,
                        new Integer[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 }
                );
        // The model goes in before any per-column call, since a JTable builds its TableColumns
        // from the model, and the header, renderer and width calls below look columns up by index.
        claimOverviewTable.setModel(claimOverviewTableModel);
        
        /******************************************************************
         * line renderer
         ******************************************************************/
        lineMapping = new DisplayOptionMapping(res);
        // Column 0, the project name, gets a header but no renderer of its own; column 1 renders
        // through this mapping, which holds only the null case.
        lineMapping.addDisplayOptionMapping(NONE_CHOISE, null);
        setTableColumnName(res.getString(PROJECTNAME_COLUMN), 0,
                claimOverviewTable);
        setTableColumnName(res.getString(SUBPROJECTNAME_COLUMN), 1,
                claimOverviewTable);
        setTableCellRenderer(new OptionMappingRenderer(lineMapping), 1, claimOverviewTable);

        /*******************************************************************
         * sub project type renderer
         *******************************************************************/
        subProjectTypeMapping = new DisplayOptionMapping(res);
        // The registration order fixes the pairs, from TYPE_CHOISE1 with NEWLY_BUILD through
        // TYPE_CHOISE6 with RENOVATION, followed by the shared null case.
        subProjectTypeMapping.addDisplayOptionMapping(TYPE_CHOISE1,
                ProjectType.NEWLY_BUILD);
        subProjectTypeMapping.addDisplayOptionMapping(TYPE_CHOISE2,
                ProjectType.COMPLETELY_REBUILD);
        subProjectTypeMapping.addDisplayOptionMapping(TYPE_CHOISE3,
                ProjectType.EXTENSION);
        subProjectTypeMapping.addDisplayOptionMapping(TYPE_CHOISE4,
                ProjectType.PARTLY_REBUILD);
        subProjectTypeMapping.addDisplayOptionMapping(TYPE_CHOISE5,
                ProjectType.DISMANTLEMENT);
        subProjectTypeMapping.addDisplayOptionMapping(TYPE_CHOISE6,
                ProjectType.RENOVATION);
        subProjectTypeMapping.addDisplayOptionMapping(NONE_CHOISE, null);
        setTableCellRenderer(new OptionMappingRenderer(subProjectTypeMapping), 2,
                claimOverviewTable);
        setTableColumnName(res.getString(TYPE_COLUMN), 2, claimOverviewTable);

        /***********************************************************************
         * function renderer
         ***********************************************************************/
        functionMapping = new DisplayOptionMapping(res);
        // Column 3 mixes two enum types: the SubProjectFunction pairs go in first with keys 12 and
        // 13, then the eleven SubFileFunction pairs, so one mapping holds pairs for values of
        // either type.
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE12,
                SubProjectFunction.INDUSTRY);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE13,
                SubProjectFunction.NO_INDUSTRY);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE1,
                SubFileFunction.RESIDENCE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE2,
                SubFileFunction.RESIDENCE_OFFICE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE3,
                SubFileFunction.SCHOOL);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE4,
                SubFileFunction.OFFICE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE5,
                SubFileFunction.INDUSTRY);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE6,
                SubFileFunction.INDUSTRY_OFFICE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE7,
                SubFileFunction.OTHER);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE8,
                SubFileFunction.OTHER_OFFICE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE9,
                SubFileFunction.COMMON_VOLUMES_RESIDENTIAL);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE10,
                SubFileFunction.NEW_AOR);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE11,
                SubFileFunction.COMMON_VOLUMES_NONRESIDENTIAL);
        functionMapping.addDisplayOptionMapping(NONE_CHOISE, null);
        setTableCellRenderer(new OptionMappingRenderer(functionMapping), 3,
                claimOverviewTable);
        setTableColumnName(res.getString(FUNCTION_COLUMN), 3, claimOverviewTable);

        /***********************************************************************
         * U-max
         ***********************************************************************/
        setTableCellRenderer(new CheckBoxTableCellRenderer(), 4, claimOverviewTable);
        // Columns 4, 7 and 8 each get a separate CheckBoxTableCellRenderer instance.
        setTableColumnName(res.getString(UMAX_COLUMN), 4, claimOverviewTable);

        /***********************************************************************
         * K level
         ***********************************************************************/
        klevelMapping = new DisplayOptionMapping(res);
        // Five levels plus null; K40 comes last with KLEVEL_CHOISE5, so the key order is not the
        // numeric order of the levels.
        klevelMapping.addDisplayOptionMapping(KLEVEL_CHOISE1, KLevel.K45);
        klevelMapping.addDisplayOptionMapping(KLEVEL_CHOISE2, KLevel.K55);
        klevelMapping.addDisplayOptionMapping(KLEVEL_CHOISE3, KLevel.K65);
        klevelMapping.addDisplayOptionMapping(KLEVEL_CHOISE4, KLevel.VARIABEL);
        klevelMapping.addDisplayOptionMapping(KLEVEL_CHOISE5, KLevel.K40);
        klevelMapping.addDisplayOptionMapping(NONE_CHOISE, null);
        // Column 5 uses KLevelRenderer instead of the plain OptionMappingRenderer, and this
        // mapping is passed in.
        setTableCellRenderer(new KLevelRenderer(klevelMapping), 5, claimOverviewTable);
        setTableColumnName(res.getString(KLEVEL_COLUMN), 5, claimOverviewTable);

        /**********************************************************************
         * E-level
         **********************************************************************/
        elevelMapping = new DisplayOptionMapping(res);
        // Like the line mapping, the e-level mapping holds only the null case; ELevelRenderer
        // receives it for column 6.
        elevelMapping.addDisplayOptionMapping(NONE_CHOISE, null);
        setTableCellRenderer(new ELevelRenderer(elevelMapping), 6, claimOverviewTable);
        setTableColumnName(res.getString(ELEVEL_COLUMN), 6, claimOverviewTable);

        /***********************************************************************
         * Summer Comfort
         ***********************************************************************/
        setTableCellRenderer(new CheckBoxTableCellRenderer(), 7, claimOverviewTable);
        setTableColumnName(res.getString(SUMMER_COLUMN), 7, claimOverviewTable);

        /***********************************************************************
         * Ventilation
         ***********************************************************************/
        setTableCellRenderer(new CheckBoxTableCellRenderer(), 8, claimOverviewTable);
        setTableColumnName(res.getString(VENTILATION_COLUMN), 8, claimOverviewTable);

        // Column 9 has no mapping; an anonymous GrayWhenDisabledTableCellRenderer centres the cell
        // and leaves all other rendering to its superclass.
        setTableCellRenderer(new GrayWhenDisabledTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table,
                    Object value, boolean isSelected, boolean hasFocus,
                    int row, int column) {
                // Set on each call, before delegating, so every cell this renderer paints in
                // column 9 is centred.
                this.setHorizontalAlignment(SwingConstants.CENTER);
                return super.getTableCellRendererComponent(table, value,
                        isSelected, hasFocus, row, column);
            }

        }, 9, claimOverviewTable);

        setTableColumnName(res.getString(NED_HEAT_COLUMN), 9, claimOverviewTable);
        
        // Column 10 follows the same pattern as the e-level column: a mapping with only the null
        // case, handed to GreenEnergyRenderer.
        greenEnergyMapping = new DisplayOptionMapping(res);
        greenEnergyMapping.addDisplayOptionMapping(NONE_CHOISE, null);
        setTableCellRenderer(new GreenEnergyRenderer(greenEnergyMapping), 10, claimOverviewTable);
        setTableColumnName(res.getString(GREEN_ENERGY_COLUMN), 10, claimOverviewTable);
                       
        coveringKLevelMapping = new DisplayOptionMapping(res);
        // NONE_CHOISE is paired here with CoveringKVolume.NONE, and again with null on the next
        // call, for column 11.
        coveringKLevelMapping.addDisplayOptionMapping(NONE_CHOISE,
                CoveringKVolume.NONE);
        coveringKLevelMapping.addDisplayOptionMapping(NONE_CHOISE, null);
        setTableCellRenderer(new OptionMappingRenderer(coveringKLevelMapping), 11,
                claimOverviewTable);
        setTableColumnName(res.getString(KVOLUME_COLUMN), 11, claimOverviewTable);

        // Widths are set once all twelve columns have their renderers and headers.
        setLayoutClaimOverviewTable(claimOverviewTable);
        return claimOverviewTable;
    }
    
    /**
     * Reaches every index from 0 to 11, so the table must already hold the twelve columns that the
     * model creates.
     */
    private void setLayoutClaimOverviewTable(JTable table){
        // project name
        table.getColumnModel().getColumn(0).setPreferredWidth(118);
        // line naam
        table.getColumnModel().getColumn(1).setPreferredWidth(118);
        // type
        table.getColumnModel().getColumn(2).setPreferredWidth(105);
        // function
        table.getColumnModel().getColumn(3).setPreferredWidth(105);
        // u max
        table.getColumnModel().getColumn(4).setPreferredWidth(46);
        // k level
        table.getColumnModel().getColumn(5).setPreferredWidth(46);
        // e level
        table.getColumnModel().getColumn(6).setPreferredWidth(46);
        // summer comfort
        table.getColumnModel().getColumn(7).setPreferredWidth(46);
        // ventilation
        table.getColumnModel().getColumn(8).setPreferredWidth(46);
        // NED
        table.getColumnModel().getColumn(9).setPreferredWidth(50);
        //Green Energy
        table.getColumnModel().getColumn(10).setPreferredWidth(95);
        // K-volume
        table.getColumnModel().getColumn(11).setPreferredWidth(105);
        
        // The preferred widths add up to 118+118+105+105+5*46+50+95+105 = 926 pixels, so the
        // 936-pixel viewport width leaves 10 pixels over, and 360 pixels sets the visible height.
        table.setPreferredScrollableViewportSize(new Dimension(936, 360));
    }

    /***********************************************************************************************
     * layout
     **********************************************************************************************/

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        // The table panel, the green-energy label and the spacer are placed in that order, each
        // with its own constraints object from ConstraintsFactory.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(claimOverviewTablePanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(lblGreenEnergy, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(space1, constraints);
    }

    /***********************************************************************************************
     * Connect aspect adaptors
     **********************************************************************************************/

    private void connectAspectAdaptors() {
        // Created once per instance and tied to the table model, the "claims" aspect and
        // columnAspects; it is registered with the API only in connectToAPI.
        claimOverviewAA = new ClaimOverViewTableAspectAdaptor(claimOverviewTableModel,
                "claims", columnAspects);
    }

    /***********************************************************************************************
     * SINGLETON
     **********************************************************************************************/

    public static ClaimOverviewFeedbackView getInstance(JFrame parent) {
        // The frame passed on the first call becomes the parent; later calls return the same panel
        // and ignore their argument, and the private constructor leaves this as the only way to
        // get one.
        if (instance == null) {
            instance = new ClaimOverviewFeedbackView(parent);
        }
        return instance;
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        // Registering lets the adaptor receive data from the API for the table; disconnectToAPI
        // reverses this.
        api.registerDataObserver(claimOverviewAA);
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        // Only the adaptor needs releasing here, because it is the only object this view registers
        // with the API.
        claimOverviewAA.disconnect();
    }
}
