/*
 * Builds the result view used without equivalence by giving the superclass a read-only monthly
 * results table and a content layout. makeMonthlyResultsTable gives the inherited data vector a
 * fixed shape of six rows by fourteen columns and draws every cell with one renderer.
 * layoutComponents stacks the two message lines, the inherited row captions beside the results
 * scroll pane, the panel from makeReferencePanel, the spacers and the validation feedback in one
 * GridBag grid. The labels, spacers, scroll pane and EP fields it places are inherited fields, so
 * they must already exist when layoutComponents runs.
 */
package com.talmerex.epb.views.result.ep.epw;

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
 * Result view shown without equivalence: two info text lines, the monthly
 * results table and the reference panel.
 */
public class EpwWithoutEquivalenceViewImpl extends EpwInfoViewImpl {

    /**
     * Message keys resolved through getMessage when layoutComponents builds the two info labels,
     * so the labels get their text only at layout time.
     */
    private static final String TEXT_LINE_1 = "results.withoutequiv.text.line1";//$NON-NLS-1$
    private static final String TEXT_LINE_2 = "results.withoutequiv.text.line2";//$NON-NLS-1$

    /**
     * Shared by every add in makeReferencePanel: each xy or xywh call resets this one object and
     * returns it, so it must be set right before the add it belongs to.
     */
    CellConstraints cc = new CellConstraints();

    
    
	@Override
	protected JTable makeMonthlyResultsTable(){
		monthlyResultsTable = new JTable();
		monthlyResultsTable.getTableHeader().setReorderingAllowed(false);
		monthlyResultsTable.setRowHeight(20);

		// Fourteen headers: the twelve monthly keys fill indices 0 to 11, then a yearly total at
		// 12 and a fraction at 13. The renderer and the width settings below address the last two
		// by index, so inserting a column would shift them.
		Vector<String> columnHeaders = new Vector<String>(14);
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
		
		// Six rows of fourteen null cells give the model its shape before any values are set; a
		// null cell shows blank because the base renderer writes empty text for null.
		for (int i = 0; i < 6; i++){
			Vector<Object> v = new Vector<Object>();
			for (int j = 0; j < 14; j++){
				v.add(null);
			}
			data.add(v);
		}

		// Every column reports Double so the single Double renderer registered below draws all
		// cells, and no cell can be edited.
		TableModel monthlyResultsTableModel = new DefaultTableModel(data, columnHeaders){

			@Override
			public Class<?> getColumnClass(int columnIndex) {
				return Double.class;
			}

			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		
		monthlyResultsTable.setModel(monthlyResultsTableModel);
		
		monthlyResultsTable.setDefaultRenderer(Double.class, new DefaultTableCellRenderer(){

			@Override
			public Component getTableCellRendererComponent(
					JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				super.getTableCellRendererComponent(table,
						value, isSelected, hasFocus, row, column);
				this.setBackground(UIManager.getColor("TabbedPane.background"));
				this.setHorizontalAlignment(SwingConstants.TRAILING);

				if (isSelected){
				    this.setBackground(UIManager.getColor("Table.disabledselectionBackground"));
				} else {
				    this.setBackground(UIManager.getColor("TabbedPane.background"));
				}

				// Only Double values are reformatted; anything else keeps the text set by the
				// superclass call. Column 13 uses two decimals and columns 0 to 12 none, and row 4
				// of column 13 gets a leading minus sign, so a value that formats as 12.50 there
				// shows as -12.50.
				if (table.getValueAt(row, column) instanceof Double){

					Double cellValue = (Double) table.getValueAt(row, column);

					if (cellValue != null){
						if (column == 13) {
							if (row == 4){
								this.setText("-" + PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue));
							} else {
								this.setText(PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue));
							}
						} else {
							this.setText(PrecisionConstants.ZERO_DIGITS.getFormatter().format(cellValue));
						}
					}
				}
				return this;
			}
		});

		MultiLineHeaderRenderer renderer = new MultiLineHeaderRenderer();
		Enumeration<TableColumn> e = monthlyResultsTable.getColumnModel().getColumns();
		while(e.hasMoreElements()){
			e.nextElement().setHeaderRenderer(renderer);
		}

		// Only the total and fraction columns get a preferred width; the viewport size is what the
		// table asks for when placed in a scroll pane.
		monthlyResultsTable.getColumnModel().getColumn(12).setPreferredWidth(100);
		monthlyResultsTable.getColumnModel().getColumn(13).setPreferredWidth(100);
		monthlyResultsTable.setPreferredScrollableViewportSize(new Dimension(775, 120));

		return monthlyResultsTable;
	}

    /**
     * @return JPanel the panel showing the reference and EP values
     */
    @SuppressWarnings("nls")
    private JPanel makeReferencePanel() {
        final JPanel ePanel = new JPanel();
        final JPanel eRefPanel = new JPanel();
        final JPanel epPanel = new JPanel();

        // Only these two inner panels are made transparent here; epPanel is handled by the loop at
        // the end of layoutComponents, which clears opacity on every direct child of the content.
        eRefPanel.setOpaque(false);
        ePanel.setOpaque(false);

        // CellConstraints counts from 1, so column 1 is spec 0 and column 3 is spec 2: labels go
        // in column 1, values in column 3, and the middle column stays empty as spacing. Rows 1
        // and 3 carry content with a line gap between them, and the last row is a fixed 15 dlu gap
        // beneath.
        eRefPanel.setLayout(new FormLayout(new ColumnSpec[] {
                /* 0 */new ColumnSpec(Sizes.dluX(300)),
                /* 1 */new ColumnSpec(Sizes.dluX(84)),
                /* 2 */new ColumnSpec(Sizes.dluX(90)) }, new RowSpec[] {
                /* 0 */FormFactory.DEFAULT_ROWSPEC,
                /* 1 */FormFactory.LINE_GAP_ROWSPEC,
                /* 2 */FormFactory.DEFAULT_ROWSPEC,
                /* 3 */new RowSpec(Sizes.dluY(15)) }));

        // Same pattern with a wider spacer column and three content rows, 1, 3 and 5.
        ePanel.setLayout(new FormLayout(new ColumnSpec[] {
                /* 0 */new ColumnSpec(Sizes.dluX(300)),
                /* 1 */new ColumnSpec(Sizes.dluX(100)),
                /* 2 */new ColumnSpec(Sizes.dluX(90)) }, new RowSpec[] {
                /* 0 */FormFactory.DEFAULT_ROWSPEC,
                /* 1 */FormFactory.LINE_GAP_ROWSPEC,
                /* 2 */FormFactory.DEFAULT_ROWSPEC,
                /* 3 */FormFactory.LINE_GAP_ROWSPEC,
                /* 4 */FormFactory.DEFAULT_ROWSPEC,
                /* 5 */FormFactory.LINE_GAP_ROWSPEC,
                /* 6 */FormFactory.DEFAULT_ROWSPEC }));

        epPanel.setLayout(new BorderLayout());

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


        // The reference rows sit on top at their preferred height, and the EP rows take the centre
        // below them.
        epPanel.add(eRefPanel, BorderLayout.NORTH);
        epPanel.add(ePanel, BorderLayout.CENTER);

        return epPanel;
    }

    /**
     * Fills content row by row in a GridBag grid. Row 2 puts the captions in column 0 beside the
     * results scroll pane, which starts at column 1, and the validation feedback sits at row 10.
     * Rows 8 and 9 hold nothing, so GridBag gives them no height.
     */
    @Override
    @SuppressWarnings("nls")
    protected void layoutComponents(Container content) {

        JLabel infoText = new JLabel();
        JLabel infoTextLine2 = new JLabel();

        infoText.setText(getMessage(TEXT_LINE_1));
        infoTextLine2.setText(getMessage(TEXT_LINE_2));

        GridBagLayout layout = new GridBagLayout();
        content.setLayout(layout);
        GridBagConstraints constraints;

        // line 1
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 5);
        content.add(infoText, constraints);

        // line 2
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 5);
        content.add(infoTextLine2, constraints);

        // line 3
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        content.add(rowCaptions, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 2, 3);
        content.add(monthlyResultsScrollPane, constraints);

        // line 4
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        content.add(space1, constraints);

        // line 5
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 5);
        content.add(makeReferencePanel(), constraints);

        // line 6
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 5);
        content.add(space2, constraints);

        // line 7
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 6);
        content.add(noRequestDateLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 7, 6);
        content.add(space5, constraints);
      
        constraints = ConstraintsFactory.createNewConstraints(0, 10, 4);
        // Filling both directions lets the feedback component grow to its whole cell instead of
        // keeping its preferred size.
        constraints.fill=GridBagConstraints.BOTH;
        // This add must stay last, because the opacity loop below only reaches children already
        // added. That loop casts each child to JComponent, so anything added here has to be one.
        content.add(getInputValidationFeedbackComponent(), constraints);
       
        // allow the background, colors of the parent panel to show
        for (Component comp : content.getComponents()){
            ((JComponent) comp).setOpaque(false);
        }
    }

}
