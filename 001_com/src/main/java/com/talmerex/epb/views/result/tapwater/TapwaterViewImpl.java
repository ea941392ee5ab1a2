/*
 * Shows tap water results as a read-only table of 7 rows by 13 columns, twelve month columns plus
 * a yearly total at column 12, with a caption panel and a units panel beside it and a validation
 * feedback view below. The message accessor and the feedback view must be set before init(),
 * because building the table reads the header texts and the layout adds the feedback component.
 * Each value setter writes one cell of the data vector and fires a cell update so the table
 * repaints it. setMissingInput clears every cell when inputs are incomplete.
 */
package com.talmerex.epb.views.result.tapwater;

import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.views.PrecisionConstants;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.springframework.context.support.MessageSourceAccessor;

/**
 * Value setters and setMissingInput with a non-empty list use the table model built in init(), so
 * they fail if called before it.
 */
public class TapwaterViewImpl extends JPanel implements TapwaterView {
	// Message keys
	private static final String JAN_COLUMN = "table.monthlyresults.column1";
    /**
     * Header message keys, resolved through messageSourceAccessor; the twelve month keys fill
     * columns 0 to 11 and the yearly key fills column 12.
     */
    private static final String FEB_COLUMN = "table.monthlyresults.column2";
    private static final String MAR_COLUMN = "table.monthlyresults.column3";
    private static final String APR_COLUMN = "table.monthlyresults.column4";
    private static final String MAY_COLUMN = "table.monthlyresults.column5";
    private static final String JUN_COLUMN = "table.monthlyresults.column6";
    private static final String JUL_COLUMN = "table.monthlyresults.column7";
    private static final String AUG_COLUMN = "table.monthlyresults.column8";
    private static final String SEP_COLUMN = "table.monthlyresults.column9";
    private static final String OKT_COLUMN = "table.monthlyresults.column10";
    private static final String NOV_COLUMN = "table.monthlyresults.column11";
    private static final String DEC_COLUMN = "table.monthlyresults.column12";
    private static final String TOTAL_COLUMN = "table.yearlyresults.column1";

    // Row indices positions
    private static final int Q_WATER_NODE_NETT_ROW = 0;
    /**
     * Each constant is both the index in data and the table row; the cell renderer picks a number
     * format by comparing against these.
     */
    private static final int TUBING_NODE_GROSS_ROW = 1;
    private static final int Q_WATEROUT_CIRC_NODE_GROSS_ROW = 2;
    private static final int N_SYS_NODE_GROSS_ROW = 3;
    private static final int Q_WATER_NODE_GROSS_ROW = 4;
    private static final int RAISE_ROW = 5;
    private static final int Q_WATER_NODE_END_ROW = 6;


    // Sub panels
    private Results_TW_EPW_RowCaptions rowCaptions;
    private Results_TW_EPW_RowUnits rowUnits;

    private JTable monthlyResultsTable;
    private DefaultTableModel monthlyResultsTableModel;

    private JScrollPane monthlyResultsScrollPane;


    private JPanel space1;
    MessageSourceAccessor messageSourceAccessor;
    private InputValidationFeedbackView inputValidationFeedbackView;

    /**
     * Stays empty until makeMonthlyResultsTable adds its 7 rows of 13 null cells; the table model
     * is built from this vector and the setters write into it.
     */
    private Vector<Vector<Double>> data = new Vector<>();

    /**
     * createContent must run first, since the layout step adds the components it creates.
     */
    public void init() {
        createContent();
        setLayoutManagerAndConstraints();
    }

    @Override
    public JComponent getComponent() {
        return this;
    }

    /**
     * After model validation, displays the list of missing or incomplete inputs that need to be completed before
     * calculations can be done.
     *
     * @param incompleteInput
     */
    @Override
    public void setMissingInput(Vector<MissingInput> incompleteInput) {
        // The feedback view is optional here, although setLayoutManagerAndConstraints calls it
        // without a check.
        if (inputValidationFeedbackView != null) {
            inputValidationFeedbackView.display(incompleteInput);
        }
        // Values shown for another node are not this node's: the table stays empty until the
        // inputs are complete.
        if (!incompleteInput.isEmpty()) {
            // Filling with null keeps every row at 13 cells, so later setters can still address
            // any column; an empty list leaves the shown values as they are.
            for (Vector<Double> row : data) {
                Collections.fill(row, null);
            }
            monthlyResultsTableModel.fireTableDataChanged();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Building the scroll pane creates the table, which needs messageSourceAccessor to be set
     * already.
     */
    private void createContent() {
        rowCaptions = new Results_TW_EPW_RowCaptions(null);
        monthlyResultsScrollPane = new JScrollPane(makeMonthlyResultsTable());
        rowUnits = new Results_TW_EPW_RowUnits(null);
        space1 = SpacingFactory.createHorizontalSpacingType4();

    }

    private JTable makeMonthlyResultsTable(){
    	monthlyResultsTable = new JTable();
    	monthlyResultsTable.getTableHeader().setReorderingAllowed(false);
    	monthlyResultsTable.setRowHeight(20);
    	// Setup columns
    	final Vector<String> columnHeaders = new Vector<>(13);
        columnHeaders.add(0, messageSourceAccessor.getMessage(JAN_COLUMN));
        columnHeaders.add(1, messageSourceAccessor.getMessage(FEB_COLUMN));
        columnHeaders.add(2, messageSourceAccessor.getMessage(MAR_COLUMN));
        columnHeaders.add(3, messageSourceAccessor.getMessage(APR_COLUMN));
        columnHeaders.add(4, messageSourceAccessor.getMessage(MAY_COLUMN));
        columnHeaders.add(5, messageSourceAccessor.getMessage(JUN_COLUMN));
        columnHeaders.add(6, messageSourceAccessor.getMessage(JUL_COLUMN));
        columnHeaders.add(7, messageSourceAccessor.getMessage(AUG_COLUMN));
        columnHeaders.add(8, messageSourceAccessor.getMessage(SEP_COLUMN));
        columnHeaders.add(9, messageSourceAccessor.getMessage(OKT_COLUMN));
        columnHeaders.add(10, messageSourceAccessor.getMessage(NOV_COLUMN));
        columnHeaders.add(11, messageSourceAccessor.getMessage(DEC_COLUMN));
        columnHeaders.add(12, messageSourceAccessor.getMessage(TOTAL_COLUMN));

        
        // Rows are pre-filled with null so each setter can call set(index) directly; an index
        // outside 0 to 12 throws ArrayIndexOutOfBoundsException, since Vector.set does not grow
        // the row.
        for (int i = 0; i < 7; i++) {
        	Vector <Double> v = new Vector<>();
        	for (int j = 0; j < 13; j++) {
        		v.add(null);
        	}
        	data.add(v);
        }
        // Setup rows
        monthlyResultsTableModel = new DefaultTableModel(data, columnHeaders){
        	// Make all cells un-editable
            @Override
            public boolean isCellEditable(int row, int column){
                return false;
            }
            
            // Declaring every column as Double makes JTable use the Double renderer installed
            // below for all cells.
            @Override
            public Class<?> getColumnClass(int columnIndex) {
                return Double.class;
            }
        };
        // Set row & column headers to the table
        monthlyResultsTable.setModel(monthlyResultsTableModel);
        // force values to be aligned to the right
        monthlyResultsTable.setDefaultRenderer(Double.class, new DefaultTableCellRenderer(){
        	
        	@Override
        	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
        		// The super call sets the default text and colours first; the code below then
        		// overrides the background, the alignment and, for non-null values, the text.
        		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        		
        		  if ( isSelected ){
                 this.setBackground( UIManager.getColor("Table.disabledselectionBackground"));
             } else {
                 this.setBackground( UIManager.getColor("TabbedPane.background"));
             }
        		  setHorizontalAlignment(SwingConstants.TRAILING);
        		  
        	
        	
        		  // The value is read back from the table; for a null cell the text from the super
        		  // call is kept.
        		  Double cellValue = (Double) table.getValueAt(row, column);
      	    		if (cellValue != null){
      	    			// Example: a value of 3.456 in the tubing row goes through the TWO_DIGITS
      	    			// formatter, while the same value in row 0 goes through ZERO_DIGITS.
      	    			if(row == TUBING_NODE_GROSS_ROW ){
      	    				setText(PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue)); 
        		  		}
      	    			else if(row == N_SYS_NODE_GROSS_ROW ){
      	    				setText(PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue)); 
        		  		}
      	    			else if(row == RAISE_ROW){
      	    				setText(PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue));   
        		  		}
      	    			else if (row == Q_WATEROUT_CIRC_NODE_GROSS_ROW){
      	    				// Only an exact 0.0 becomes "-", so a value such as 0.001 is still
      	    				// formatted with two digits.
      	    				if(cellValue.doubleValue() == 0.00){
      	    					setText("-");
      	    				}
      	    				else{
      	    					setText(PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue)); 
      	    				}
        		  		}
        		  		else if(row == TUBING_NODE_GROSS_ROW || row == N_SYS_NODE_GROSS_ROW || row == RAISE_ROW){
        		  			//do nothing
        		  		}
        		  		
        		  		else{
        		  			// Reached for rows 0, 4 and 6, the net, gross and end energy rows,
        		  			// which are shown with the ZERO_DIGITS formatter.
        		  			setText(PrecisionConstants.ZERO_DIGITS.getFormatter().format(cellValue));   
        		  		}
        			}
        
        		return this;
        	}
        });
    	// Sets the visible area of the scroll pane; rows are 20 pixels high, as set above.
    	monthlyResultsTable.setPreferredScrollableViewportSize(new Dimension(590,140));
    	
    	return monthlyResultsTable;
    }
   
    /**
     * Places captions, table, units, a spacer and the feedback view through ConstraintsFactory,
     * then makes every child transparent so the panel background shows through.
     */
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);

        GridBagConstraints constraints;

        // Row captions
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(rowCaptions, constraints);
        
        

        
        // Monthly results table
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
        this.add(monthlyResultsScrollPane, constraints);
        
		// Row units
        constraints = ConstraintsFactory.createNewConstraints(3, 0, 1, InsetsFactory.createInsetsTextLabel());
        constraints.anchor = GridBagConstraints.WEST;
        this.add(rowUnits, constraints);
        
        
        // Free space
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 6);
        this.add(space1, constraints);
       
        // Validation Feedback
        constraints = ConstraintsFactory.createNewConstraints(0, 11, 6);
        constraints.fill = GridBagConstraints.BOTH;
        // Throws a NullPointerException if setInputValidationFeedbackView was not called before
        // init().
        this.add(inputValidationFeedbackView.getFeedBackView(), constraints);

        // make all subcomponents transparent
        for (Component comp : this.getComponents()) {
            ((JComponent) comp).setOpaque(false);
        }
    }
    
    /**
     * Must be called before init(), because makeMonthlyResultsTable resolves all 13 column headers
     * through this accessor.
     */
    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }

    /**
     * Must be called before init(), because the layout step adds this view's feedback component.
     */
    public void setInputValidationFeedbackView(InputValidationFeedbackView inputValidationFeedbackView) {
        this.inputValidationFeedbackView = inputValidationFeedbackView;
    }


    @Override
    public void setQWaterNetA(Double value) {
         // Yearly values always go to column 12, the total column after the twelve months.
         data.get(Q_WATER_NODE_NETT_ROW).set(12,value);
         monthlyResultsTableModel.fireTableCellUpdated(Q_WATER_NODE_NETT_ROW, 12);
    }
    @Override
    public void setQWaterNetM(int index,Double value) {
        // Monthly setters take the column index directly, so months are 0 to 11, and an index of
        // 12 writes the yearly total cell.
        data.get(Q_WATER_NODE_NETT_ROW).set(index,value);
        monthlyResultsTableModel.fireTableCellUpdated(Q_WATER_NODE_NETT_ROW,index);
    }

    @Override
    public void setQWaterGrossM(int index,Double value){
    	data.get(Q_WATER_NODE_GROSS_ROW).set(index,value);
        monthlyResultsTableModel.fireTableCellUpdated(Q_WATER_NODE_GROSS_ROW, index);
    }
    
    @Override
    public void setQwaterGrossA(double value){
		// The primitive is autoboxed to Double, so this setter cannot clear a cell the way a null
		// passed to the Double setters can.
		data.get(Q_WATER_NODE_GROSS_ROW).set(12,value);
		monthlyResultsTableModel.fireTableCellUpdated(Q_WATER_NODE_GROSS_ROW, 12);
    }


    @Override
    public void setQWaterOutCirck(int index, double value){
    	// A value of exactly 0.0 written here is displayed as "-" by the renderer.
    	data.get(Q_WATEROUT_CIRC_NODE_GROSS_ROW).set(index,value);
    	monthlyResultsTableModel.fireTableCellUpdated(Q_WATEROUT_CIRC_NODE_GROSS_ROW, index);
    }
   
    /**
     * Not part of TapwaterView, so it can only be reached through a TapwaterViewImpl reference.
     */
    public void setNSysNodeA(double value){
    	data.get(N_SYS_NODE_GROSS_ROW).set(12,value);
    	monthlyResultsTableModel.fireTableCellUpdated(N_SYS_NODE_GROSS_ROW, 12);
    }
  
    @Override
    public void setNSysNodeM(int index, double value){
        data.get(N_SYS_NODE_GROSS_ROW).set(index,value);
        monthlyResultsTableModel.fireTableCellUpdated(N_SYS_NODE_GROSS_ROW, index);
    }

    @Override
    public void setEndEnergyNodeA(double value){
		// End energy values are rendered with zero decimal places.
		data.get(Q_WATER_NODE_END_ROW).set(12,value);
		monthlyResultsTableModel.fireTableCellUpdated(Q_WATER_NODE_END_ROW, 12);
    }
    
    @Override
    public void setEndEnergyNodeM(int index, double value){
        data.get(Q_WATER_NODE_END_ROW).set(index,value);
        monthlyResultsTableModel.fireTableCellUpdated(Q_WATER_NODE_END_ROW, index);
    }

    @Override
    public void setTubingNodeM(int index, double value){
		// Tubing values in row 1 are rendered with two decimal places.
		data.get(TUBING_NODE_GROSS_ROW).set(index,value);
		monthlyResultsTableModel.fireTableCellUpdated(TUBING_NODE_GROSS_ROW, index);
    }
    
    @Override
    public void setRaiseNodeM(int index, double value){
		// Values in the raise row, index 5, are rendered with two decimal places.
		data.get(RAISE_ROW).set(index,value);
		monthlyResultsTableModel.fireTableCellUpdated(RAISE_ROW, index);
    }
}
