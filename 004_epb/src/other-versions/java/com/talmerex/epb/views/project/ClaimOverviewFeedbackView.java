/*
 * Builds a read-only style overview of claims: one ten-column Swing table whose model is tied to
 * ClaimAPI and whose cells are shown through option mappings, checkbox renderers and level
 * renderers. The constructor fills the table, lays it out above a spacing strip and wraps the
 * model in a TableAspectAdaptor keyed "claims". That adaptor is what moves data in: connectToAPI
 * registers it as a data observer, and disconnectToAPI detaches it. One shared instance per JVM is
 * handed out by getInstance.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.ClaimAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.CoveringKVolume;
import com.talmerex.epb.options.ELevel;
import com.talmerex.epb.options.KLevel;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.ELevelRenderer;
import com.talmerex.epb.renderers.KLevelRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class ClaimOverviewFeedbackView extends JPanelView{

	/**
	 * Every constant below is a resource key, not display text; the visible string is fetched
	 * through resources when the table is built.
	 */
	private static final String TITLE = "label.project.claims.title";
	private static final String PROJECTNAME_COLUMN = "table.project.claims.column1";
	private static final String SUBPROJECTNAME_COLUMN = "table.project.claims.column2";
	private static final String TYPE_COLUMN = "table.project.claims.column3";
	private static final String FUNCTION_COLUMN = "table.project.claims.column4";
	private static final String UMAX_COLUMN = "table.project.claims.column5";
	private static final String KLEVEL_COLUMN = "table.project.claims.column6";
	private static final String ELEVEL_COLUMN = "table.project.claims.column7";
	private static final String SUMMER_COLUMN = "table.project.claims.column8";
	private static final String VENTILATION_COLUMN = "table.project.claims.column9";
	private static final String KVOLUME_COLUMN = "table.project.claims.column10";
	
	/**
	 * Keys for the project type column; six of the seven are bound to a ProjectType value in
	 * createTable.
	 */
	private static final String TYPE_CHOISE1 = "combo.project.type.choise1";
	private static final String TYPE_CHOISE2 = "combo.project.type.choise2";
	private static final String TYPE_CHOISE3 = "combo.project.type.choise3";
	private static final String TYPE_CHOISE4 = "combo.project.type.choise4";
	private static final String TYPE_CHOISE5 = "combo.project.type.choise5";
	private static final String TYPE_CHOISE6 = "combo.project.type.choise6";
	private static final String TYPE_CHOISE7 = "combo.project.type.choise7";
	
	
	/**
	 * Keys for the K level column, bound in order to K45, K55, K65 and VARIABEL.
	 */
	private static final String KLEVEL_CHOISE1 = "combo.project.klvel.choise1";
	private static final String KLEVEL_CHOISE2 = "combo.project.klvel.choise2";
	private static final String KLEVEL_CHOISE3 = "combo.project.klvel.choise3";
	private static final String KLEVEL_CHOISE4 = "combo.project.klvel.choise4";
	
	private static final String ELEVEL_CHOISE1 = "combo.project.elvel.choise1";
	private static final String ELEVEL_CHOISE2 = "combo.project.elvel.choise2";

	
	/**
	 * Keys for the function column; choice 12 and 13 map SubProjectFunction values, 1 to 11 map
	 * SubFileFunction values.
	 */
	private static final String FUNCTION_CHOISE1 = "combo.project.function.choise1";
	private static final String FUNCTION_CHOISE2 = "combo.project.function.choise2";
	private static final String FUNCTION_CHOISE3 = "combo.project.function.choise3";
	private static final String FUNCTION_CHOISE4 = "combo.project.function.choise4";
	private static final String FUNCTION_CHOISE5 = "combo.project.function.choise5";
	private static final String FUNCTION_CHOISE6 = "combo.project.function.choise6";
	private static final String FUNCTION_CHOISE7 = "combo.project.function.choise7";
	private static final String FUNCTION_CHOISE8 = "combo.project.function.choise8";
	private static final String FUNCTION_CHOISE9 = "combo.project.function.choise9";
	private static final String FUNCTION_CHOISE10 = "combo.project.function.choise10";
	private static final String FUNCTION_CHOISE11 = "combo.project.function.choise11";
	private static final String FUNCTION_CHOISE12 = "combo.project.function.choise12";
	private static final String FUNCTION_CHOISE13 = "combo.project.function.choise13";
	
	/**
	 * Shared key that every mapping pairs with null, so a missing value in any mapped column still
	 * has an entry.
	 */
	private static final String NONE_CHOISE = "combo.project.coveringkvolume.none";
	
    protected JTable claimsTable;
    protected ApiTableModel claimsModel;
    private TablePanel tablePanel;
    private DisplayOptionMapping typeMapping;
    private DisplayOptionMapping functionMapping;
    private DisplayOptionMapping kLevelMapping;
    private DisplayOptionMapping eLevelMapping;
    private DisplayOptionMapping kVolumeMapping;
    private DisplayOptionMapping subFileMapping;
    
    private JPanel spacingPanel;
	private TableAspectAdaptor tableAdaptor;
	/**
	 * Order must match the table's column indexes 0 to 9, since the adaptor pairs each key with
	 * the model column at the same position.
	 */
	private String[] columnKeys = { "subprojectname", "subfilename", "type", "destination", "umax", "klevel", "elevel", "summercomfort", "ventilation", "coveringkvolume" };
	/**
	 * Created lazily by getInstance and kept for the life of the class.
	 */
	private static ClaimOverviewFeedbackView instance;

    /**
     * The order is required: layoutPanel adds tablePanel and spacingPanel, which createPanels
     * builds, and initTableAdaptor wraps claimsModel, which createTable creates.
     */
    private ClaimOverviewFeedbackView(JFrame parent) {
        super(parent);
        createPanels();
        layoutPanel();
        initTableAdaptor();
    }

    private void createPanels() {
        // createTable runs here, so claimsTable, claimsModel and all mappings exist once
        // createPanels returns.
        tablePanel = new TablePanel(resources.getString(TITLE), createTable());
        spacingPanel = SpacingFactory.createHorizontalSpacingType2();
    }
    private JTable createTable(){
    	claimsTable = new DTable();
    	// Ten columns, matching the ten entries in columnKeys and the ten indexes given widths in
    	// setColumnWidths.
    	claimsModel = new ApiTableModel(10, ClaimAPI.class, new int[] {0,1,2,3,4,5,6,7,8,9});
        claimsTable.setModel(claimsModel);
        
        // Column 1 has only the null entry, so a null sub file shows the NONE_CHOISE text.
        subFileMapping = new DisplayOptionMapping(resources);
        subFileMapping.addDisplayOptionMapping(NONE_CHOISE, null);
        setColumnHeader(resources.getString(PROJECTNAME_COLUMN), 0, claimsTable);
        setColumnHeader(resources.getString(SUBPROJECTNAME_COLUMN), 1, claimsTable);
        setColumnRenderer(new OptionMappingRenderer(subFileMapping), 1, claimsTable);
        
        typeMapping = new DisplayOptionMapping(resources);
        typeMapping.addDisplayOptionMapping(TYPE_CHOISE1, ProjectType.NEWLY_BUILD);
        typeMapping.addDisplayOptionMapping(TYPE_CHOISE2, ProjectType.COMPLETELY_REBUILD);
        typeMapping.addDisplayOptionMapping(TYPE_CHOISE3, ProjectType.EXTENSION);
        typeMapping.addDisplayOptionMapping(TYPE_CHOISE4, ProjectType.PARTLY_REBUILD);
        typeMapping.addDisplayOptionMapping(TYPE_CHOISE5, ProjectType.DISMANTLEMENT);
        typeMapping.addDisplayOptionMapping(TYPE_CHOISE6, ProjectType.RENOVATION);
        typeMapping.addDisplayOptionMapping(NONE_CHOISE, null);
        setColumnRenderer(new OptionMappingRenderer(typeMapping), 2, claimsTable);
        setColumnHeader(resources.getString(TYPE_COLUMN), 2, claimsTable);
        
        // One mapping serves both sub project and sub file functions, so column 3 can show a value
        // of either enum type.
        functionMapping = new DisplayOptionMapping(resources);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE12, SubProjectFunction.INDUSTRY);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE13, SubProjectFunction.NO_INDUSTRY);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE1, SubFileFunction.RESIDENCE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE2, SubFileFunction.RESIDENCE_OFFICE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE3, SubFileFunction.SCHOOL);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE4, SubFileFunction.OFFICE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE5, SubFileFunction.INDUSTRY);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE6, SubFileFunction.INDUSTRY_OFFICE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE7, SubFileFunction.OTHER);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE8, SubFileFunction.OTHER_OFFICE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE9, SubFileFunction.COMMON_VOLUMES_RESIDENTIAL);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE10, SubFileFunction.NEW_AOR);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE11, SubFileFunction.COMMON_VOLUMES_NONRESIDENTIAL);
        functionMapping.addDisplayOptionMapping(NONE_CHOISE, null);
        setColumnRenderer(new OptionMappingRenderer(functionMapping), 3, claimsTable);
        setColumnHeader(resources.getString(FUNCTION_COLUMN), 3, claimsTable);
        
        // Columns 4, 7 and 8 use checkbox renderers, so their cells are drawn as ticks rather than
        // text.
        setColumnRenderer(new CheckBoxTableCellRenderer(), 4, claimsTable);
        setColumnHeader(resources.getString(UMAX_COLUMN), 4, claimsTable);
        
        kLevelMapping = new DisplayOptionMapping(resources);
        kLevelMapping.addDisplayOptionMapping(KLEVEL_CHOISE1, KLevel.K45);
        kLevelMapping.addDisplayOptionMapping(KLEVEL_CHOISE2, KLevel.K55);
        kLevelMapping.addDisplayOptionMapping(KLEVEL_CHOISE3, KLevel.K65);
        kLevelMapping.addDisplayOptionMapping(KLEVEL_CHOISE4, KLevel.VARIABEL);
        kLevelMapping.addDisplayOptionMapping(NONE_CHOISE, null);
        setColumnRenderer(new KLevelRenderer(kLevelMapping), 5, claimsTable);
        setColumnHeader(resources.getString(KLEVEL_COLUMN), 5, claimsTable);
        
        eLevelMapping = new DisplayOptionMapping(resources);
        eLevelMapping.addDisplayOptionMapping(ELEVEL_CHOISE1, ELevel.EPU);
        eLevelMapping.addDisplayOptionMapping(ELEVEL_CHOISE2, ELevel.EPW);
        eLevelMapping.addDisplayOptionMapping(NONE_CHOISE, null);
        setColumnRenderer(new ELevelRenderer(eLevelMapping), 6, claimsTable);
        setColumnHeader(resources.getString(ELEVEL_COLUMN), 6, claimsTable);
        
        setColumnRenderer(new CheckBoxTableCellRenderer(), 7, claimsTable);
        setColumnHeader(resources.getString(SUMMER_COLUMN), 7, claimsTable);
        
        setColumnRenderer(new CheckBoxTableCellRenderer(), 8, claimsTable);
        setColumnHeader(resources.getString(VENTILATION_COLUMN), 8, claimsTable);
        
        // CoveringKVolume.NONE and null are both registered under NONE_CHOISE, so either value
        // shows the same text.
        kVolumeMapping = new DisplayOptionMapping(resources);
        kVolumeMapping.addDisplayOptionMapping(NONE_CHOISE, CoveringKVolume.NONE);
        kVolumeMapping.addDisplayOptionMapping(NONE_CHOISE, null);
        setColumnRenderer(new OptionMappingRenderer(kVolumeMapping), 9, claimsTable);
        setColumnHeader(resources.getString(KVOLUME_COLUMN), 9, claimsTable);
        // Widths are set last, after every column has its renderer and header.
        setColumnWidths(claimsTable);
        
        return claimsTable;
    }
    
    
    /**
     * Preferred widths add up to the viewport width: 118 + 118 + 160 + 240 + 5 × 46 + 105 = 971,
     * so the columns fill the visible area without a horizontal gap at the 971-pixel width set
     * below.
     */
    private void setColumnWidths(JTable claimsTable2) {
    	claimsTable2.getColumnModel().getColumn(0).setPreferredWidth(118);
    	claimsTable2.getColumnModel().getColumn(1).setPreferredWidth(118);
    	claimsTable2.getColumnModel().getColumn(2).setPreferredWidth(160);
    	claimsTable2.getColumnModel().getColumn(3).setPreferredWidth(240);
    	claimsTable2.getColumnModel().getColumn(4).setPreferredWidth(46);
    	claimsTable2.getColumnModel().getColumn(5).setPreferredWidth(46);
    	claimsTable2.getColumnModel().getColumn(6).setPreferredWidth(46);
    	claimsTable2.getColumnModel().getColumn(7).setPreferredWidth(46);
    	claimsTable2.getColumnModel().getColumn(8).setPreferredWidth(46);
    	claimsTable2.getColumnModel().getColumn(9).setPreferredWidth(105);
    	claimsTable2.setPreferredScrollableViewportSize (new Dimension ( 971, 360 ) );
	}

	/**
	 * Grid layout with the table in row 0 and the spacing strip in row 1, both in column 0.
	 */
	private void layoutPanel() {
	        setLayout(new GridBagLayout());
	        GridBagConstraints constraints;

	        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
	        add(tablePanel, constraints);

	        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
	        add(spacingPanel, constraints);
    }
	
	/**
	 * The adaptor is only built here; it receives data only after connectToAPI registers it.
	 */
	private void initTableAdaptor() {
		tableAdaptor = new TableAspectAdaptor(claimsModel, "claims", columnKeys);
	}

	@Override
	public void setStatusReporter(StatusReporter reporter) {
		super.setStatusReporter(reporter);
	}
	
	/**
	 * The parent frame is used only on the first call; later calls return the existing view and
	 * ignore their argument.
	 */
	public static ClaimOverviewFeedbackView getInstance(JFrame parent) {
		if(instance==null) {
			instance = new ClaimOverviewFeedbackView(parent);
		}
		return instance;
	}

	
	/**
	 * Registering the adaptor as a data observer is what lets API data changes reach claimsModel.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(tableAdaptor);
	}

	/**
	 * Detaches the adaptor after the base class disconnects, so the table stops following the API.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		tableAdaptor.disconnect();
	}
	
	/**
	 * Comparing by reference skips the work when the same bundle is delivered again; otherwise
	 * only the stored resources are replaced, and later lookups use the new bundle.
	 */
	@Override
	public void localeChanged(LocaleChangeEvent evt) {
		if (evt.getResources() == resources) {
			return;
		}
		resources = evt.getResources();
	}	
}
