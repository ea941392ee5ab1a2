/*
 * Builds one shared Swing panel that lists masonry library items in a read-only four-column table,
 * under a control panel with add, edit, copy and copy-to-global-library buttons. The constructor
 * runs a fixed sequence: it creates the table, model, column renderers and control panel, lays
 * them out, wraps the model in an aspect adaptor, and wires actions to the buttons, with each step
 * using fields set by the earlier ones. The add, edit and copy actions get their ApplicationAPI
 * only in connectToAPI, which also registers the adaptor as a data observer, and disconnectToAPI
 * detaches them again. A locale change swaps the resource bundle and refreshes the title, the
 * headers and the action texts. The global-library copier is a Spring bean that getInstance
 * injects after construction.
 */
package com.talmerex.epb.views.library;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.Masonry;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddMasonryLibItemAction;
import com.talmerex.epb.actions.library.EditMasonryLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.library.MasonryLibraryItemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.renderers.DispatchingCellRenderer;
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
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The constructor is private, so getInstance creates the only instance and every caller shares the
 * same table, actions and adaptor.
 */
public class MasonryLibraryView extends JPanelView
{

	/* For internationalisation */
	private static final String	MASONRY				= "table.masonry.tile";
	/**
	 * These are resource keys, not display text; each is looked up through res when the headers
	 * are built and again in localeChanged.
	 */
	private static final String	NAME				= "table.masonry.column1";
	private static final String	MANIFACTURER		= "table.masonry.column2";
	private static final String	PRODUCT_ID			= "table.masonry.column3";
	private static final String	LAMBDA				= "table.masonry.column4";
	/**
	 * Keys for the twelve MaterialCategory labels; makeMasonryLibTable pairs each one with exactly
	 * one category.
	 */
	private static final String	CATEGORY_CHOISE1	= "combo.masonry.materialcategory.choise1";
	private static final String	CATEGORY_CHOISE2	= "combo.masonry.materialcategory.choise2";
	private static final String	CATEGORY_CHOISE3	= "combo.masonry.materialcategory.choise3";
	private static final String	CATEGORY_CHOISE4	= "combo.masonry.materialcategory.choise4";
	private static final String	CATEGORY_CHOISE5	= "combo.masonry.materialcategory.choise5";
	private static final String	CATEGORY_CHOISE6	= "combo.masonry.materialcategory.choise6";
	private static final String	CATEGORY_CHOISE7	= "combo.masonry.materialcategory.choise7";
	private static final String	CATEGORY_CHOISE8	= "combo.masonry.materialcategory.choise8";
	private static final String	CATEGORY_CHOISE9	= "combo.masonry.materialcategory.choise9";
	private static final String	CATEGORY_CHOISE10	= "combo.masonry.materialcategory.choise10";
	private static final String	CATEGORY_CHOISE11	= "combo.masonry.materialcategory.choise11";
	private static final String	CATEGORY_CHOISE12	= "combo.masonry.materialcategory.choise12";
	/**
	 * Keys for the 44 MaterialType labels. The first 22 pair with IN_SMT_300 up to IN_SMT_2400 in
	 * steps of 100, and the next 22 pair with OUT_SMT_300 up to OUT_SMT_2400.
	 */
	private static final String	TYPE_CHOISE1		= "combo.masonry.materialtype.choise1";
	private static final String	TYPE_CHOISE2		= "combo.masonry.materialtype.choise2";
	private static final String	TYPE_CHOISE3		= "combo.masonry.materialtype.choise3";
	private static final String	TYPE_CHOISE4		= "combo.masonry.materialtype.choise4";
	private static final String	TYPE_CHOISE5		= "combo.masonry.materialtype.choise5";
	private static final String	TYPE_CHOISE6		= "combo.masonry.materialtype.choise6";
	private static final String	TYPE_CHOISE7		= "combo.masonry.materialtype.choise7";
	private static final String	TYPE_CHOISE8		= "combo.masonry.materialtype.choise8";
	private static final String	TYPE_CHOISE9		= "combo.masonry.materialtype.choise9";
	private static final String	TYPE_CHOISE10		= "combo.masonry.materialtype.choise10";
	private static final String	TYPE_CHOISE11		= "combo.masonry.materialtype.choise11";
	private static final String	TYPE_CHOISE12		= "combo.masonry.materialtype.choise12";
	private static final String	TYPE_CHOISE13		= "combo.masonry.materialtype.choise13";
	private static final String	TYPE_CHOISE14		= "combo.masonry.materialtype.choise14";
	private static final String	TYPE_CHOISE15		= "combo.masonry.materialtype.choise15";
	private static final String	TYPE_CHOISE16		= "combo.masonry.materialtype.choise16";
	private static final String	TYPE_CHOISE17		= "combo.masonry.materialtype.choise17";
	private static final String	TYPE_CHOISE18		= "combo.masonry.materialtype.choise18";
	private static final String	TYPE_CHOISE19		= "combo.masonry.materialtype.choise19";
	private static final String	TYPE_CHOISE20		= "combo.masonry.materialtype.choise20";
	private static final String	TYPE_CHOISE21		= "combo.masonry.materialtype.choise21";
	private static final String	TYPE_CHOISE22		= "combo.masonry.materialtype.choise22";
	private static final String	TYPE_CHOISE23		= "combo.masonry.materialtype.choise23";
	private static final String	TYPE_CHOISE24		= "combo.masonry.materialtype.choise24";
	private static final String	TYPE_CHOISE25		= "combo.masonry.materialtype.choise25";
	private static final String	TYPE_CHOISE26		= "combo.masonry.materialtype.choise26";
	private static final String	TYPE_CHOISE27		= "combo.masonry.materialtype.choise27";
	private static final String	TYPE_CHOISE28		= "combo.masonry.materialtype.choise28";
	private static final String	TYPE_CHOISE29		= "combo.masonry.materialtype.choise29";
	private static final String	TYPE_CHOISE30		= "combo.masonry.materialtype.choise30";
	private static final String	TYPE_CHOISE31		= "combo.masonry.materialtype.choise31";
	private static final String	TYPE_CHOISE32		= "combo.masonry.materialtype.choise32";
	private static final String	TYPE_CHOISE33		= "combo.masonry.materialtype.choise33";
	private static final String	TYPE_CHOISE34		= "combo.masonry.materialtype.choise34";
	private static final String	TYPE_CHOISE35		= "combo.masonry.materialtype.choise35";
	private static final String	TYPE_CHOISE36		= "combo.masonry.materialtype.choise36";
	private static final String	TYPE_CHOISE37		= "combo.masonry.materialtype.choise37";
	private static final String	TYPE_CHOISE38		= "combo.masonry.materialtype.choise38";
	private static final String	TYPE_CHOISE39		= "combo.masonry.materialtype.choise39";
	private static final String	TYPE_CHOISE40		= "combo.masonry.materialtype.choise40";
	private static final String	TYPE_CHOISE41		= "combo.masonry.materialtype.choise41";
	private static final String	TYPE_CHOISE42		= "combo.masonry.materialtype.choise42";
	private static final String	TYPE_CHOISE43		= "combo.masonry.materialtype.choise43";
	private static final String	TYPE_CHOISE44		= "combo.masonry.materialtype.choise44";

	/* swing components */
	private TablePanel			masonryLibaryTablePanel;
	/**
	 * This is the same DTable that makeMasonryLibTable returns; the edit and copy actions and the
	 * copy-to-global listener are all given this table.
	 */
	private JTable				masonryLibaryTable;
	/**
	 * The model is created with four columns and cannot be edited; connectAspectAdaptors builds
	 * the adaptor on it, so it must exist before that call.
	 */
	private ApplicationTableModel	masonryLibaryTableModel;
	private LibraryTableControlPanel	masonryLibaryTableControlPanel;
	/**
	 * Pairs category keys with MaterialCategory values; the OptionMappingRenderer built over it is
	 * set on column 1.
	 */
	private DisplayOptionMapping	materialMapping;
	/**
	 * Pairs type keys with MaterialType values; the OptionMappingRenderer built over it is set on
	 * column 2.
	 */
	private DisplayOptionMapping	volumemassMapping;
	/**
	 * Vertical gap placed between the control panel and the table panel.
	 */
	private JPanel				space;

	/**
	 * Created in connectActionListeners during construction; connectToAPI, disconnectToAPI and
	 * localeChanged use it directly, so it must be set before any of those run.
	 */
	private AddMasonryLibItemAction addItemAction;
	private EditMasonryLibItemAction editItemAction;
	private CopyAction copyItemAction;

	/* adaptor */
	private TableAspectAdaptor	masonryLibraryTableAA;
	/**
	 * Aspect names handed to the TableAspectAdaptor together with the key "masonry"; the four
	 * entries match the four columns the model is created with.
	 */
	String[] colAspects=	{"setName",
					"setManufacturer",
					"setProductid",
					"getLambda"};
	
	/* Component responsible for copying items from library to global library */
	private LibraryCopier<MasonryLibraryItemForm,Masonry> projectToGlobalLibraryCopier;
	
	/* Singleton */
	private static MasonryLibraryView instance;
	
	// Parent frame used to open the copy-to-global-library dialog
	private JFrame parentFrame;

	/**
	 * The call order matters: makeChildComponents creates the table and model that
	 * connectAspectAdaptors and connectActionListeners use, and the layout step adds the panels it
	 * made. parentFrame is assigned last, but the copy-to-global listener reads it only when the
	 * button is clicked, so by then it holds the frame.
	 */
	private MasonryLibraryView(JFrame parent)
	{
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		parentFrame = parent;
	}
	
	/**
	 * The copy-to-global listener reads this field on each click, so the copier set most recently
	 * is the one used.
	 */
	public void setProjectToGlobalLibraryCopier(
			LibraryCopier<MasonryLibraryItemForm, Masonry> projectToGlobalLibraryCopier) {
		this.projectToGlobalLibraryCopier = projectToGlobalLibraryCopier;
	}

	private void makeChildComponents()
	{
		// res is not declared in this class; it must already hold a bundle here, because the title
		// is read from it.
		masonryLibaryTablePanel = new TablePanel(res.getString(MASONRY),makeMasonryLibTable());
		space = SpacingFactory.createVerticalSpacingType4();
		masonryLibaryTableControlPanel = new LibraryTableControlPanel();
		// Enables the copy-to-global button whose listener connectActionListeners attaches later.
		masonryLibaryTableControlPanel.setCopyToGlobalLibraryEnabled(true);
	}

	/**
	 * Creates the table and model, sets the four headers, puts option-mapping renderers on columns
	 * 1 and 2 and the lambda renderer on column 3, then returns the table for the TablePanel. As a
	 * side effect it fills the masonryLibaryTable and masonryLibaryTableModel fields, which later
	 * setup steps depend on.
	 */
	private JTable makeMasonryLibTable()
	{
		masonryLibaryTable = new DTable();
		// Four columns, typed by MasonryLibItemAPI; the setEditable(false) call below keeps cells
		// read-only, so rows change only through the control panel's actions.
		masonryLibaryTableModel = new ApplicationTableModel(4,MasonryLibItemAPI.class);
		masonryLibaryTable.setModel(masonryLibaryTableModel);
		masonryLibaryTableModel.setEditable(false);
		setTableColumnName(res.getString(NAME),0,masonryLibaryTable);
		setTableColumnName(res.getString(MANIFACTURER),1,masonryLibaryTable);

		// Pairs each of the twelve category keys with one MaterialCategory value; an
		// OptionMappingRenderer over this mapping is then set on column 1.
		materialMapping = new DisplayOptionMapping(res);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE1, MaterialCategory.TERRACOTTA_CERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE2, MaterialCategory.TERRACOTTA_UNCERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE3, MaterialCategory.SANDLIME_BRICK_CERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE4, MaterialCategory.SANDLIME_BRICK_UNCERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE5, MaterialCategory.CONCRETE_AGGREGATION_CERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE6, MaterialCategory.CONCRETE_AGGREGATION_UNCERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE7, MaterialCategory.CONCRETE_CLAY_CERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE8, MaterialCategory.CONCRETE_CLAY_UNCERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE9, MaterialCategory.CONCRETE_OTHER_CERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE10, MaterialCategory.CONCRETE_OTHER_UNCERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE11, MaterialCategory.CONCRETE_CELLULAR_CERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE12, MaterialCategory.CONCRETE_CELLULAR_UNCERTIFIED);
		setTableCellRenderer(new OptionMappingRenderer(materialMapping),1,masonryLibaryTable);

		// Follows the same scheme for MaterialType. TYPE_CHOISE1 to 22 cover IN_SMT_300 to 2400,
		// and TYPE_CHOISE23 to 44 cover the OUT_SMT values, so TYPE_CHOISE23 pairs with
		// OUT_SMT_300 and TYPE_CHOISE44 with OUT_SMT_2400. This mapping's renderer goes on column
		// 2.
		volumemassMapping = new DisplayOptionMapping(res);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE1, MaterialType.IN_SMT_300);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE2, MaterialType.IN_SMT_400);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE3, MaterialType.IN_SMT_500);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE4, MaterialType.IN_SMT_600);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE5, MaterialType.IN_SMT_700);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE6, MaterialType.IN_SMT_800);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE7, MaterialType.IN_SMT_900);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE8, MaterialType.IN_SMT_1000);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE9, MaterialType.IN_SMT_1100);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE10, MaterialType.IN_SMT_1200);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE11, MaterialType.IN_SMT_1300);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE12, MaterialType.IN_SMT_1400);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE13, MaterialType.IN_SMT_1500);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE14, MaterialType.IN_SMT_1600);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE15, MaterialType.IN_SMT_1700);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE16, MaterialType.IN_SMT_1800);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE17, MaterialType.IN_SMT_1900);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE18, MaterialType.IN_SMT_2000);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE19, MaterialType.IN_SMT_2100);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE20, MaterialType.IN_SMT_2200);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE21, MaterialType.IN_SMT_2300);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE22, MaterialType.IN_SMT_2400);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE23, MaterialType.OUT_SMT_300);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE24, MaterialType.OUT_SMT_400);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE25, MaterialType.OUT_SMT_500);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE26, MaterialType.OUT_SMT_600);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE27, MaterialType.OUT_SMT_700);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE28, MaterialType.OUT_SMT_800);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE29, MaterialType.OUT_SMT_900);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE30, MaterialType.OUT_SMT_1000);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE31, MaterialType.OUT_SMT_1100);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE32, MaterialType.OUT_SMT_1200);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE33, MaterialType.OUT_SMT_1300);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE34, MaterialType.OUT_SMT_1400);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE35, MaterialType.OUT_SMT_1500);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE36, MaterialType.OUT_SMT_1600);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE37, MaterialType.OUT_SMT_1700);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE38, MaterialType.OUT_SMT_1800);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE39, MaterialType.OUT_SMT_1900);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE40, MaterialType.OUT_SMT_2000);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE41, MaterialType.OUT_SMT_2100);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE42, MaterialType.OUT_SMT_2200);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE43, MaterialType.OUT_SMT_2300);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE44, MaterialType.OUT_SMT_2400);
		setTableCellRenderer(new OptionMappingRenderer(volumemassMapping),2,masonryLibaryTable);

		setTableColumnName(res.getString(PRODUCT_ID),2,masonryLibaryTable);
		setTableColumnName(res.getString(LAMBDA),3,masonryLibaryTable);
		// Widths and the lambda renderer are applied before the table is handed to the TablePanel.
		setLayoutAwningLibaryTable(masonryLibaryTable);
		return masonryLibaryTable;
	}

	/**
	 * The preferred widths 160, 192, 192 and 96 add up to 640, in line with the 640 in the name of
	 * the GuiDimensions viewport constant used below.
	 */
	private void setLayoutAwningLibaryTable(JTable table)
	{
		// set table column sizes
		table.getColumnModel().getColumn(0).setPreferredWidth(160); // Name
		table.getColumnModel().getColumn(1).setPreferredWidth(192); // Manufacturer
		table.getColumnModel().getColumn(2).setPreferredWidth(192); // Product id
		
		// DCR_LIB_Lambda_waarde_WmK is not declared in this class; it is the only renderer in the
		// array passed to DispatchingCellRenderer.
		DefaultTableCellRenderer dcr[]={DCR_LIB_Lambda_waarde_WmK};
		DispatchingCellRenderer renderer = new DispatchingCellRenderer(dcr);
		// Right alignment affects column 3 only, because this renderer is set on that column
		// alone.
		renderer.setHorizontalAlignment(DispatchingCellRenderer.RIGHT);
		setTableCellRenderer(renderer,3,table);

		table.getColumnModel().getColumn(3).setPreferredWidth(96); // Lambda
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_640_BIB);
	}

	/**
	 * Stacks three children in a GridBagLayout with 0, 1 and 2 as the first constraints argument:
	 * the control panel, then the spacer, then the table panel. Only the control panel's
	 * constraints get fill HORIZONTAL, because gc is replaced with fresh constraints before the
	 * other two are added.
	 */
	private void setLayoutManagerAndConstraints()
	{
		GridBagLayout gb = new GridBagLayout();
		setLayout(gb);
		GridBagConstraints gc = ConstraintsFactory.createNewConstraints(0,0,1);
		gc.fill = GridBagConstraints.HORIZONTAL;

		add(masonryLibaryTableControlPanel, gc);
		gc = ConstraintsFactory.createNewConstraints(1,0,1);
		add(space, gc);
		gc = ConstraintsFactory.createNewConstraints(2,0,1);
		add(masonryLibaryTablePanel, gc);
	}

	/**
	 * Uses parent and res, which are not declared in this class. Each action is kept in a field
	 * because localeChanged, connectToAPI and disconnectToAPI call it later, and the edit and copy
	 * actions are also given the table.
	 */
	public void connectActionListeners()
	{
		addItemAction = new AddMasonryLibItemAction(parent,this.res);
		masonryLibaryTableControlPanel.addActionListenerAddButton(addItemAction);
		
		editItemAction = new EditMasonryLibItemAction(parent,this.res,masonryLibaryTable);
		masonryLibaryTableControlPanel.addActionListenerEditButton(editItemAction);
		
		// "masonry" is the same key that connectAspectAdaptors passes to the TableAspectAdaptor.
		copyItemAction = new CopyAction(parent, this.res, masonryLibaryTable, "masonry");
		masonryLibaryTableControlPanel.addActionListenerCopyButton(copyItemAction);

		masonryLibaryTableControlPanel.addCopyToGlobalLibraryListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each click makes a new LibraryViewHelper from the current parentFrame, copier
				// and res, so a locale change or a replaced copier takes effect on the next click
				// without rewiring.
				new LibraryViewHelper(MasonryLibraryView.this.parentFrame, projectToGlobalLibraryCopier, res).copyProjectItemToGlobalLibrary(getSelectedItem());
			}
			private MasonryLibraryItemForm getSelectedItem() {
				// The cast assumes the selected row is a MasonryLibraryItemForm; a row of another
				// type throws ClassCastException, while a null result passes through the cast
				// unchanged.
				return (MasonryLibraryItemForm) ApplicationTableModelHelper.getSelectedItem(masonryLibaryTable);
			}
			
		});
	}

	/**
	 * Runs in the constructor after the table model exists; the adaptor is registered as the API's
	 * data observer in connectToAPI and disconnected in disconnectToAPI.
	 */
	public void connectAspectAdaptors()
	{
		masonryLibraryTableAA = new TableAspectAdaptor(this.masonryLibaryTableModel,"masonry", colAspects);
	}
	
	/**
	 * Creates the single instance lazily, so parent is used only on the first call and ignored
	 * after that. The copier is fetched from the Spring context by the bean name
	 * "masonryProjectToGlobalLibraryCopier" with an unchecked cast, so a bean with other generic
	 * types is not detected here.
	 */
	static public MasonryLibraryView getInstance(JFrame parent)
	{
        if(instance == null)
        {
            instance = new MasonryLibraryView(parent);
            instance.setProjectToGlobalLibraryCopier((LibraryCopier<MasonryLibraryItemForm, Masonry>) com.talmerex.utilities.spring.SpringApplicationContext.getBean("masonryProjectToGlobalLibraryCopier"));
        }
        return instance;
	}

	@Override
	public void localeChanged(LocalChangeEvent e)
	{
		// Compares by reference: the same bundle object means nothing changed, so the refresh is
		// skipped, while an equal but distinct bundle still goes through.
		if (e.getResources() == this.res)
		{
			return; // same locale
		}
		// res is replaced before the lookups below so that they read the new language.
		this.res = e.getResources();
		masonryLibaryTablePanel.setTableTitle(res.getString(MASONRY));

		setTableColumnName(res.getString(NAME),0,masonryLibaryTable);
		setTableColumnName(res.getString(MANIFACTURER),1,masonryLibaryTable);
		setTableColumnName(res.getString(PRODUCT_ID),2,masonryLibaryTable);
		setTableColumnName(res.getString(LAMBDA),3,masonryLibaryTable);

		// The three actions were built with the previous res, so each must be handed the new one.
		addItemAction.updateLocale(res);
		editItemAction.updateLocale(res);
		copyItemAction.updateLocale(res);
	}

	/**
	 * The superclass connects first; then each action gets the API as its target and the table
	 * adaptor is registered as a data observer on it.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);
		addItemAction.setTargetAPI(api);
		editItemAction.setTargetAPI(api);
		copyItemAction.setTargetAPI(api);
		api.registerDataObserver(masonryLibraryTableAA);
	}

	/**
	 * Reverses connectToAPI: the superclass disconnects first, then the adaptor and each of the
	 * three actions are disconnected.
	 */
	@Override
	public void disconnectToAPI()
	{
		super.disconnectToAPI();
		masonryLibraryTableAA.disconnect();
		addItemAction.disconnect();
		editItemAction.disconnect();
		copyItemAction.disconnect();
	}
}
