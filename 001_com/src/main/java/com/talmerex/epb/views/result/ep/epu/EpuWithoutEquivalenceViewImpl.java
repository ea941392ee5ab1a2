/*
 * Builds a results view with three parts: a read-only monthly results table of 7 rows by 14
 * columns, a reference panel of label/value pairs, and an overall GridBagLayout that also holds
 * intro text, row captions and spacers. makeMonthlyResultsTable appends empty rows to the
 * inherited data vector, wraps them in a model, and installs a renderer that formats values by
 * column and row. layoutComponents calls makeReferencePanel while placing components and then
 * makes every direct child transparent. The label, value and spacer components are inherited
 * fields; this class only positions them.
 */
package com.talmerex.epb.views.result.ep.epu;

import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.views.MultiLineHeaderRenderer;
import com.talmerex.epb.views.PrecisionConstants;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Implementation of the EP results view without equivalence
 * 
 */
public class EpuWithoutEquivalenceViewImpl extends EpuInfoViewImpl {	
	/**
	 * Resource keys passed to getMessage in layoutComponents to produce the two intro lines shown
	 * above the table.
	 */
	private static final String TEXT_LINE_1 = "results.withoutequiv.text.line1";
	private static final String TEXT_LINE_2 = "results.withoutequiv.text.line2";
	
	/**
	 * Stacks two FormLayout grids inside a BorderLayout panel, with eRefPanel at the north and
	 * ePanel in the center. Labels go in column 1 and values in column 3, left-aligned. Column 2
	 * is an empty spacer, and the even rows are line gaps. epPanel itself is not made transparent
	 * here; the loop at the end of layoutComponents does that once it is added to the content.
	 */
	private JPanel makeReferencePanel() {
		JPanel ePanel = new JPanel();
		JPanel eRefPanel = new JPanel();
		JPanel epPanel = new JPanel();
		
		eRefPanel.setOpaque(false);
		ePanel.setOpaque(false);		
		
		// Value columns start at 300+84 = 384 dlu here but at 300+100 = 400 dlu in ePanel, so the
		// two value columns are offset by 16 dlu. The last 15 dlu row leaves space below the
		// second entry.
		eRefPanel.setLayout(new FormLayout(
				new ColumnSpec[] {
						new ColumnSpec(Sizes.dluX(300)),
						new ColumnSpec(Sizes.dluX(84)),		
						new ColumnSpec(Sizes.dluX(90))
				},
				new RowSpec[] {
						FormFactory.DEFAULT_ROWSPEC,			
						FormFactory.LINE_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC,
						new RowSpec(Sizes.dluY(15))
				}			
		));
		
		ePanel.setLayout(new FormLayout(
				new ColumnSpec[] {
						new ColumnSpec(Sizes.dluX(300)),
						new ColumnSpec(Sizes.dluX(100)),		
						new ColumnSpec(Sizes.dluX(90))
				},
				new RowSpec[] {
						FormFactory.DEFAULT_ROWSPEC,			
						FormFactory.LINE_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC,
						FormFactory.LINE_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC,
						FormFactory.LINE_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC
				}			
		));
		
		epPanel.setLayout(new BorderLayout());

		// One CellConstraints is reused for every add; each xy/xywh call resets its fields before
		// the component is added.
		final CellConstraints cc = new CellConstraints();		
		
		eRefPanel.add(epCharLabel, cc.xy(1, 1));
		eRefPanel.add(epChar, cc.xywh(3, 1, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));
		
		eRefPanel.add(epRefLabel, cc.xy(1, 3));
		eRefPanel.add(epRef, cc.xywh(3, 3, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));

		ePanel.add(EPLabel, cc.xy(1, 1));
		ePanel.add(EP, cc.xywh(3, 1, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));
		
		ePanel.add(EPMaxLabel, cc.xy(1, 3));
		ePanel.add(EPMax, cc.xywh(3, 3, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));
		
		ePanel.add(epFinelbl, cc.xy(1, 5));
		ePanel.add(epFine, cc.xywh(3, 5, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));
		
		epPanel.add(eRefPanel, BorderLayout.NORTH);
		epPanel.add(ePanel, BorderLayout.CENTER);
		return epPanel;
		
	}

	/**
	 * Sets the properties of the table containing the results
	 * 
	 */	
	@Override
	public JTable makeMonthlyResultsTable()
	{
		// Disabling header reordering keeps view column indexes equal to model indexes, which the
		// renderer's column == 13 check and the getColumn(12/13) width calls rely on.
		monthlyResultsTable = new JTable();
		monthlyResultsTable.getTableHeader().setReorderingAllowed(false);
		monthlyResultsTable.setRowHeight(20);
		
		// set the table header names
		Vector<String> columnHeaders = new Vector<String>(14);
		// Indexes 0 to 11 are the month columns, 12 is the total and 13 is the fraction; the count
		// must match the 14 cells built per row below.
		columnHeaders.add(0, getMessage("table.monthlyresults.ep.column1"));
		columnHeaders.add(1, getMessage("table.monthlyresults.ep.column2"));
		columnHeaders.add(2, getMessage("table.monthlyresults.ep.column3"));
		columnHeaders.add(3, getMessage("table.monthlyresults.ep.column4"));
		columnHeaders.add(4, getMessage("table.monthlyresults.ep.column5"));
		columnHeaders.add(5, getMessage("table.monthlyresults.ep.column6"));
		columnHeaders.add(6, getMessage("table.monthlyresults.ep.column7"));
		columnHeaders.add(7, getMessage("table.monthlyresults.ep.column8"));
		columnHeaders.add(8, getMessage("table.monthlyresults.ep.column9"));
		columnHeaders.add(9, getMessage("table.monthlyresults.ep.column10"));
		columnHeaders.add(10, getMessage("table.monthlyresults.ep.column11"));
		columnHeaders.add(11, getMessage("table.monthlyresults.ep.column12"));
		columnHeaders.add(12, getMessage("table.yearlyresults.ep.total.with.unity"));
		columnHeaders.add(13, getMessage("label.yearlyresults.ep.fraction"));
		
		// fill the table with empty rows
        for (int i = 0; i < 7; i++) {
            Vector<Object> rowData = new Vector<Object>();
            for (int j = 0; j < 14; j++) {
                rowData.add(null);
            }
            data.add(rowData);
        }
        
        //build the model
		TableModel monthlyResultsTableModel = new DefaultTableModel(data, columnHeaders) {
            // Reporting Double for every column makes JTable use the Double renderer registered
            // below for all cells.
            public Class<?> getColumnClass(int columnIndex)
            {
                return Double.class;
            }

            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };
  
        monthlyResultsTable.setModel(monthlyResultsTableModel);

        
		// Null cells keep the empty text set by super and show blank, because the instanceof test
		// skips them.
		monthlyResultsTable.setDefaultRenderer(Double.class, new DefaultTableCellRenderer()
		{
		    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		    {
		        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		        setBackground(UIManager.getColor("TabbedPane.background"));
		        setHorizontalAlignment(SwingConstants.TRAILING);

				if (isSelected) {
		        	setBackground(UIManager.getColor("Table.disabledselectionBackground"));
		        } else {
		        	setBackground(UIManager.getColor("TabbedPane.background"));		        	
		        }
		        
		        // Column 13 uses the TWO_DIGITS formatter, and row 5 (the sixth row) gets a
		        // leading "-" there. All other Double cells use ZERO_DIGITS.
		        if(table.getValueAt(row, column) instanceof Double) {
			        Double cellValue = (Double)table.getValueAt(row, column);
			        
			        if(cellValue != null) {
		                //last column holds the fractional values
		        	    if(column == 13) {
		        	    	if (row == 5) {
		        	    		this.setText("-" + PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue));
		        	    	} else {
		        	    		this.setText(PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue));
		        	    	}
		        	    }
		        	    else {
			                //otherwise we need to set only digits
			                this.setText(PrecisionConstants.ZERO_DIGITS.getFormatter().format(cellValue));
			        	}		    	
			        }
		        }
		        return this;
		    }
		});
		
		// A single header renderer instance is shared by all 14 columns.
		MultiLineHeaderRenderer renderer = new MultiLineHeaderRenderer();
		Enumeration<TableColumn> columns = monthlyResultsTable.getColumnModel().getColumns();
		while (columns.hasMoreElements()) {
		    columns.nextElement().setHeaderRenderer(renderer);
		}		
		// Only the total and fraction columns get a preferred width; the month columns keep the
		// default.
		monthlyResultsTable.getColumnModel().getColumn(12).setPreferredWidth(100);
		monthlyResultsTable.getColumnModel().getColumn(13).setPreferredWidth(100);
		
		// The 140 px height fits exactly the 7 rows at the row height of 20 set above (7 × 20 =
		// 140).
		monthlyResultsTable.setPreferredScrollableViewportSize(new Dimension(775, 140));

		return monthlyResultsTable;
	}

	/**
	 * Requires makeMonthlyResultsTable and the inherited components to exist already; nothing here
	 * creates the table. Across the constraint calls the second argument runs 0 to 8, skipping 6,
	 * and only the row captions and the results scroll pane share the value 2.
	 */
	@Override
	protected void layoutComponents(Container content) {
		
		JLabel infoText = new JLabel();
		JLabel infoTextLine2 = new JLabel();
		
		// build the introductory text
		infoText.setText(getMessage(TEXT_LINE_1));					
		infoTextLine2.setText(getMessage(TEXT_LINE_2));					

		//the panel should use the GridBagLayout
		GridBagLayout layout = new GridBagLayout();
		content.setLayout(layout);
		GridBagConstraints constraints;
		
		//add panel descriptions
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 5);
		content.add(infoText, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 5);
		content.add(infoTextLine2, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		content.add(rowCaptions, constraints);
		//attach the table
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 3);
		content.add(monthlyResultsScrollPane, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 5);
		content.add(space1, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 5);
		content.add(makeReferencePanel(), constraints);		
		
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 5);
		content.add(space2, constraints);
					
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 5);
		content.add(space5, constraints);

		
		// make sure, that the component is expanding in the dialog
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 5);
		constraints.fill = GridBagConstraints.BOTH;
		content.add(getInputValidationFeedbackComponent(), constraints);
		
		
		// Every direct child must be a JComponent, or the cast throws ClassCastException. This
		// also makes the panel returned by makeReferencePanel transparent.
		for (Component comp : content.getComponents())
			((JComponent)comp).setOpaque(false);
		
	}
	
}
