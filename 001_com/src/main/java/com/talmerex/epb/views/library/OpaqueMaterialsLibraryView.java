package com.talmerex.epb.views.library;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddOpaqueMaterialLibItemAction;
import com.talmerex.epb.actions.library.EditOpaqueMaterialLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.OpaqueMaterialLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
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

/**
 * Main View of the OpaqueMaterialsLibraryView
 */
public class OpaqueMaterialsLibraryView extends JPanelView
	{

	private static final String TITLE = "libs.mats.opaqmats.title";
	private static final String COLUMN1 = "libs.mats.opaqmats.column1";	// maker
	private static final String COLUMN2 = "libs.mats.opaqmats.column2"; // product
	private static final String COLUMN3 = "libs.mats.opaqmats.column3"; // lambda

	private TablePanel libaryTablePanel;
	private JTable libraryTable;
	private ApplicationTableModel libraryTableModel;
	private LibraryTableControlPanel libraryTableControlPanel;
	private JPanel space;

	// ActionListeners

	private AddOpaqueMaterialLibItemAction addAction;
	private EditOpaqueMaterialLibItemAction editAction;
	private CopyAction copyAction;

	// Aspect Adaptors
	private TableAspectAdaptor libraryTableAA;
	
	//Indexes of the datamodel that need to be updated for the table 
	//order of this IMPORTANT!!!
	String[] colAspects = { "setManufacturer", "setProductid", "getLambda" }; 
	
	private LibraryCopier<OpaqueMaterialLibraryItemForm, OpaqueMaterial> projectToGlobalLibraryCopier;
	
	private static OpaqueMaterialsLibraryView instance;
	private JFrame parentFrame;

	/**
	 * @return one instance of this class
	 */
	public static OpaqueMaterialsLibraryView getInstance(JFrame parent)
		{
		// The parent frame is used only on the first call; later calls return the existing view
		// whatever frame is passed.
		if (instance == null) {instance = new OpaqueMaterialsLibraryView(parent); instance.setProjectToGlobalLibraryCopier((LibraryCopier<OpaqueMaterialLibraryItemForm, OpaqueMaterial>) com.talmerex.utilities.spring.SpringApplicationContext.getBean("opaqueMaterialProjectToGlobalLibraryCopier"));}
		return instance;
		}

	/**
	 * The copy-to-global listener reads this copier on every click rather than at construction, so
	 * it can be set after getInstance.
	 */
	public void setProjectToGlobalLibraryCopier( 
			LibraryCopier<OpaqueMaterialLibraryItemForm, OpaqueMaterial> projectToGlobalLibraryCopier) {
		this.projectToGlobalLibraryCopier = projectToGlobalLibraryCopier;
	}
	
	/**
	 * connect the listeners of this view to the functionality
	 */
	public void connectActionListeners()
		{
		addAction = new AddOpaqueMaterialLibItemAction(parent, res);
		libraryTableControlPanel.addActionListenerAddButton(addAction);

		editAction = new EditOpaqueMaterialLibItemAction(parent, res, libraryTable);
		libraryTableControlPanel.addActionListenerEditButton(editAction);

		// The "opaquematerials" key is the same one given to the aspect adaptor.
		copyAction = new CopyAction(parent, res, libraryTable, "opaquematerials", "setProductid");
		libraryTableControlPanel.addActionListenerCopyButton(copyAction);
		
		libraryTableControlPanel.addCopyToGlobalLibraryListener(
			new ActionListener() {
				// A new helper is built on each click, so it uses the current parentFrame, copier
				// and resource bundle.
				public void actionPerformed(ActionEvent e) {
					new LibraryViewHelper(parentFrame, 
							projectToGlobalLibraryCopier, res).copyProjectItemToGlobalLibrary(getSelectedItem());
				}
				private OpaqueMaterialLibraryItemForm getSelectedItem() {
					return (OpaqueMaterialLibraryItemForm) ApplicationTableModelHelper.getSelectedItem(libraryTable);
				}
			});
		}
	
	/**
	 * connect the aspect adaptors to the eventing mechanism of the datamodel
	 */
	public void connectAspectAdaptors()
		{
		libraryTableAA = new TableAspectAdaptor(libraryTableModel, "opaquematerials", colAspects);
		}

	/**
	 * Handle language change
	 */
	@Override
	public void localeChanged(LocalChangeEvent e)
		{
		if (e.getResources() == this.res) return; // no change so don't update
													// locale

		// update the resource bundle
		this.res = e.getResources();

		// update all components
		// Panel title
		libaryTablePanel.setTableTitle(res.getString(TITLE));
		// column headers
		setTableColumnName(res.getString(COLUMN1), 0, libraryTable);
		setTableColumnName(res.getString(COLUMN2), 1, libraryTable);
		setTableColumnName(res.getString(COLUMN3), 2, libraryTable);

		// The control panel gets the same event so its own labels follow the new bundle.
		libraryTableControlPanel.localeChanged(e);

		// Each action keeps its own bundle reference, so each is handed the new one.
		addAction.updateLocale(res);
		editAction.updateLocale(res);
		copyAction.updateLocale(res);
		}

	/**
	 * connect the aspect adaptors and action listeners to the api
	 */
	@Override
	public void connectToAPI(ApplicationAPI api)
		{
		super.connectToAPI(api);		
		addAction.setTargetAPI(api);
		editAction.setTargetAPI(api);
		copyAction.setTargetAPI(api);
		// The aspect adaptor is registered last, after every action has its target API.
		api.registerDataObserver(libraryTableAA);
		}

	public void disconnectToAPI()
		{
		super.disconnectToAPI();
		// The adaptor and the actions are released in the same set as connectToAPI wires them up.
		libraryTableAA.disconnect();
		addAction.disconnect();
		editAction.disconnect();
		copyAction.disconnect();
		}
	/**
	 * the private singleton constructor
	 */
	private OpaqueMaterialsLibraryView(JFrame parent)
		{
		super(parent);
		// Order matters: the child components must exist before they are laid out, the table model
		// before the aspect adaptor is made, and the table and control panel before the actions
		// are attached.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		// parentFrame is assigned after connectActionListeners; this works because the
		// copy-to-global listener reads it only when clicked.
		parentFrame = parent;
		}

	/**
	 * make the child components: table panel, spacing and control panel
	 */
	private void makeChildComponents()
		{
		// the panel containing the table
		libaryTablePanel = new TablePanel(res.getString(TITLE), makeLibraryTable());

		// the distance in between
		space = SpacingFactory.createVerticalSpacingType4();

		// the control panel
		libraryTableControlPanel = new LibraryTableControlPanel();
		
		// Enables the copy-to-global button; its listener is attached in connectActionListeners.
		libraryTableControlPanel.setCopyToGlobalLibraryEnabled(true);
		}

	/**
	 * make the LibraryTable (put a modeler and tablestyling there)
	 */
	private JTable makeLibraryTable()
		{
		// Table size 3 columns
		libraryTable = new DTable();
		// Three columns with model indexes 0 to 2; the headers, the column widths and the lambda
		// renderer on column 2 all rely on this count and order.
		libraryTableModel = new ApplicationTableModel(3, OpaqueMaterialLibItemAPI.class, new int[] { 0, 1, 2 });
		libraryTable.setModel(libraryTableModel);

		setTableColumnName(res.getString(COLUMN1), 0, libraryTable);
		setTableColumnName(res.getString(COLUMN2), 1, libraryTable);
		setTableColumnName(res.getString(COLUMN3), 2, libraryTable);

		setTableCellRenderer(DCR_LIB_Lambda_waarde_WmK, 2, libraryTable);

		// styling of table
		// set preferred width and heigth
		setLayoutFittingLibaryTable(libraryTable);

		return libraryTable;
		}

	private void setLayoutFittingLibaryTable(JTable table)
		{

		// set preferred layout
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		// The column widths add up to 448 (160 + 128 + 160), the width named in this viewport
		// size.
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_448_BIB);

		}

	/**
	 * set the layout manager and constraints of this main panel
	 */
	private void setLayoutManagerAndConstraints()
		{

		// set layout manager
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		GridBagConstraints constraints;
		
		// control panel
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(libraryTableControlPanel, constraints);

		
		// spacing
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(space, constraints);

		// table panel
		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(libaryTablePanel, constraints);
		}

	}
