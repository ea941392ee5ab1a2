package com.talmerex.epb.views.aor;

import com.talmerex.epb.conditions.FirstAwningAutomaticCheck;
import com.talmerex.epb.conditions.SecondAwningAutomaticCheck;
import com.talmerex.epb.conditions.NegatedNotInplaneAwningCondition;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.binding.controllers.AwningCellController;
import com.talmerex.epb.binding.controllers.SecondAwningCellController;
import com.talmerex.epb.binding.table.TableController;
import com.talmerex.epb.binding.BooleanCellEditor;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.construction.AwningInputView;

import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/** {@link AwningInputView} to enter awning relevant values.
 */
public class AwningAORInputView extends AwningInputView {

	/** Reference pointing to unique instance of this view
	 * @see AwningInputView
	 */
	private static AwningAORInputView instance;

	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.views.construction.AwningInputView#createTable()
	 */
	protected JTable createTable(){
		// Five columns: name, awning 1, permanently used A, awning 2, permanently used B. Their
		// order must match propertyNames in the constructor.
		awningTable = new DTable();

		// create table model
		awningTableModel= new ApiTableModel(5);
		awningTable.setModel(awningTableModel);

		// create editors and assign editor to column
		nameEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(nameEditor, 0, awningTable);
		// Columns 1 and 3 get only headers here. Their combo box editors are installed in
		// connectToLibraryAPI, once the awning list is known.
		setColumnHeader(resourceBundle.getString("table.awning.column1"), 0, awningTable );  

		setColumnHeader(resourceBundle.getString("table.awning.column2"), 1, awningTable );
		// Columns 2 and 4 share the header key "table.awning.column4b".
		setColumnHeader(resourceBundle.getString("table.awning.column4b"), 2, awningTable );
		permanentlyUsedACheckBox= new JCheckBox();
		// One checkbox renderer is shared by columns 2 and 4.
		CheckBoxTableCellRenderer renderer= new CheckBoxTableCellRenderer();
		permanentlyUsedACheckBox.setHorizontalAlignment( SwingConstants.CENTER ); 
		permanentlyUsedAEditor = new MyTableCellEditor(permanentlyUsedACheckBox);
		setColumnEditor(permanentlyUsedAEditor, 2, awningTable);
		setColumnRenderer(renderer, 2, awningTable);
		awningTableModel.addCondition(new FirstAwningAutomaticCheck(), 2);

		setColumnHeader(resourceBundle.getString("table.awning.column3"), 3, awningTable );
		setColumnHeader(resourceBundle.getString("table.awning.column4b"), 4, awningTable );
		permanentlyUsedBCheckBox= new JCheckBox();
		permanentlyUsedBCheckBox.setHorizontalAlignment( SwingConstants.CENTER ); 
		permanentlyUsedBEditor = new MyTableCellEditor(permanentlyUsedBCheckBox);
		setColumnEditor(permanentlyUsedBEditor, 4, awningTable);
		setColumnRenderer(renderer, 4, awningTable);
		awningTableModel.addCondition(new SecondAwningAutomaticCheck(), 4);

		// configure column widths
		configureColumns(awningTable);                                             

		return awningTable;
	}

	/** Configures table and column attributes of the awning table.
	 * @param table the table to be configured
	 */
	protected void configureColumns(JTable table){
		// Widths add up to 160 + 160 + 128 + 160 + 128 = 736, the figure in the viewport
		// constant's name.
		awningTable.getColumnModel().getColumn(0).setPreferredWidth(160);
		awningTable.getColumnModel().getColumn(1).setPreferredWidth(160);
		awningTable.getColumnModel().getColumn(2).setPreferredWidth(128);
		awningTable.getColumnModel().getColumn(3).setPreferredWidth(160);
		awningTable.getColumnModel().getColumn(4).setPreferredWidth(128);
		awningTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_736);
	}

	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.views.construction.AwningInputView#initCellEditors()
	 */
	protected void initCellEditors() {
		/*
		 * name
		 */
		nameController= new StringCellEditor(parent, resourceBundle, awningTable, nameEditor, "setName", 0);
		nameEditor.addCellEditorListener(nameController);               
		// allows to detect if focus is lost
		nameEditor.getComponent().addFocusListener(nameController);

		// One TableController is shared: both multicasters below forward to it.
		sharedController= new TableController(resourceBundle, awningTable);

		/*
         * first awning
		 */                
		awningController1= new AwningCellController(parent, resourceBundle, awningTable, awningEditor1, 1);

		// create combo box listener to forward events to multiple subscribers
		awningSync1 = new CellEditorListenerMulticaster();

		// register subscribers
		awningSync1.addEditorListener(awningController1);
		awningSync1.addEditorListener(sharedController);

		// Column 2 holds the "setPermanentlyUsed_a" value.
		permanentlyUsedAController = new BooleanCellEditor(parent, resourceBundle, awningTable, permanentlyUsedAEditor,"setPermanentlyUsed_a", 2);
		permanentlyUsedAEditor.addCellEditorListener(permanentlyUsedAController);
		permanentlyUsedAEditor.getComponent().addFocusListener(permanentlyUsedAController);                

		/*
		 * second awning
		 */
		awningController2= new SecondAwningCellController(parent, resourceBundle, awningTable, awningEditor2, 3);

		// create combo box listener to forward events to multiple subscribers
		awningSync2 = new CellEditorListenerMulticaster();

		// register subscribers
		awningSync2.addEditorListener(awningController2);
		awningSync2.addEditorListener(sharedController);

		// Column 4 holds the "setPermanentlyUsed_b" value.
		permanentlyUsedBController = new BooleanCellEditor(parent, resourceBundle, awningTable, permanentlyUsedBEditor, "setPermanentlyUsed_b", 4);
		// allows to detect finishing of editing process
		permanentlyUsedBEditor.addCellEditorListener(permanentlyUsedBController);
		// allows to detect if focus is lost
		permanentlyUsedBEditor.getComponent().addFocusListener(permanentlyUsedBController); 
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.construction.AwningInputView#localeChanged(com.talmerex.epb.framework.locale.LocaleChangeEvent)
	 */
	public void localeChanged(LocaleChangeEvent le) {
		// Identity check: the same bundle object means every header is already current.
		if(le.getResourceBundle() == resourceBundle){
			/* pointers are equal: there is no need to change any labels*/
			return;
		}

		resourceBundle = le.getResourceBundle();

		/*
		 * set new column headers
		 */    
		setColumnHeader(resourceBundle.getString("table.awning.column1"), 0, awningTable );          
        setColumnHeader(resourceBundle.getString("table.awning.column2"), 1, awningTable );
        setColumnHeader(resourceBundle.getString("table.awning.column4b"), 2, awningTable );
        setColumnHeader(resourceBundle.getString("table.awning.column3"), 3, awningTable );
        setColumnHeader(resourceBundle.getString("table.awning.column4b"), 4, awningTable );


		// localize combo boxes
		awningController1.setResourceBundle(resourceBundle);
		awningController2.setResourceBundle(resourceBundle);

	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.construction.AwningInputView#setStatusReporter(com.talmerex.epb.framework.StatusReporter)
	 */
	public void setStatusReporter(StatusReporter arg0) {
		// The reporter goes to super, then to the awning and checkbox controllers.
		super.setStatusReporter(arg0);

		// propagate reporter to controllers
		awningController1.setStatusReporter(arg0);
		permanentlyUsedAController.setStatusReporter(arg0);
		awningController2.setStatusReporter(arg0);
		permanentlyUsedBController.setStatusReporter(arg0);
	}

	// Lifecycle ///////////////////////////////////////////

	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.views.construction.AwningInputView#connectToLibraryAPI(com.talmerex.epb.apis.library.LibraryAPI)
	 */
	public void connectToLibraryAPI(LibraryAPI api){    

		// collect all available awnings
		Vector awningOptions=(Vector) api.collect("awning",new NegatedNotInplaneAwningCondition());

		// create mapping
		awningMapping = createDisplayOptionMapping(awningOptions, "setName");
		// NO_AWNING is appended after the mapping is built from library entries, so it is last in
		// the list and gets its label from its own resource key.
		awningOptions.add(Awning.NO_AWNING);
		awningMapping.addDisplayOptionMapping("combo.window.awning.choise1", Awning.NO_AWNING);

		/*
		 * first awning
		 */

		// create first combo box and set options and renderer
		JComboBox awningBox1= new DComboBox(awningOptions);
		// Both combo boxes are built from the same awningOptions vector and awningMapping, so both
		// columns offer the same choices.
		awningBox1.setRenderer(new MyListCellRenderer(awningMapping));          

		// New editors are made on each connect, and the multicasters are registered on them again.
		awningEditor1=new MyTableCellEditor(awningBox1);

		setColumnEditor(awningEditor1 , 1, awningTable );

		// bind listener to multicaster to receive cell editor updates
		awningEditor1.addCellEditorListener(awningSync1);
		awningEditor1.getComponent().addFocusListener(awningSync1);

		// The controller is linked both ways: as the editor's action, and with this editor as its
		// cell editor.
		awningEditor1.setAction(awningController1);
		awningController1.setCellEditor(awningEditor1);


		/*
		 * second awning
		 */

		// create second combo box and set options and renderer
		JComboBox awningBox2= new DComboBox(awningOptions);
		awningBox2.setRenderer(new MyListCellRenderer(awningMapping));          

		awningEditor2=new MyTableCellEditor(awningBox2);

		setColumnEditor(awningEditor2, 3, awningTable );

		// bind listener to multicaster to receive cell editor updates
		awningEditor2.addCellEditorListener(awningSync2);
		awningEditor2.getComponent().addFocusListener(awningSync2);

		awningEditor2.setAction(awningController2);
		awningController2.setCellEditor(awningEditor2);


		/*
		 * renderer
		 */

		/*
		 ** bind display options to column mapping (for table rendering)    
         */    
		setColumnRenderer(new OptionMappingRenderer(awningMapping), 1, awningTable );
        // Columns 1 and 3 render through the same mapping as the combo boxes, so the closed cells
        // show the same names.
        setColumnRenderer(new OptionMappingRenderer(awningMapping), 3, awningTable );

	}

	/*
	 * (non-Javadoc)
	 * @see com.talmerex.epb.views.construction.AwningInputView#disconnectToLibraryAPI()
	 */
	public void disconnectToLibraryAPI() {
		// connectToLibraryAPI must run first, since it creates awningMapping and both awning
		// editors.
		super.disconnectToLibraryAPI();
		clearDisplayOptionMapping(awningMapping);
		clearComboBoxValues((JComboBox) awningEditor1.getComponent());
		clearComboBoxValues((JComboBox) awningEditor2.getComponent());
	}

	/** Instantiates the super view <code>AwningInputView</code> with 
	 *  the given owning <code>JFrame</code>.
	 */
	private AwningAORInputView(JFrame f) {
		super(f);

		// order is important
		propertyNames= new String[] { "setName", "awning1", "setPermanentlyUsed_a",
                "awning2",  "setPermanentlyUsed_b" };

		// initAdaptor must run after propertyNames is set. Entry i maps to column i: setName 0,
		// awning1 1, setPermanentlyUsed_a 2, awning2 3, setPermanentlyUsed_b 4.
		initAdaptor();

	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.construction.AwningInputView#registerApiClass()
	 */
	protected void registerApiClass(){
		// This supplies the API class that the constructor call ApiTableModel(5) in createTable
		// leaves unset.
		awningTableModel.setApiClass(WindowAPI_EPU.class);
	}

	/**
	 * Access to the unique instance.
	 */
	public static AwningAORInputView getInstance(JFrame f) {
		// Lazily created on the first call; later calls return that instance and ignore f.
		if (instance == null) {      
			instance = new AwningAORInputView(f);
		}
		return instance;
	}
}
