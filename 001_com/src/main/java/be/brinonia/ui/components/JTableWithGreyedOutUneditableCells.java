/*
 * Overrides only the per-cell render step of a JTable built on the given model, asking
 * isCellEditable for each cell.
 */
package be.brinonia.ui.components;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * A table that shows the cells that cannot be edited on a grey background.
 */
public class JTableWithGreyedOutUneditableCells extends JTable {

	private static final long serialVersionUID = 2379648915337419240L;

	private static final Color UNEDITABLE_BACKGROUND = new Color(230, 230, 230);

	public JTableWithGreyedOutUneditableCells(TableModel model) {
		super(model);
	}

	@Override
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		Component component = super.prepareRenderer(renderer, row, column);
		// Renderers are shared stamps, so the background is also set for editable cells; otherwise
		// grey would carry over to the next cell drawn. Selected cells keep the colour the
		// renderer chose.
		if (!isCellSelected(row, column)) {
			component.setBackground(isCellEditable(row, column) ? getBackground() : UNEDITABLE_BACKGROUND);
		}
		return component;
	}
}
