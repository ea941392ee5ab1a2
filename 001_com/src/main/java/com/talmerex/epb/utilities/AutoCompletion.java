/*
 * Replaces the combo editor's document so that every insertion triggers a lookup among the model's
 * items. A match becomes the model's selection and the editor text, with the untyped tail
 * selected. The selecting flag blocks the edits the combo box makes while its selection changes,
 * and setText writes through the parent's methods, so it never starts a lookup itself.
 */
package com.talmerex.epb.utilities;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Completes the text typed in an editable combo box with the first item that starts with it
 * (ignoring case), selects that item, and marks the completed part so that further typing
 * replaces it. Text that matches no item stays as typed.
 */
public class AutoCompletion extends PlainDocument {

	private JComboBox comboBox;

	private JTextComponent editor;

	/** Set while the document itself changes the text, so that no new lookup starts. */
	private boolean selecting = false;

	/**
	 * Private so that a completion is only created by enable, which also installs it.
	 */
	private AutoCompletion(JComboBox comboBox) {
		this.comboBox = comboBox;
		this.editor = (JTextComponent) comboBox.getEditor().getEditorComponent();
	}

	/**
	 * Installs the completion on the combo box. The box must be editable with a text component as
	 * its editor.
	 */
	public static void enable(JComboBox comboBox) {
		AutoCompletion completion = new AutoCompletion(comboBox);
		Object selected = comboBox.getSelectedItem();
		// The new document starts empty, so the current selection's text is copied in afterwards.
		completion.editor.setDocument(completion);
		if (selected != null) {
			completion.setText(selected.toString());
		}
	}

	@Override
	public void remove(int offs, int len) throws BadLocationException {
		// While the model's selection changes, the combo box may rewrite its editor; those edits
		// are dropped so the text stays until setText writes the match.
		if (selecting) {
			return;
		}
		super.remove(offs, len);
	}

	@Override
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (selecting) {
			return;
		}
		super.insertString(offs, str, a);
		Object item = lookupItem(getText(0, getLength()));
		// With no match the typed text stays and the model's selection is left as it was.
		if (item != null) {
			selecting = true;
			comboBox.getModel().setSelectedItem(item);
			selecting = false;
			// With items "Oak" and "Olive" and nothing selected, typing "o" at offset 0 finds
			// "Oak"; the text becomes "Oak", the caret goes to 3 and is moved back to 1, leaving
			// "ak" selected, so typing "l" next gives "ol" and finds "Olive".
			setText(item.toString());
			editor.setCaretPosition(getLength());
			editor.moveCaretPosition(offs + str.length());
		}
	}

	private void setText(String text) {
		try {
			super.remove(0, getLength());
			super.insertString(0, text, null);
		} catch (BadLocationException e) {
			// Offsets 0 and the current length are always valid, so the checked exception is
			// turned into an unchecked one.
			throw new RuntimeException(e.toString());
		}
	}

	private Object lookupItem(String pattern) {
		// Both sides are lower-cased, so matching ignores case; an empty pattern matches any item.
		String prefix = pattern.toLowerCase();
		ComboBoxModel model = comboBox.getModel();
		// The selected item is kept while it still matches, so an item chosen from the list is not
		// replaced by an earlier one with the same start.
		Object selected = model.getSelectedItem();
		if (selected != null && selected.toString().toLowerCase().startsWith(prefix)) {
			return selected;
		}
		for (int i = 0; i < model.getSize(); i++) {
			Object item = model.getElementAt(i);
			if (item != null && item.toString().toLowerCase().startsWith(prefix)) {
				return item;
			}
		}
		return null;
	}
}
