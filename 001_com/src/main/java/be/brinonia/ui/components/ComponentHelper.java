/*
 * Static Swing helpers that are never instantiated. They detach and reattach combo box listeners
 * so items or the selection can change without firing events, and they install editors, renderers
 * and document filters. They also expand tree rows and build plain input and read-only feedback
 * text fields. The silent methods rely on the remove methods returning the arrays they detached,
 * which the add methods then reattach.
 */
package be.brinonia.ui.components;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

public class ComponentHelper {

	private ComponentHelper() {
	}

	public static void addAllItemListeners(ItemListener[] itemListeners, JComboBox comboBox) {
		for (ItemListener itemListener : itemListeners) {
			comboBox.addItemListener(itemListener);
		}
	}

	/**
	 * Returns the detached listeners so the caller can put them back; the array is fetched once,
	 * before the loop removes anything.
	 */
	public static ItemListener[] removeAllItemListeners(JComboBox comboBox) {
		ItemListener[] itemListeners = comboBox.getItemListeners();
		for (ItemListener itemListener : itemListeners) {
			comboBox.removeItemListener(itemListener);
		}
		return itemListeners;
	}

	public static void addAllActionListeners(ActionListener[] actionListeners, JComboBox comboBox) {
		for (ActionListener actionListener : actionListeners) {
			comboBox.addActionListener(actionListener);
		}
	}

	public static ActionListener[] removeAllActionListeners(JComboBox comboBox) {
		ActionListener[] actionListeners = comboBox.getActionListeners();
		for (ActionListener actionListener : actionListeners) {
			comboBox.removeActionListener(actionListener);
		}
		return actionListeners;
	}

	/**
	 * Clearing and adding items can fire selection events to the attached listeners; the silent
	 * variant avoids that. An empty array leaves the box empty.
	 */
	public static void replaceComboboxValues(JComboBox comboBox, Object[] items) {

		comboBox.removeAllItems();

		for (Object item : items) {
			comboBox.addItem(item);
		}
	}

	/**
	 * Listeners are off for the whole replacement, so they see none of the events from clearing
	 * and refilling and are not told about the new selection.
	 */
	public static void silentReplaceComboboxValues(JComboBox comboBox, Object[] items) {

		ActionListener[] actionListeners = removeAllActionListeners(comboBox);
		ItemListener[] itemListeners = removeAllItemListeners(comboBox);

		replaceComboboxValues(comboBox, items);

		// Reassign Listeners
		addAllActionListeners(actionListeners, comboBox);
		addAllItemListeners(itemListeners, comboBox);

	}

	/**
	 * The same detach-and-reattach pattern around setSelectedItem, so a selection made in code
	 * does not run the handlers a user selection would.
	 */
	public static void silentSetComboboxValue(JComboBox comboBox,
	        Object value) {

		ActionListener[] actionListeners = removeAllActionListeners(comboBox);
		ItemListener[] itemListeners = removeAllItemListeners(comboBox);

		comboBox.setSelectedItem(value);
		// Reassign Listeners
		addAllActionListeners(actionListeners, comboBox);
		addAllItemListeners(itemListeners, comboBox);

	}

	public static void replaceComboboxValues(JComboBox comboBox, List<?> items) {
		replaceComboboxValues(comboBox, items.toArray());
	}

	public static void silentReplaceComboboxValues(JComboBox comboBox,
												   List<?> items) {
		silentReplaceComboboxValues(comboBox, items.toArray());
	}

	/**
	 * getRowCount is read again on each pass, so rows revealed by expanding a node are visited too
	 * and every descendant ends up expanded.
	 */
	public static void expandAllRows(JTree tree) {
		for (int row = 0; row < tree.getRowCount(); row++) {
			tree.expandRow(row);
		}
	}

	/**
	 * Sets a document filter to a textfied
	 * @param textField
	 * @param documentFilter
	 */
	public static void setDocumentFilter(JTextField textField, DocumentFilter documentFilter) {
		// Only an AbstractDocument accepts a filter; any other document type raises
		// IllegalArgumentException naming its class.
		Document document = textField.getDocument();
		if (document instanceof AbstractDocument) {
			AbstractDocument doc = (AbstractDocument) document;
			doc.setDocumentFilter(documentFilter);
		} else {
			throw new IllegalArgumentException(
					"Cannot set a document filter on the textfield's document. " + document.getClass().toString() + " is not a AbstractDocument.");
		}
	}

	/**
	 * Wraps the combo box in a DefaultCellEditor. The column is an index into the table's column
	 * model, so it follows view order after columns are moved.
	 */
	public static void setTableCellEditor(JTable table, int column, JComboBox combobox) {
		table.getColumnModel().getColumn(column).setCellEditor(new DefaultCellEditor(combobox));
	}
	
	/**
	 * Set a TableCellRender to a table column
	 * @param table
	 * @param column
	 * @param cellRenderer
	 */
	public static void setTableCellRenderer(JTable table, int column, TableCellRenderer cellRenderer) {
		table.getColumnModel().getColumn(column).setCellRenderer(cellRenderer);
	}
	
	/**
	 * Set a {@link TableCellEditor} to a table column
	 * @param table
	 * @param column
	 * @param editor
	 */
	public static void setTableCellEditor(JTable table, int column, TableCellEditor editor) {
		table.getColumnModel().getColumn(column).setCellEditor(editor);
	}

	/**
	 * Create a NumberInput field. The text will align on the right.
	 * @return
	 */
	public static JTextField createNumberInputJTextField() {
		JTextField textField = createInputJTextField();

		// TRAILING puts the text on the right in left-to-right orientation and on the left in
		// right-to-left orientation.
		textField.setHorizontalAlignment(JTextField.TRAILING);

		return textField;
	}

	/**
	 * Create a TextInput field(input is unrestricted). The text will align on the left.
	 * @return
	 */
	public static JTextField createTextInputJTextField() {
		JTextField textField = createInputJTextField();

		textField.setHorizontalAlignment(JTextField.LEADING);

		return textField;
	}

	/**
	 * Shared base for the input fields: an editable JTextField with no filter.
	 */
	private static JTextField createInputJTextField() {
		JTextField textField = new JTextField();
		return textField;
	}

	/**
	 * Create a NumberFeedbackJTextField (readonly). The text will align on the right.
	 * @return
	 */
	public static JTextField createNumberFeedbackJTextField() {
		JTextField textField = createFeedbackJTextField();

		textField.setHorizontalAlignment(JTextField.TRAILING);


		return textField;
	}

	/**
	 * Create a TextFeedbackJTextField (readonly). The text will align on the left.
	 * @return
	 */
	public static JTextField createTextFeedbackJTextField() {
		JTextField textField = createFeedbackJTextField();
		textField.setHorizontalAlignment(JTextField.LEADING);

		return textField;
	}

	/**
	 * Feedback fields are made non-editable so they only display values.
	 */
	private static JTextField createFeedbackJTextField() {
		JTextField textField = new JTextField();
		textField.setEditable(false);
		return textField;
	}
}
