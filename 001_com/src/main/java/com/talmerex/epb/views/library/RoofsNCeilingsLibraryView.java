/*
 * Shows the project's roof and ceiling library as a single shared panel: a control panel, a spacer
 * and a three-column table. The constructor builds the table and its model, lays out the three
 * parts, creates the aspect adaptor and wires the add, edit, copy and copy-to-global buttons.
 * connectToAPI hands the API to the actions and registers the adaptor as a data observer;
 * disconnectToAPI releases them. localeChanged reloads every text from the new bundle.
 */
package com.talmerex.epb.views.library;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.LayeredRoofOrCeiling;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddRoofNCeilingLibItemAction;
import com.talmerex.epb.actions.library.EditRoofNCeilingLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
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

public class RoofsNCeilingsLibraryView extends JPanelView{

	private static final String TITLE = "libs.opaqcons.roofs.title";
	private static final String COLUMN1 = "libs.opaqcons.roofs.column1";
	private static final String COLUMN2 = "libs.opaqcons.roofs.column2";
	private static final String COLUMN3 = "libs.opaqcons.roofs.column3";
	
	/**
	 * Resource keys for the three type labels shown in column 2.
	 */
	private static final String ROOF = "combo.opaqcons.roofs.roof";
	private static final String CEILING = "combo.opaqcons.roofs.ceiling";
	private static final String REV_XPS = "combo.opaqcons.roofs.reversedxps";
	
	private TablePanel libaryTablePanel;
	private JTable libaryTable;
	private ApplicationTableModel libraryTableModel;
	
	private LibraryTableControlPanel libaryTableControlPanel;
	private JPanel space;
		
	private DisplayOptionMapping typeMapping;
	
	// ACTION LISTENERS
	private AddRoofNCeilingLibItemAction addAction;
	private EditRoofNCeilingLibItemAction editAction;
	private CopyAction copyAction;
	
	// ASPECT ADAPTORS
	private TableAspectAdaptor libraryTableAA;

	//Get the tablecolumnnamens, in the order of the columns in the table.
	String[] colAspects = {
			"setName",
			"get_U_ind",
			"setType"
	};

	/**
	 * Created lazily by getInstance and shared afterwards.
	 */
	private static RoofsNCeilingsLibraryView instance;

	/**
	 * Read by the copy-to-global listener only when that listener fires.
	 */
	private JFrame parentFrame;
	/**
	 * Null until getInstance sets it from the Spring context, which happens after construction.
	 */
	private LibraryCopier<RoofNCeilingLibraryItemForm, LayeredRoofOrCeiling> projectToGlobalLibraryCopier;
	
	/**
	 * Order matters: makeChildComponents creates the model, table and control panel that the
	 * layout, adaptor and actions use. parentFrame is stored last, which works because the
	 * copy-to-global listener reads it only on a click.
	 */
	private RoofsNCeilingsLibraryView(JFrame parent){
		super(parent);

		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		this.parentFrame = parent;
	}
	
	private void makeChildComponents() {	
		libaryTablePanel = new TablePanel(res.getString(TITLE), makeLibraryTable());
		space = SpacingFactory.createVerticalSpacingType4();		
		libaryTableControlPanel = new LibraryTableControlPanel();
		// Only this view turns on the copy-to-global button; the sun collector view never calls
		// this.
		libaryTableControlPanel.setCopyToGlobalLibraryEnabled(true);
	}

	private JTable makeLibraryTable() {
		libaryTable = new DTable();
		// The column count of 3 matches the three names, the renderers and the colAspects entries
		// set for indices 0 to 2.
		libraryTableModel = new ApplicationTableModel(3,RoofNCeilingLibItemAPI.class, new int[]{0,1,2});
		libaryTable.setModel(libraryTableModel);
		
		setTableColumnName(res.getString(COLUMN1), 0,libaryTable);
		setTableColumnName(res.getString(COLUMN2),1,libaryTable);
		setTableColumnName(res.getString(COLUMN3),2,libaryTable);		
		
		// Column 1 uses the inherited DCR_LIB_U_waarde_Wm2K renderer.
		setTableCellRenderer(DCR_LIB_U_waarde_Wm2K, 1, libaryTable);
		
		// Maps each RoofNCeilingTypeOption to a resource key, so column 2 shows the type as bundle
		// text rather than the raw option.
		typeMapping = new DisplayOptionMapping(res);
			typeMapping.addDisplayOptionMapping(ROOF , RoofNCeilingTypeOption.ROOF);
			typeMapping.addDisplayOptionMapping(CEILING, RoofNCeilingTypeOption.CEILING);
			typeMapping.addDisplayOptionMapping(REV_XPS, RoofNCeilingTypeOption.REVERSED_XPS);
		setTableCellRenderer(new OptionMappingRenderer(typeMapping), 2, libaryTable);
			
		setLayoutLibaryTable(libaryTable);
		return libaryTable; 
	}

	private void setLayoutLibaryTable(JTable table) {
		// The widths 160 + 128 + 128 add up to 416, the figure in the name of the viewport
		// dimension.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);

		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_416_BIB);
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		GridBagConstraints constraints;

		// Stacks the control panel, spacer and table panel with the factory's first argument set
		// to 0, 1 and 2. Only the control panel gets horizontal fill, which stretches it to the
		// column width.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(libaryTableControlPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(space, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(libaryTablePanel, constraints);
	}
	
	/**
	 * Registers the action listeners with the UI components.
	 */
	public void connectActionListeners()
	{
		// The edit and copy actions act on libaryTable. The copy action also gets the
		// "roofsnceilings" aspect that the table adaptor uses.
		addAction = new AddRoofNCeilingLibItemAction(parent,res);
			libaryTableControlPanel.addActionListenerAddButton(addAction);
			
		editAction = new EditRoofNCeilingLibItemAction(parent,res,libaryTable);
			libaryTableControlPanel.addActionListenerEditButton(editAction);
		
		copyAction = new CopyAction(parent,res,libaryTable,"roofsnceilings");
			libaryTableControlPanel.addActionListenerCopyButton(copyAction);
			
		// A new LibraryViewHelper is built on each click, so it uses the bundle and copier current
		// at that moment rather than those present when the listener was wired.
		libaryTableControlPanel.addCopyToGlobalLibraryListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new LibraryViewHelper(
						parentFrame,
						projectToGlobalLibraryCopier, res)
					.copyProjectItemToGlobalLibrary(getSelectedItem());
			}
			// Assumes the object of the selected row is a RoofNCeilingLibraryItemForm.
			private RoofNCeilingLibraryItemForm getSelectedItem() {
				return (RoofNCeilingLibraryItemForm)
					ApplicationTableModelHelper.getSelectedItem(libaryTable);
			}
		});
	}
	
	/**
	 * Creates the aspect adaptor that connects the library table to its data.
	 */
	public void connectAspectAdaptors()
	{
		// Created unconnected; it starts receiving data only when connectToAPI registers it.
		libraryTableAA = new TableAspectAdaptor(libraryTableModel,"roofsnceilings",colAspects);
	}	

	public static RoofsNCeilingsLibraryView getInstance(JFrame parent){
		if(instance==null){
			instance= new RoofsNCeilingsLibraryView(parent);
			// The Spring bean is looked up by name and cast without a type check, once, on first
			// creation only.
			instance.setProjectToGlobalLibraryCopier((LibraryCopier<RoofNCeilingLibraryItemForm, LayeredRoofOrCeiling>) com.talmerex.utilities.spring.SpringApplicationContext.getBean("roofOrCeilingProjectToGlobalLibraryCopier"));
		}
		return instance;
	}

	public void localeChanged(LocalChangeEvent e) {
		// Identity check: if the same bundle object arrives again, nothing is relabelled.
		if(e.getResources()==res)
			return;

		res = e.getResources();
		libaryTablePanel.setTableTitle(res.getString(TITLE));
		setTableColumnName(res.getString(COLUMN1), 0,libaryTable);
		setTableColumnName(res.getString(COLUMN2),1,libaryTable);
		setTableColumnName(res.getString(COLUMN3),2,libaryTable);
		
		// Passes the event and the new bundle to the control panel and all three actions, so their
		// texts follow the new locale.
		libaryTableControlPanel.localeChanged(e);
		addAction.updateLocale(res);
		editAction.updateLocale(res);
		copyAction.updateLocale(res);
	}
	
	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);
		// The actions get the API before the adaptor registers as observer, and the default table
		// selection is applied last.
		addAction.setTargetAPI(api);
		editAction.setTargetAPI(api);
		copyAction.setTargetAPI(api);
		api.registerDataObserver(libraryTableAA);
		setDefaultTableSelection(libaryTable);
	}	
	
	public void disconnectToAPI(){
		super.disconnectToAPI();
		// Mirrors connectToAPI: after the base class disconnects, the adaptor and all three
		// actions are disconnected.
		libraryTableAA.disconnect();
		addAction.disconnect();
		editAction.disconnect();
		copyAction.disconnect();
	}

	public void setProjectToGlobalLibraryCopier(
			LibraryCopier<RoofNCeilingLibraryItemForm, LayeredRoofOrCeiling> projectToGlobalLibraryCopier) {
		this.projectToGlobalLibraryCopier = projectToGlobalLibraryCopier;
	}

}
