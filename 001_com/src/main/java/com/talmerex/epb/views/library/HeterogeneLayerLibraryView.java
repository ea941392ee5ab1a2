/*
 * A Swing panel that lists a project's heterogeneous-layer library items in a two-column table
 * (name and R value), with buttons to add, edit, copy and copy-to-global-library. The constructor
 * builds the table and control panel, stacks them in a grid bag, creates the table aspect adaptor
 * and wires the button actions. getInstance keeps one shared view and injects the
 * project-to-global copier from the Spring context. connectToAPI hands the API to each action,
 * registers the adaptor as a data observer, recomputes every row's layer values and R, then
 * selects a default row; disconnectToAPI detaches the same pieces.
 */
package com.talmerex.epb.views.library;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.HeterogeneLayer;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddHeterogeneLayerLibItemAction;
import com.talmerex.epb.actions.library.EditHeterogeneLayerLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.HeterogeneLayerLayerAPI;
import com.talmerex.epb.apis.library.HeterogeneLayerLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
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
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;

public class HeterogeneLayerLibraryView extends JPanelView
{

	private static final String TITLE = "table.heterogenelayer.title";
	private static final String COLUMN_1 = "table.heterogenelayer.column1";
	private static final String COLUMN_2 = "table.heterogenelayer.column2";



	private TablePanel tablePanel;
	
	private JTable libraryTable;
	
	private ApplicationTableModel tableModel;
	
	private LibraryTableControlPanel tableControlPanel;
	
	private JPanel space;
	
	private AddHeterogeneLayerLibItemAction addAction;
	
	private EditHeterogeneLayerLibItemAction editAction;
	
	private CopyAction copyAction; 

	private TableAspectAdaptor tableAA;
	
	/**
	 * Aspect names handed to the table aspect adaptor together with the "heterogenelayers" key,
	 * one per table column.
	 */
	String[] colAspects = new String[] {"setName", "get_R"};
	
	/**
	 * Shared view created lazily by getInstance; every later call returns this object.
	 */
	private static HeterogeneLayerLibraryView instance;
	
	private JFrame parentFrame;
	
	private LibraryCopier<HeterogeneLayerLibraryItemForm,HeterogeneLayer> projectToGlobalLibraryCopier;
	
	private static final String COPY_TO_GLOBAL_SUCCES = "library.copy.to.central.succes";
	
	
	

	/**
	 * Order matters: the table and model must exist before layout, the adaptor needs tableModel,
	 * and the edit and copy actions need libraryTable. parentFrame is set last and is read only by
	 * the copy-to-global dialog.
	 */
	private HeterogeneLayerLibraryView(JFrame parent)
	{
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints() ;
		connectAspectAdaptors();
		connectActionListeners();
		
		parentFrame = parent;
	}
	

	private void makeChildComponents()
	{
		tablePanel = new TablePanel(res.getString(TITLE), makeHeatGeneratorTable());
		
		space 	 = SpacingFactory.createVerticalSpacingType4();
		tableControlPanel = new LibraryTableControlPanel();
		
		// Turns on the copy-to-global button, whose listener is attached in
		// connectActionListeners.
		tableControlPanel.setCopyToGlobalLibraryEnabled(true);

	}
	
	private JTable makeHeatGeneratorTable()
	{

		libraryTable = new DTable();
		
		// Two-column model whose rows are HeterogeneLayerLibItemAPI objects; libraryTable shows
		// whatever this model holds.
		tableModel = new ApplicationTableModel(2,HeterogeneLayerLibItemAPI.class,new int []{0,1});
		libraryTable.setModel(tableModel);
		
		setTableColumnName(res.getString(COLUMN_1),0, libraryTable);
    	setTableColumnName(res.getString(COLUMN_2),1, libraryTable);
    	// Only the second column (R value) gets the special renderer; the name column keeps the
    	// default one.
    	setTableCellRenderer(DCR_LIB_R_waarde_m2KW, 1, libraryTable);

		setLayoutHeatGeneratorTable(libraryTable);

	    return libraryTable;
	}
	
	private void setLayoutHeatGeneratorTable(JTable table)
	{
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_288_BIB);
	}
	
	private void setLayoutManagerAndConstraints() 
	{
				
		GridBagLayout layout = new GridBagLayout();				
		setLayout(layout);
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		// 2 is GridBagConstraints.HORIZONTAL, so the control panel stretches across the width; the
		// spacer and table get fresh constraints without it.
		constraints.fill = 2;
		add(tableControlPanel,constraints);
		constraints = ConstraintsFactory.createNewConstraints(1,0,1);
		add(space,constraints);
		constraints = ConstraintsFactory.createNewConstraints(2,0,1);
		add(tablePanel,constraints);
	}
	
	public void connectActionListeners()
	{
		addAction = new AddHeterogeneLayerLibItemAction(parent,res);
		tableControlPanel.addActionListenerAddButton(addAction);
		
		editAction = new EditHeterogeneLayerLibItemAction(parent,res,libraryTable);
		tableControlPanel.addActionListenerEditButton(editAction);
		
		copyAction = new CopyAction(parent,res,libraryTable, "heterogenelayers");
		tableControlPanel.addActionListenerCopyButton(copyAction);
		
		// Copies the selected row to the global library; with no selection nothing happens, and
		// the success dialog appears only when the copier returns a HeterogeneLayer.
		tableControlPanel.addCopyToGlobalLibraryListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				HeterogeneLayerLibraryItemForm selectedItem = getSelectedItem();
				if (selectedItem != null) {
					Object copy = projectToGlobalLibraryCopier.makeLibraryItemCopy(selectedItem);
					if (copy instanceof HeterogeneLayer) {
						JOptionPane.showMessageDialog(parentFrame, res.getString(COPY_TO_GLOBAL_SUCCES));
					}
				}
			}
			
			private HeterogeneLayerLibraryItemForm getSelectedItem() {
				return (HeterogeneLayerLibraryItemForm)ApplicationTableModelHelper.getSelectedItem(libraryTable);
			}
		});
	}
	
	public void connectAspectAdaptors()
	{
		tableAA = new TableAspectAdaptor(tableModel, "heterogenelayers",colAspects); 	
	}

	/**
	 * The parent frame is used only on the first call; later calls ignore it. The copier is set
	 * after construction, so it is still null while the constructor runs.
	 */
	public static HeterogeneLayerLibraryView getInstance(JFrame parent)
	{ 
		if(instance == null) 
		{
			instance = new HeterogeneLayerLibraryView(parent);
			instance.setProjectToGlobalLibraryCopier((LibraryCopier<HeterogeneLayerLibraryItemForm, HeterogeneLayer>) com.talmerex.utilities.spring.SpringApplicationContext.getBean("heterogeneLayerProjectToGlobalLibraryCopier"));
		}
		return instance;
	
		
	}
	
	public void localeChanged(LocalChangeEvent e)
	{

		// Same bundle object means nothing to relabel, so the whole refresh is skipped.
		if(e.getResources() == res) return;
		res = e.getResources();
		
		tablePanel.setTableTitle(res.getString(TITLE));
		
		
		setTableColumnName(res.getString(COLUMN_1),0, libraryTable);
    	setTableColumnName(res.getString(COLUMN_2),1, libraryTable);
    	
    	// Each action keeps its own resource reference and must be told about the new bundle.
    	addAction.updateLocale(res);
    	editAction.updateLocale(res);
    	copyAction.updateLocale(res);

		tableControlPanel.localeChanged(e);
		
	}
	

	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);
		
		addAction.setTargetAPI(api);
		editAction.setTargetAPI(api);
		copyAction.setTargetAPI(api);
		
		
		
		api.registerDataObserver(tableAA);
		
		// Loops over the rows the model holds at this point, after the adaptor has been
		// registered.
		int rows = tableModel.getRowCount();
		
    	
		// One layer API is reused for every layer: each layer form is loaded with controlData and
		// its lambda computed, then the row's R is computed from them. A row with three layers
		// gives three controlData/calculateLambda pairs and one calculate_R.
		HeterogeneLayerLayerAPI apiLayer = new HeterogeneLayerLayerAPI();
    	
		for(int row = 0;row < rows;row++)
    	{ 
			Form layer= tableModel.getRowAPI(row).getData();
		
    		Iterator<Form> layers = layer.getIterator("layers");
    		
    		while(layers.hasNext())
    		{
    			apiLayer.controlData(layers.next());
    			apiLayer.calculateLambda();
    		}
    		
    	   	((HeterogeneLayerLibItemAPI)tableModel.getRowAPI(row)).calculate_R();

    	}
    	
    	setDefaultTableSelection(libraryTable);
    	
	}
	
	/**
	 * Reverses connectToAPI so the adaptor and actions no longer act on the old API.
	 */
	public void disconnectToAPI()
	{
		super.disconnectToAPI();
		
		tableAA.disconnect();
		addAction.disconnect();
		editAction.disconnect();
		copyAction.disconnect();
		
		
	}

	/**
	 * @param projectToGlobalLibraryCopier the projectToGlobalLibraryCopier to set
	 */
	public void setProjectToGlobalLibraryCopier(LibraryCopier<HeterogeneLayerLibraryItemForm, HeterogeneLayer> projectToGlobalLibraryCopier) {
		// Called by getInstance right after construction; the copy-to-global listener depends on
		// it.
		this.projectToGlobalLibraryCopier = projectToGlobalLibraryCopier;
	}

}
