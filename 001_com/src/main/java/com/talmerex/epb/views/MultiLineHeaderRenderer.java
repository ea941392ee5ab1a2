/*
 * Renders a header cell as a JList whose items are the lines of the header value.
 */
package com.talmerex.epb.views;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Column header renderer that shows each "\n"-separated part of the header value on its own line,
 * centred, with the colours, font and border of the table header. One instance may serve all
 * columns of a table.
 */
public class MultiLineHeaderRenderer extends JList implements TableCellRenderer {

	public MultiLineHeaderRenderer() {
		setOpaque(true);
		// Taken from the look and feel once, at construction.
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		// Each item is drawn by a centred label, so every line is centred on its own.
		DefaultListCellRenderer renderer = new DefaultListCellRenderer();
		renderer.setHorizontalAlignment(SwingConstants.CENTER);
		setCellRenderer(renderer);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Copied on every call, so changes to the header's colours or font are followed; without a
		// table the previous values stay.
		if (table != null) {
			JTableHeader header = table.getTableHeader();
			if (header != null) {
				setForeground(header.getForeground());
				setBackground(header.getBackground());
				setFont(header.getFont());
			}
		}
		String text = (value == null) ? "" : value.toString();
		// split drops trailing empty parts: "Width\n(m)" gives two lines, "Width\n" one, and a
		// null value one empty line.
		setListData(text.split("\n"));
		return this;
	}
}
