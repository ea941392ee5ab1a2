/*
 * Builds a Swing panel that lists heat generator library items in a five-column table, under a
 * control panel with add, edit, copy and copy-to-global-library buttons. The constructor creates
 * the table and its model, lays out the children, binds the model to data through a
 * TableAspectAdaptor and wires each button to its action. The actions and the adaptor only reach
 * data after connectToAPI gives them an ApplicationAPI, and disconnectToAPI releases them again.
 * localeChanged rereads every label from the new resource bundle, and getInstance keeps one shared
 * instance.
 */
package com.talmerex.epb.views.library;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.HeatGenerator;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddHeatGeneratorLibItemAction;
import com.talmerex.epb.actions.library.EditHeatGeneratorLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.HeatGeneratorLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.tablemodels.ApplicationTableModelHelper;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class HeatGeneratorLibraryView extends JPanelView {
	/**
	 * Resource bundle key for the table title; the column and type keys below are looked up
	 * through res the same way.
	 */
	private static final String HEATGENERATORS 		= "tabel.heatgenerator.title";
	
	private static final String NAME 				= "table.heatgenerator.column1";
	private static final String MANIFACTURER 		= "table.heatgenerator.column2";
	private static final String PRODUCT_ID 			= "table.heatgenerator.column3";
	private static final String TYPE 				= "table.heatgenerator.column4";
	private static final String TEST_EFF			= "table.heatgenerator.column5";
	
	/**
	 * Keys for the type labels; typeMapping pairs each one with a HeatGeneratorOption so column 3
	 * can show translated text.
	 */
	private static final String CONDENSING 			= "combo.heatgenerator.type.condensing";
	private static final String NON_CONDENSING 		= "combo.heatgenerator.type.noncondensing";
	private static final String AIRHEATING	 		= "combo.heatgenerator.type.airheating";
	private static final String ELECTRIC	 		= "combo.heatgenerator.type.electric";

	
	private TablePanel 						heatGeneratorTablePanel;
	private JTable							heatGeneratorTable;
	private ApplicationTableModel			heatGeneratorTableModel;
	private LibraryTableControlPanel		heatGeneratorTableControlPanel;

	private DisplayOptionMapping 			typeMapping;
	
	private JPanel 							space;
	
	private AddHeatGeneratorLibItemAction 	addHeatGeneratorAction;
	private EditHeatGeneratorLibItemAction 	editHeatGeneratorAction;
	private CopyAction 						copyHeatGeneratorAction;
	private TableAspectAdaptor				heatGeneratorTableAA;
	
	/**
	 * Aspect names handed to the TableAspectAdaptor, one per table column in column order, so
	 * adding a column means adding an entry here and widening the model.
	 */
	String colAspects[] = 	{
			"setName", 
			"setManufacturer", 
			"setProductid", 
			"type", 
			"setPartLoadEfficiency" };
	
	
	/**
	 * Single shared view, created lazily by getInstance.
	 */
	private static HeatGeneratorLibraryView instance;
	
	
	public void setProjectToGlobalLibraryCopier(
			LibraryCopier<HeatGeneratorLibraryItemForm, HeatGenerator> projectToGlobalLibraryCopier)
	{
		this.projectToGlobalLibraryCopier = projectToGlobalLibraryCopier;
	}
	
	/**
	 * Set by getInstance right after construction, so it is null while the constructor runs; the
	 * copy-to-global listener reads it only when clicked.
	 */
	private LibraryCopier<HeatGeneratorLibraryItemForm, HeatGenerator> projectToGlobalLibraryCopier;
	/**
	 * Assigned after connectActionListeners, which works because the anonymous listener reads it
	 * at click time, not when it is registered.
	 */
	private JFrame parentFrame;
	
	private HeatGeneratorLibraryView(JFrame parent){
		super(parent);
		
		// Order matters: the table, model and control panel made here are used by the layout, the
		// aspect adaptor and the action wiring that follow.
		makeChildComponents();
		
		setLayoutManagerAndConstraints();
		
		connectAspectAdaptors();
		
		connectActionListeners();
		
		parentFrame = parent;
	}
	
	private void makeChildComponents(){
		// makeHeatGeneratorTable runs as an argument, so heatGeneratorTable and
		// heatGeneratorTableModel are set before this panel is built.
		heatGeneratorTablePanel = new TablePanel(res.getString(HEATGENERATORS), makeHeatGeneratorTable());
		
		space = SpacingFactory.createVerticalSpacingType4();
		
		heatGeneratorTableControlPanel = new LibraryTableControlPanel();
		// Turns on the copy-to-global button; its listener is added in connectActionListeners.
		heatGeneratorTableControlPanel.setCopyToGlobalLibraryEnabled(true);	
	}
	
	private JTable makeHeatGeneratorTable(){
		heatGeneratorTable = new DTable();
		// Five columns with index array {0,1,2,3,4}, matching the five colAspects entries and the
		// five column headers set below.
		heatGeneratorTableModel =
				new ApplicationTableModel(
						5,
						HeatGeneratorLibItemAPI.class,
						new int[]{0,1,2,3,4});
		
		heatGeneratorTable.setModel(heatGeneratorTableModel);
		
		setTableColumnName(res.getString(NAME),0,heatGeneratorTable);
		setTableColumnName(res.getString(MANIFACTURER),1,heatGeneratorTable);
		setTableColumnName(res.getString(PRODUCT_ID),2,heatGeneratorTable);	

		typeMapping = new DisplayOptionMapping(res);
		typeMapping.addDisplayOptionMapping(CONDENSING,			HeatGeneratorOption.CONDENSING);
		typeMapping.addDisplayOptionMapping(NON_CONDENSING,		HeatGeneratorOption.NON_CONDENSING);
		typeMapping.addDisplayOptionMapping(AIRHEATING,			HeatGeneratorOption.AIRHEATING);
		typeMapping.addDisplayOptionMapping(ELECTRIC,			HeatGeneratorOption.ELECTRIC);
		// Column 3 holds option values, which the renderer turns into the translated labels
		// registered just above.
		setTableCellRenderer(new OptionMappingRenderer(typeMapping), 3, heatGeneratorTable);

		setTableColumnName(res.getString(TYPE),3,heatGeneratorTable);
		
		setTableColumnName(res.getString(TEST_EFF),4,heatGeneratorTable);
		// Column 4 uses the DCR_LIB_Rendement renderer inherited from JPanelView.
		setTableCellRenderer(DCR_LIB_Rendement, 4,heatGeneratorTable);
		
		setLayoutHeatGeneratorTable(heatGeneratorTable);
		
		return heatGeneratorTable;
	}
	
	/**
	 * Preferred widths add up to 160 + 4 × 128 = 672 pixels across the five columns.
	 */
	private void setLayoutHeatGeneratorTable(JTable table){
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(128);
		table.getColumnModel().getColumn(4).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_672_BIB);
	}
	
	private void setLayoutManagerAndConstraints(){
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);

		// Control panel, spacer and table panel are added in that order; only the control panel
		// fills horizontally.
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		c.fill = GridBagConstraints.HORIZONTAL;
		this.add(heatGeneratorTableControlPanel, c);
		
		c = ConstraintsFactory.createNewConstraints(1,  0, 1);
		this.add(space, c);
		
		c = ConstraintsFactory.createNewConstraints(2,  0, 1);
		this.add(heatGeneratorTablePanel, c);
	}
		
	public void connectActionListeners(){
		// Actions start without a target API; connectToAPI supplies it later through setTargetAPI.
		addHeatGeneratorAction = new AddHeatGeneratorLibItemAction(parent, res);
		heatGeneratorTableControlPanel.addActionListenerAddButton(addHeatGeneratorAction);
		
		editHeatGeneratorAction = new EditHeatGeneratorLibItemAction(parent, res, heatGeneratorTable);
		heatGeneratorTableControlPanel.addActionListenerEditButton(editHeatGeneratorAction);
		
		copyHeatGeneratorAction = new CopyAction(parent, res, heatGeneratorTable, "heatgenerator");
		heatGeneratorTableControlPanel.addActionListenerCopyButton(copyHeatGeneratorAction);
		
		heatGeneratorTableControlPanel.addCopyToGlobalLibraryListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A new helper is made on each click, so it uses whatever copier and resource
				// bundle are current at that moment.
				LibraryViewHelper helper = new LibraryViewHelper(parentFrame, projectToGlobalLibraryCopier, res);
				helper.copyProjectItemToGlobalLibrary(getSelectedItem());
			}
			
			private HeatGeneratorLibraryItemForm getSelectedItem(){
				// Casts the table's selected item to the heat generator form type that the copier
				// is declared with.
				return (HeatGeneratorLibraryItemForm) ApplicationTableModelHelper.getSelectedItem(heatGeneratorTable);
			}
		});
	}
	
	public void connectAspectAdaptors(){
		// Links the table model to data under the "heatgenerator" name; it receives updates only
		// after connectToAPI registers it as a data observer.
		heatGeneratorTableAA = new TableAspectAdaptor(heatGeneratorTableModel, "heatgenerator", colAspects);
	}
	
	/*
	 * Public API
	 */
	
	public static HeatGeneratorLibraryView getInstance(JFrame parent){
		// The parent frame is only used on the first call; later calls return the existing view
		// whatever frame they pass.
		if(instance==null){
			instance = new HeatGeneratorLibraryView(parent);
			// The copier comes from the Spring application context by bean name and is set once,
			// when the view is first created.
			instance.setProjectToGlobalLibraryCopier((LibraryCopier<HeatGeneratorLibraryItemForm, HeatGenerator>) com.talmerex.utilities.spring.SpringApplicationContext.getBean("heatGeneratorProjectToGlobalLibraryCopier"));
		}
		return instance;
	}
	
	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Returns early when the bundle is the same object, so a repeated event does no work.
		if(e.getResources()==res) return;

		// res is replaced before the labels are reread, since every getString call below goes
		// through it.
		this.res = e.getResources();
		
		// renew children's translation
		heatGeneratorTablePanel.setTableTitle(res.getString(HEATGENERATORS));
		setTableColumnName(res.getString(NAME),0,heatGeneratorTable);
		setTableColumnName(res.getString(MANIFACTURER),1,heatGeneratorTable);
		setTableColumnName(res.getString(PRODUCT_ID),2,heatGeneratorTable);	
		setTableColumnName(res.getString(TYPE),3,heatGeneratorTable);		
		setTableColumnName(res.getString(TEST_EFF),4,heatGeneratorTable);		

		// The type mapping and the control panel get the event itself rather than the bundle and
		// refresh their own labels from it.
		typeMapping.localeChanged(e);

		addHeatGeneratorAction.updateLocale(res);
		editHeatGeneratorAction.updateLocale(res);
		copyHeatGeneratorAction.updateLocale(res);
		heatGeneratorTableControlPanel.localeChanged(e);		
	}
	
	/**
	 * Gives each action the API it acts on and registers the aspect adaptor so data updates reach
	 * the table model.
	 */
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		
		addHeatGeneratorAction.setTargetAPI(api);
		editHeatGeneratorAction.setTargetAPI(api);
		copyHeatGeneratorAction.setTargetAPI(api);
		
		api.registerDataObserver(heatGeneratorTableAA);
	}
	
	@Override
	public void disconnectToAPI() {
		// Undoes connectToAPI: after the superclass, the adaptor and all three actions are
		// disconnected.
		super.disconnectToAPI();
		heatGeneratorTableAA.disconnect();
		addHeatGeneratorAction.disconnect();
		editHeatGeneratorAction.disconnect();
		copyHeatGeneratorAction.disconnect();
	}
	
}
