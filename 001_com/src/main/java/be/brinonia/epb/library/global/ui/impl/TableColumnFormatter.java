/*
 * Declares one operation that applies format strings, keyed by column index, to a table.
 */
package be.brinonia.epb.library.global.ui.impl;

import java.util.Map;

import javax.swing.JTable;

public interface TableColumnFormatter {
	void setTableColumnFormats(JTable table, Map<Integer, String> columnFormats);
}
