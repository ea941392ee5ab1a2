/*
 * Shows a two-column table of energy sectors: a read-only-looking name column and a
 * calculation-method column edited through a combo box. The combo lists AuxVentilationCalculation
 * option values, and a DisplayOptionMapping turns each value into localized text for both the
 * editor and the cell renderer. A TableAspectAdaptor binds the table model to the "energysectors"
 * data with one property per column. An editor listener watches the method column. The view is a
 * singleton, and the constructor has to build the table before the adaptor and the listener that
 * refer to it.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.table.TableCellEditorListener;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.AuxVentilationCalculation;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class AuxVentilationCalcMethodInputView extends JPanelView {
	
	// cached class of the energy sector API, loaded lazily by name
	static Class energySectorAPIEPUClass;

	private TablePanel tablePanel;		
	private JTable table;
	private ApiTableModel tableModel;
	private DisplayOptionMapping displayOptionMapping;
	private MyTableCellEditor cellEditor;
	private JComboBox comboBox;
	private TableCellEditorListener editorListener;
	private TableAspectAdaptor tableAdaptor;
	
	/**
	 * Listed in the same order as the table's columns: the sector name first, then the calculation
	 * method.
	 */
	String[] propertyNames = { "setName", "setVentilationCalcTypeCharacteristic"};	
	
	//	#####################################################################
	private static final String ENERGY_SECTOR_NAME = "table.auxventilation.column1";
	private static final String CALCULATION_METHOD = "table.auxventilation.column2";
	private static final String CALC_METHOD_CHOISE1 = "combo.auxventilation.calcmethod.choise1";
	private static final String CALC_MEHTID_CHOISE2 = "combo.auxventilation.calcmethod.choise2";
	//	#####################################################################
	
	//	#####################################################################
	private static AuxVentilationCalcMethodInputView instance;
	/**
	 * createTablePanel must run before createTableAdaptor and createEditorListener, because those
	 * read tableModel, table and cellEditor, which createTable assigns.
	 */
	private AuxVentilationCalcMethodInputView(JFrame frame){
		super(frame);
		createTablePanel();
		layoutComponents();
		createTableAdaptor();
		createEditorListener();
	}
	
	
//	########################################################################
	private void createTablePanel(){
		tablePanel = new TablePanel("", createTable());
	
		
	}
	
	private JTable createTable(){
		table = new DTable();
		// The conditional assignment loads the class by name only on the first call and reuses the
		// cached value afterwards. If the class is missing, loadClass throws an error instead of
		// returning null.
		tableModel = new ApiTableModel(2, 
				energySectorAPIEPUClass==null ? (energySectorAPIEPUClass = loadClass("com.talmerex.epb.apis.construction.EnergySectorAPI_EPU")):energySectorAPIEPUClass,
				new int[]{ 0, 2 });
		table.setModel(tableModel);
		
		setColumnHeader(resourceBundle.getString(ENERGY_SECTOR_NAME), 0, table);		
		// Column 0 gets the shared gray-when-disabled renderer, while column 1 gets its own
		// renderer below.
		setColumnRenderer(GRAY_WHEN_DISABLED, 0, table); // Energy sector name		

		displayOptionMapping = new DisplayOptionMapping(resourceBundle);

		// Each resource key is tied to an option value, so the model stores FORFAITAIR or REAL
		// while the user sees the text for the current bundle.
		displayOptionMapping.addDisplayOptionMapping("combo.auxventilation.calcmethod.choise1", AuxVentilationCalculation.FORFAITAIR);
		displayOptionMapping.addDisplayOptionMapping("combo.auxventilation.calcmethod.choise2", AuxVentilationCalculation.REAL);
	
		// The combo holds the option values themselves; the renderer set on the next line turns
		// them into display text through the same mapping.
		comboBox = new DComboBox(AuxVentilationCalculation.validChoises);
		comboBox.setRenderer(new MyListCellRenderer(displayOptionMapping));
		cellEditor = new MyTableCellEditor(comboBox);
		// The editor and the cell renderer share one mapping, so a value shows the same text in
		// edit mode and at rest.
		setColumnEditor(cellEditor, 1, table);
		setColumnRenderer(new OptionMappingRenderer(displayOptionMapping), 1, table);
		setColumnHeader(resourceBundle.getString(CALCULATION_METHOD), 1, table);
		sizeColumns(table);
		return table;
		
	}
	
	private void sizeColumns(JTable table){
		// The widths 160 and 224 add up to 384, the width of the TABLE_DIM_384 viewport set below,
		// so both columns fit without horizontal scrolling.
		this.table.getColumnModel().getColumn(0)
			.setPreferredWidth(160);
		this.table.getColumnModel().getColumn(1)
			.setPreferredWidth(224);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_384);
	}
	
	
//	########################################################################
	private void layoutComponents(){
		setLayout(new GridBagLayout());
		add(tablePanel, ConstraintsFactory
				.createNewConstraints(0, 0, 1));
	}
	
	private void createEditorListener(){
		
		// The listener is given column 1, the combo column, and is attached both as a cell editor
		// listener and as a focus listener on the editor's component, so it sees edits that end
		// normally and focus leaving the combo.
		editorListener = new TableCellEditorListener(parent, resourceBundle, 
				table, cellEditor, 1);
		
		cellEditor.addCellEditorListener(editorListener);
		cellEditor.getComponent().addFocusListener(editorListener);
		
		
	}
	
	private void createTableAdaptor(){
				
		tableAdaptor = new TableAspectAdaptor(tableModel, 
								"energysectors", propertyNames);
		
	}
	
//	########################################################################
	public static AuxVentilationCalcMethodInputView getInstance(JFrame frame){
		
		if( instance == null )
			instance = new AuxVentilationCalcMethodInputView(frame);
		
		return instance;
		
	}
	
//	#######################################################################
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		api.registerDataObserver(tableAdaptor);
	}
	
//	########################################################################
	public void disconnectToAPI(){
		super.disconnectToAPI();
		tableAdaptor.disconnect();
	}
	
//	########################################################################
	public void localeChanged(LocaleChangeEvent event) {
		// The same bundle means nothing to relabel; otherwise both headers are reset and the
		// option mapping is switched, so the combo and column 1 show the new language.
		if (event.getResourceBundle() == resourceBundle)
			return;

		resourceBundle = event.getResourceBundle();
		
		 setColumnHeader(resourceBundle.getString(ENERGY_SECTOR_NAME), 0, 
				 table);
		 setColumnHeader(resourceBundle.getString(CALCULATION_METHOD), 1, 
				 table);
		 displayOptionMapping.localeChanged(event);
		 
	}
	
	//	########################################################################
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		// editorListener is always set by the constructor, so it is non-null here for any instance
		// obtained through getInstance.
		editorListener.setStatusReporter(statusReporter);
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps it as its
	 * cause, which lets the lookup be used inside the conditional expression in createTable
	 * without a try block.
	 */
	static Class loadClass(final String className) {
        try{
          return Class.forName(className);
        }catch(ClassNotFoundException classNotFoundException){
          // initCause returns Throwable, so the result is cast back to NoClassDefFoundError before
          // it is thrown.
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classNotFoundException);
        }
      }
	
}// end of class
