/*
 * Shows a read-only table of per-space ventilation results, with a total fine amount beneath it
 * and input-validation feedback at the bottom. The constructor builds the widgets, places them in
 * a GridBag grid, creates the aspect adaptors that bind the table and the amount label to API
 * data, and then wires the filter checkbox. connectToAPI registers both adaptors as data
 * observers, and disconnectToAPI detaches them. The filter flag is static, so every instance
 * shares it. Toggling the checkbox re-binds the table adaptor under the new filter setting.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.calculation.Calculate_BT_VENT_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SeparationConstructionAPI;
import com.talmerex.epb.aspectadaptors.FilterCondition;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.conditions.VentilationResultsFilterCondition;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.FilterTablePanel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.renderers.StrokeWhenZeroAndNotVentilationDemandRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class Results_GEN_NONRESVENT_View extends JPanelView implements GuiDimensions 
{
	/**
	 * Keys looked up in the resource bundle res for the title, filter checkbox text, column
	 * headers, fine label and euro unit.
	 */
	protected static final String TITLE =  "results.vent.title";
	protected static final String FILTER = "results.vent.filter";	
	protected static final String COLUMN1 = "results.vent.column1";
	protected static final String COLUMN2 = "results.vent.column2";
	protected static final String COLUMN3 = "results.vent.column3";
	protected static final String COLUMN4 = "results.vent.column4";
	protected static final String COLUMN5 = "results.vent.column5";
	protected static final String COLUMN6 = "results.vent.column6";
	protected static final String COLUMN7 = "results.vent.column7";
	
	protected static final String AORFINE = "results.vent.aorfine";
	protected static final String EURO = "unit.euro";
	
	protected FilterTablePanel tablePanel;
	protected JTable table;
	protected ApplicationTableModel tableModel;

	protected JPanel space1;
	protected JLabel aorFineLabel;
	protected DNumberLabel aorFine;
	protected JPanel space;
	protected InputValidationFeedbackView feedback;	
	protected Calculate_BT_VENT_Action calculateAction;

	protected TableAspectAdaptor tableAA;
	protected LabelAspectAdaptor aorFineAA;	
	
	/**
	 * Static, so the filter choice is shared by every instance of this view and outlives
	 * disconnecting and reconnecting; filtering starts switched on.
	 */
	private static boolean filterData = true;		
	protected FilterCondition filterCondition; 
	
	/**
	 * Getter names the table adaptor applies to each item of the "spaces" aspect, one per model
	 * column; the six entries match the six columns the model is created with.
	 */
	String columnAspects[] =
	{
		"setName",						//COLUMN 1 
		"get_q_supply_rmr_min",			//COLUMN 2
		"get_q_supply_design_rmr",		//COLUMN 3
		"get_q_exhaust_rmr_min",		//COLUMN 4	
		"get_q_exhaust_rmr_combi",		//COLUMN 5   
		"get_Bt_vent_rmr"};				//COLUMN 6
	
	
	/**
	 * Order matters: the widgets must exist before they are laid out, and tableAA and
	 * filterCondition must exist before the listener that uses them is attached.
	 */
	public Results_GEN_NONRESVENT_View(JFrame parent)
	{
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	private void connectActionListeners() {
	
		// Needs feedback, which makeChildComponents has already created.
		calculateAction = new Calculate_BT_VENT_Action(res,feedback);
		
		tablePanel.addItemListener(new ItemListener() 
		{
	        @Override
	        public void itemStateChanged(ItemEvent e) 
	        {
	        	// The table adaptor is detached before the filter condition changes and registered
	        	// with the API again afterwards, so it is bound anew under the new setting.
	        	tableAA.disconnect();	        	
	            // getStateChange() returns 1 for ItemEvent.SELECTED, so a checked box turns
	            // filtering on and an unchecked one (2, DESELECTED) turns it off.
	            setFilterData (e.getStateChange() == 1 ? true : false);
	            filterCondition.setEnabled(isFilterData());
	            api.registerDataObserver(tableAA);
	            tablePanel.revalidateTable();	            
	        }
	    });
	}

	protected void makeChildComponents() 
	{		
		// The table is built first because the panel takes it as its content; the checkbox starts
		// from the shared static flag.
		tablePanel = new FilterTablePanel(res.getString(TITLE), makeTable(), res.getString(FILTER), isFilterData());
		tablePanel.setPreferredSize(new Dimension(864, 199));	
		filterCondition = new VentilationResultsFilterCondition(isFilterData());
		
		space1 = new JPanel();
		space1.setOpaque(false);
		aorFineLabel = new JLabel(res.getString(AORFINE));
		aorFineLabel.setPreferredSize(Lab19);
		aorFine = new DNumberLabel("", res.getString(EURO));
		aorFine.setNumberLabelSize(Lab04);

		space = SpacingFactory.createHorizontalSpacingType5();				

		feedback = new InputValidationFeedbackView(res);

	}

	protected void setLayoutManagerAndConstraints() 
	{
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		// Components fill rows y = 0 to 4. The table, both spacers and the feedback view use rx =
		// 2, while the label and the amount sit side by side in columns 0 and 1 of row 2 with rx =
		// 1.
		int x = 0, y = 0, rx = 2;

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(x, y, rx);
		add(tablePanel, constraints);
		      
		x = 0; y = 1; rx = 2;
	    constraints = ConstraintsFactory.createNewConstraints(x, y, rx);
	    constraints.fill = GridBagConstraints.VERTICAL;
	    add(space1, constraints);
	    	    
		x = 0; y = 2; rx = 1;
	    constraints = ConstraintsFactory.createNewConstraints(x, y, rx);
		add(aorFineLabel, constraints);

		x = 1; y = 2; rx = 1;
		constraints = ConstraintsFactory.createNewConstraints(x, y, rx);
		add(aorFine, constraints);		

		x = 0;y = 3; rx = 2;
		constraints = ConstraintsFactory.createNewConstraints(x, y, rx);
		add(space, constraints);
	    
		x = 0;y = 4; rx = 2;
		constraints = ConstraintsFactory.createNewConstraints(x, y, rx);
		constraints.fill = GridBagConstraints.BOTH;
		add(feedback.getFeedBackView(), constraints);	
	}

	protected JTable makeTable() 
	{
		table = new DTable();
		// Six read-only columns, matching the six entries of columnAspects.
		tableModel = new ApplicationTableModel(6, SeparationConstructionAPI.class);
		table.setModel(tableModel);
		tableModel.setEditable(false);
		setColumnNames();

		// Java evaluates arguments left to right, so the first renderer receives 1 and is set on
		// column 1 before columnIndex becomes 2. Columns 1 to 4 therefore get a renderer built
		// with their own index, column 5 gets the euro renderer, and column 0 keeps the table's
		// default.
		int columnIndex = 1;
		setTableCellRenderer(new StrokeWhenZeroAndNotVentilationDemandRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, columnIndex), columnIndex++, table);
		setTableCellRenderer(new StrokeWhenZeroAndNotVentilationDemandRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, columnIndex), columnIndex++, table);
		setTableCellRenderer(new StrokeWhenZeroAndNotVentilationDemandRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, columnIndex), columnIndex++, table);
		setTableCellRenderer(new StrokeWhenZeroAndNotVentilationDemandRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, columnIndex), columnIndex++, table);
		setTableCellRenderer(DCR_PRO_Bedragen_Euro, columnIndex++, table);		
		setLayoutTable(table);
		return table;
	}

	protected void setColumnNames() 
	{
		int columnIndex = 0;
		setTableColumnName(res.getString(COLUMN1), columnIndex++, table);
		setTableColumnName(res.getString(COLUMN2), columnIndex++, table);
		setTableColumnName(res.getString(COLUMN4), columnIndex++, table);
		setTableColumnName(res.getString(COLUMN5), columnIndex++, table);
		setTableColumnName(res.getString(COLUMN6), columnIndex++, table);
		setTableColumnName(res.getString(COLUMN7), columnIndex++, table);
	}

	/**
	 * Preferred pixel widths for columns 0 to 5, 746 in total. The column model must already hold
	 * six columns, or getColumn throws.
	 */
	protected void setLayoutTable(JTable table) 
	{
		int columnIndex = 0;
		table.getColumnModel().getColumn(columnIndex++).setPreferredWidth(160);
		table.getColumnModel().getColumn(columnIndex++).setPreferredWidth(118);
		table.getColumnModel().getColumn(columnIndex++).setPreferredWidth(118);
		table.getColumnModel().getColumn(columnIndex++).setPreferredWidth(118);
		table.getColumnModel().getColumn(columnIndex++).setPreferredWidth(128);
		table.getColumnModel().getColumn(columnIndex++).setPreferredWidth(104);
	}

	private void connectAspectAdaptors() 
	{	
		// Binds the "spaces" aspect into tableModel through columnAspects, with the shared filter
		// condition attached.
		tableAA = new TableAspectAdaptor(tableModel,"spaces",columnAspects);
		tableAA.setFilterCondition(filterCondition);
		
		// The total fine is read through "get_Bt_vent_aor_tot" and shown with the same euro
		// formatter used by table column 5.
		aorFineAA = new LabelAspectAdaptor(aorFine.getNumberLabel(),"get_Bt_vent_aor_tot");
		aorFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
	}

	@Override
	public void connectToAPI(ApplicationAPI api) 
	{
		// The superclass connects first, then the calculate action is pointed at the same API.
		super.connectToAPI(api);
		calculateAction.setTargetAPI(api);
		
		// Another instance may have changed the static flag since this view was built, so the
		// condition and the checkbox are synced to it before the adaptors are registered.
		filterCondition.setEnabled(isFilterData());
		tablePanel.setFilterStatus(isFilterData());
		
		api.registerDataObserver(tableAA);
		api.registerDataObserver(aorFineAA);

	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter) 
	{
		super.setStatusReporter(statusReporter);

	}
	
	@Override
	public void disconnectToAPI() 
	{
		// Mirrors connectToAPI: the action, both adaptors and the feedback view are all detached.
		super.disconnectToAPI();		
		calculateAction.disconnect();
		tableAA.disconnect();
		aorFineAA.disconnect();
		feedback.disconnectToAPI();
	}

	public static boolean isFilterData() {
		return filterData;
	}

	/**
	 * Affects every instance. A view that is already connected picks up the change only when its
	 * own listener or connectToAPI runs.
	 */
	public static void setFilterData(boolean filterData) {
		Results_GEN_NONRESVENT_View.filterData = filterData;
	}
}
