/*
 * Shows energy-performance results with an extra equivalence block. It adds an equivalence figure
 * with its unit, an action button, and three read-only table columns: factor (14), equivalence
 * (15) and equivalence fraction (16). createContent builds the inherited content and then creates
 * the equivalence label and button. layoutComponents and makeReferencePanel then place those
 * widgets next to inherited fields, so both depend on createContent having run first. The row
 * setters at the end write into the inherited data vector. Rows are fixed: 0 heating, 1 cooling, 2
 * aux, 3 tap water, 4 PV. Each setter then calls fireTableCellUpdated for the cell it changed.
 */
package com.talmerex.epb.views.result.ep.epw;

import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.views.EpbColors;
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
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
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

public class EpwWithEquivalenceViewImpl extends EpwInfoViewImpl implements
EpwWithEquivalenceView {

	/**
	 * Message keys for getMessage; the values are resource keys, not display text.
	 */
	private static final String EP_CHAR_EQUIVALENCE = "label.results.epchar.equivalence";
	private static final String EQUIVALENCE_LINE_1 = "results.ep.equivalence.line1";
	private static final String EQUIVALENCE_LINE_2 = "results.ep.equivalence.line2";
	private static final String EQUIVALENCE_BUTTON = "results.ep.equivalence.button";

	private static final String TEXT_LINE_1 = "results.withequiv.text.line1";
	private static final String TEXT_LINE_2 = "results.withequiv.text.line2";
	private static final String TEXT_LINE_3 = "results.withequiv.text.line3";
	private static final String TEXT_LINE_4 = "results.withequiv.text.line4";

	private static final String EQUIV = "label.project.equivalence.tableheader";
	private static final String EQUIV_FRACTION = "label.project.equivalence.tableheader.fraction";

	/**
	 * Caption and value for the equivalence figure; both stay null until
	 * makeEPCharEquivalenceFeedback runs from createContent.
	 */
	private JLabel epCharEquivalenceLabel;
	private DNumberLabel epEquivalenceChar;

	/**
	 * Created in createContent and placed in the layout at grid row 9; listeners can only be
	 * attached after creation.
	 */
	private JButton equivalenceBtn;

	public void setEpCharEquiv(Double number) {
		// A null number clears the label text instead of formatting, so an absent result shows
		// blank rather than failing in the formatter.
		epEquivalenceChar.setText(number != null ? PrecisionConstants.DCR_PRO_Energieverbruik_MJ.getFormatter().format(number) : null);
	}

	@Override
	protected JPanel createContent() {
		// The inherited content is built first, and the equivalence widgets are created
		// afterwards.
		JPanel panel = super.createContent();

		makeEPCharEquivalenceFeedback();

		equivalenceBtn = new JButton(
				getMessage(EpwWithEquivalenceViewImpl.EQUIVALENCE_BUTTON));

		return panel;
	}

	/**
	 * Throws NullPointerException if called before createContent has created the button.
	 */
	public void setEquivalenceButtonActionListener(ActionListener actionListener) {
		equivalenceBtn.addActionListener(actionListener);
	}

	private void makeEPCharEquivalenceFeedback() {
		epCharEquivalenceLabel = new JLabel(
				getMessage(EpwWithEquivalenceViewImpl.EP_CHAR_EQUIVALENCE));
		// Starts with empty text and takes its unit from the "label.sungainsunit" message; the two
		// GuiDimensions sizes are applied again as minimum sizes just below.
		epEquivalenceChar = new DNumberLabel("", getMessage("label.sungainsunit"),
				GuiDimensions.Lab03, GuiDimensions.Lab02);
		epEquivalenceChar.setBackgroundToNumberLabel(EpbColors.SELECTION_COLOR);
		epEquivalenceChar.setNumberLabelMinimumSize(GuiDimensions.Lab03);
		epEquivalenceChar.setUnitLabelMinimumSize(GuiDimensions.Lab02);
	}

	/**
	 * Builds a 6 × 17 read-only table: twelve month columns, then total, fraction, factor,
	 * equivalence and equivalence fraction.
	 */
	protected JTable makeMonthlyResultsTable() {
		monthlyResultsTable = new JTable();
		monthlyResultsTable.getTableHeader().setReorderingAllowed(false);
		monthlyResultsTable.setRowHeight(20);

		// Create columns names
		Vector<String> columnHeaders = new Vector<String>(17);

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
		columnHeaders.add(12,
				getMessage("table.yearlyresults.ep.total.with.unity"));
		// Columns 13 to 16 carry the yearly fraction and the scale factor, then the two
		// equivalence columns fed by the setters below.
		columnHeaders.add(13, getMessage("label.yearlyresults.ep.fraction"));
		columnHeaders.add(14, getMessage("table.yearlyresults.ep.scalefactor"));
		columnHeaders.add(15, getMessage(EpwWithEquivalenceViewImpl.EQUIV));
		columnHeaders.add(16, getMessage(EpwWithEquivalenceViewImpl.EQUIV_FRACTION));

		// Create data
		for (int i = 0; i < 6; i++) {
			// Appends six rows of 17 nulls to the shared data vector, giving the setters the
			// indexes 0 to 4 they write to.
			Vector<Object> rowData = new Vector<Object>();
			for (int j = 0; j < 17; j++) {
				rowData.add(null);
			}
			data.add(rowData);
		}

		// The model wraps the data vector, so later writes into data appear once the matching cell
		// update is fired.
		TableModel monthlyResultsTableModel = new DefaultTableModel(data,
				columnHeaders) {
			public Class<?> getColumnClass(int columnIndex) {
				// Every column reports Double, so every cell goes through the Double renderer
				// registered below, including empty ones.
				return Double.class;
			}

			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		monthlyResultsTable.setModel(monthlyResultsTableModel);

		// Table Cell Renderers
		monthlyResultsTable.setDefaultRenderer(Double.class,
				new DefaultTableCellRenderer() {

					@Override
					public Component getTableCellRendererComponent(JTable table,
							Object value, boolean isSelected, boolean hasFocus,
							int row, int column) {

						// The superclass call sets the text from the value, which is blank for
						// null; the code below only overrides text in specific cases.
						super.getTableCellRendererComponent(table, value, isSelected,
								hasFocus, row, column);

						// The single renderer component is reused for every cell, so each branch
						// sets a background to avoid carrying one cell's colour into the next.
						if (isSelected) {
							setBackground(UIManager
									.getColor("Table.disabledselectionBackground"));
						} else if (column == 14 || column == 15 || column == 16) {
							setBackground(EpbColors.SELECTION_COLOR);
						} else {
							setBackground(UIManager
									.getColor("TabbedPane.background"));
						}

						setHorizontalAlignment(SwingConstants.LEADING
								| SwingConstants.TRAILING);
						// Columns 13, 14 and 16 are formatted with TWO_DIGITS and the others with
						// ZERO_DIGITS. A non-Double cell in column 14 shows "-" on rows 0 to 4 but
						// stays blank on row 5.
						if (table.getValueAt(row, column) instanceof Double) {
							Double cellValue = (Double)table.getValueAt(row, column);
							if (cellValue != null) {
								if (column == 13 || column == 16) {
									// Row 4 (PV) in the fraction columns gets a leading "-". A
									// stored 12.5 therefore renders as "-" plus the TWO_DIGITS
									// form of 12.5.
									if (row == 4) {
										setText("-" + PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue));
									} else {
										setText(PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue));
									}
								} else if (column == 14) {
									setText(PrecisionConstants.TWO_DIGITS.getFormatter().format(cellValue));
								} else {
									setText(PrecisionConstants.ZERO_DIGITS.getFormatter().format(cellValue));
								}
							}
						} else if (column == 14 && row != 5){
							setText("-");
						}

						return this;
					}

				});

		// Column Header Renderers
		MultiLineHeaderRenderer renderer = new MultiLineHeaderRenderer();
		// One MultiLineHeaderRenderer instance is shared by all 17 column headers.
		Enumeration<TableColumn> e = monthlyResultsTable.getColumnModel()
				.getColumns();
		while (e.hasMoreElements()) {
			e.nextElement().setHeaderRenderer(renderer);
		}

		// Set column width
		monthlyResultsTable.getColumnModel().getColumn(12)
		.setPreferredWidth(100);
		// Columns 12, 13, 15 and 16 get 100 and the scale-factor column 14 gets 120; month columns
		// keep the default width.
		monthlyResultsTable.getColumnModel().getColumn(13)
		.setPreferredWidth(100);
		monthlyResultsTable.getColumnModel().getColumn(14)
		.setPreferredWidth(120);
		monthlyResultsTable.getColumnModel().getColumn(15)
		.setPreferredWidth(100);
		monthlyResultsTable.getColumnModel().getColumn(16)
		.setPreferredWidth(100);

		// The height of 120 equals 6 rows × 20 pixels of row height, so all rows fit without
		// vertical scrolling.
		monthlyResultsTable.setPreferredScrollableViewportSize(new Dimension(
				1100, 120));

		return monthlyResultsTable;
	}

	/**
	 * Stacks two FormLayout panels in a BorderLayout. The reference block, with the
	 * characteristic, its equivalence and the reference value, sits in NORTH. The EP, maximum and
	 * fine block sits in CENTER. Values go in column 3, and column 2 is an empty spacer.
	 */
	private JPanel makeReferencePanel() {
		JPanel ePanel = new JPanel();
		JPanel eRefPanel = new JPanel();
		JPanel epPanel = new JPanel();

		eRefPanel.setOpaque(false);
		ePanel.setOpaque(false);

		// Layouts
		eRefPanel.setLayout(new FormLayout(new ColumnSpec[] {
				// column spec 1
				new ColumnSpec(Sizes.dluX(300)),
				// column spec 2
				new ColumnSpec(Sizes.dluX(34)),
				// column spec 3
				new ColumnSpec(Sizes.dluX(90)), },
				new RowSpec[] {
						// row spec 1
						FormFactory.DEFAULT_ROWSPEC,
						// row spec 2
						FormFactory.LINE_GAP_ROWSPEC,
						// row spec 3
						FormFactory.DEFAULT_ROWSPEC,
						// row spec 4
						FormFactory.LINE_GAP_ROWSPEC,
						// row spec 5
						FormFactory.DEFAULT_ROWSPEC,
						// row spec 6
						new RowSpec(Sizes.dluY(15)), }));

		// Column 2 is 50 dlu here against 34 dlu in the reference panel, so the value column
		// starts at a different offset in the two blocks.
		ePanel.setLayout(new FormLayout(new ColumnSpec[] {
				// column spec 1
				new ColumnSpec(Sizes.dluX(300)),
				// column spec 2
				new ColumnSpec(Sizes.dluX(50)),
				// column spec 3
				new ColumnSpec(Sizes.dluX(90)), },
				new RowSpec[] {
						// row spec 1
						FormFactory.DEFAULT_ROWSPEC,
						// row spec 2
						FormFactory.LINE_GAP_ROWSPEC,
						// row spec 3
						FormFactory.DEFAULT_ROWSPEC,
						// row spec 4
						FormFactory.LINE_GAP_ROWSPEC,
						// row spec 5
						FormFactory.DEFAULT_ROWSPEC,
						// row spec 6
						FormFactory.LINE_GAP_ROWSPEC,
						// row spec 7
						FormFactory.DEFAULT_ROWSPEC, }));

		epPanel.setLayout(new BorderLayout());

		// One CellConstraints is reused; each xy or xywh call sets its position before the add
		// that uses it.
		CellConstraints cc = new CellConstraints();

		// EPchar panel
		eRefPanel.add(epCharLabel, cc.xy(1, 1));
		// Values are left-aligned in their cell; captions occupy rows 1, 3 and 5, separated by the
		// line-gap rows.
		eRefPanel.add(epChar, cc
				.xywh(3, 1, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));

		// EPchar Equivalence panel
		eRefPanel.add(epCharEquivalenceLabel, cc.xy(1, 3));
		eRefPanel.add(epEquivalenceChar, cc
				.xywh(3, 3, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));

		// EP ref panel
		eRefPanel.add(epRefLabel, cc.xy(1, 5));
		eRefPanel.add(epRef, cc
				.xywh(3, 5, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));

		// EPw panel
		ePanel.add(EPLabel, cc.xy(1, 1));
		ePanel.add(EP, cc
				.xywh(3, 1, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));

		// EPw Max Panel
		ePanel.add(EPMaxLabel, cc.xy(1, 3));
		ePanel.add(EPMax, cc
				.xywh(3, 3, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));

		// EPw Fine Panel
		ePanel.add(epFinelbl, cc.xy(1, 5));
		ePanel.add(epFine, cc
				.xywh(3, 5, 1, 1, CellConstraints.LEFT, CellConstraints.DEFAULT));

		// epPanel stays opaque here; layoutComponents later clears opacity on it together with the
		// other direct children.
		epPanel.add(eRefPanel, BorderLayout.NORTH);
		epPanel.add(ePanel, BorderLayout.CENTER);

		return epPanel;
	}

	private JLabel makeEquivalenceLine1() {
		JLabel label = new JLabel(
				getMessage(EpwWithEquivalenceViewImpl.EQUIVALENCE_LINE_1));
		return label;
	}

	private JLabel makeEquivalenceLine2() {
		JLabel label = new JLabel(
				getMessage(EpwWithEquivalenceViewImpl.EQUIVALENCE_LINE_2));
		return label;
	}

	@Override
	protected void layoutComponents(Container content) {
		// Lays out four intro lines, the table with its row captions, the equivalence text and
		// button, and the reference panel, followed by spacers and validation feedback. The second
		// argument to createNewConstraints rises from 0 to 16 in the order components are added.
		JLabel infoText = new JLabel(getMessage(EpwWithEquivalenceViewImpl.TEXT_LINE_1));
		JLabel infoTextLine2 = new JLabel(getMessage(EpwWithEquivalenceViewImpl.TEXT_LINE_2));
		JLabel infoTextLine3 = new JLabel(getMessage(EpwWithEquivalenceViewImpl.TEXT_LINE_3));
		JLabel infoTextLine4 = new JLabel(getMessage(EpwWithEquivalenceViewImpl.TEXT_LINE_4));

		GridBagLayout layout = new GridBagLayout();
		content.setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 6);
		content.add(infoText, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 6);
		content.add(infoTextLine2, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 6);
		content.add(infoTextLine3, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 6);
		content.add(infoTextLine4, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		content.add(rowCaptions, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 4, 2);
		content.add(monthlyResultsScrollPane, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5, 6);
		content.add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 6, 6);
		content.add(makeEquivalenceLine1(), constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 7, 6);
		content.add(makeEquivalenceLine2(), constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 8, 6);
		content.add(space4, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 9, 6);
		content.add(equivalenceBtn, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 10, 6);
		content.add(space2, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 11, 6);
		content.add(makeReferencePanel(), constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 12, 6);
		content.add(space3, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 14, 6);
		content.add(noRequestDateLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 15, 6);
		content.add(space5, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 16, 6);
		// Only the validation feedback gets fill BOTH, letting it grow in both directions.
		constraints.fill = GridBagConstraints.BOTH;
		content.add(this.getInputValidationFeedbackComponent(), constraints);
		// Every direct child is cast to JComponent; adding a plain AWT component here would throw
		// ClassCastException.
		for (Component comp : content.getComponents()) {
			((JComponent) comp).setOpaque(false);
		}
	}

	/**
	 * Column 16 setters: heating row 0, cooling row 1, aux row 2, tap water row 3, PV row 4; the
	 * method order differs from the row order.
	 */
	public void setHeatingEquivFraction(Double value) {
		data.get(0).set(16, value);
		fireTableCellUpdated(0, 16);
	}

	public void setCoolingEquivFraction(Double value) {
		data.get(1).set(16, value);
		fireTableCellUpdated(1, 16);
	}

	public void setTapwaterEquivFraction(Double value) {
		data.get(3).set(16, value);
		fireTableCellUpdated(3, 16);
	}

	public void setAuxEquivFraction(Double value) {
		data.get(2).set(16, value);
		fireTableCellUpdated(2, 16);
	}

	public void setPvEquivFraction(Double value) {
		data.get(4).set(16, value);
		fireTableCellUpdated(4, 16);
	}

	/**
	 * Column 15 setters use the same row mapping as the fraction setters above.
	 */
	public void setHeatingEquiv(Double value) {
		data.get(0).set(15, value);
		fireTableCellUpdated(0, 15);
	}

	public void setAuxEquiv(Double value) {
		data.get(2).set(15, value);
		fireTableCellUpdated(2, 15);
	}

	public void setCoolingEquiv(Double value) {
		data.get(1).set(15, value);
		fireTableCellUpdated(1, 15);
	}

	public void setPvEquiv(Double value) {
		data.get(4).set(15, value);
		fireTableCellUpdated(4, 15);
	}

	public void setTapwaterEquiv(Double value) {
		data.get(3).set(15, value);
		fireTableCellUpdated(3, 15);
	}

	/**
	 * Column 14 setters; a null value here renders as "-" on these rows.
	 */
	public void setHeatingFactor(Double value) {
		data.get(0).set(14, value);
		fireTableCellUpdated(0, 14);
	}

	public void setCoolingFactor(Double value) {
		data.get(1).set(14, value);
		fireTableCellUpdated(1, 14);
	}

	public void setAuxFactor(Double value) {
		data.get(2).set(14, value);
		fireTableCellUpdated(2, 14);
	}

	public void setWaterFactor(Double value) {
		data.get(3).set(14, value);
		fireTableCellUpdated(3, 14);
	}

	public void setPvFactor(Double value) {
		data.get(4).set(14, value);
		fireTableCellUpdated(4, 14);
	}

}
