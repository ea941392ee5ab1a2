/*
 * Keeps one JComboBox per MaterialGroupOrManufacturer and, for each edit, picks the box keyed by
 * the value in the cell to the left. A shared listener on every mapped box ends editing when that
 * box fires an action. The table then reads the chosen item from whichever box was handed out
 * last.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Edits a cell with the combo box that belongs to the material group or manufacturer in the
 * column before it, so each row offers only the materials or product ids of its own group.
 */
public class MultiComboboxTableCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = -1856425702398713645L;

	private final Map<MaterialGroupOrManufacturer, JComboBox> comboboxes;
	private JComboBox currentCombobox = new JComboBox();

	public MultiComboboxTableCellEditor(Map<MaterialGroupOrManufacturer, JComboBox> comboboxes) {
		// The map reference is stored as given, so a box added to it later gets no stop-editing
		// listener.
		this.comboboxes = comboboxes;
		ActionListener stopEditingListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				stopCellEditing();
			}
		};
		for (JComboBox combobox : comboboxes.values()) {
			combobox.addActionListener(stopEditingListener);
		}
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// This needs a column to the left. A value with no entry in the map gives null, and the
		// row is then edited with a fresh empty box that has no listener.
		JComboBox combobox = comboboxes.get(table.getValueAt(row, column - 1));
		currentCombobox = combobox != null ? combobox : new JComboBox();
		currentCombobox.setSelectedItem(value);
		return currentCombobox;
	}

	@Override
	public Object getCellEditorValue() {
		return currentCombobox.getSelectedItem();
	}
}
