/*
 * Turns every document change event into one call that tells the subclass whether the document now
 * has zero length, for example after the last character is deleted.
 */
package be.brinonia.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public abstract class FieldEmptyDocumentAdapter implements DocumentListener {

	@Override
	public void changedUpdate(DocumentEvent e) {
		fieldIsEmpty(e);
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		fieldIsEmpty(e);
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		fieldIsEmpty(e);
	}

	private void fieldIsEmpty(DocumentEvent e){
		fieldIsEmpty(e.getDocument().getLength() == 0);
	}

	public abstract void fieldIsEmpty(boolean empty);
}
