/*
 * Places a label and one text field side by side, reports changes in the field's emptiness to the
 * presenter, and returns the trimmed name. setLibraryItem and setPresenter must be called before
 * init(), which fixes the label text and wires up the listener.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsPresenter;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;
import be.brinonia.ui.FieldEmptyDocumentAdapter;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

public class LibraryItemNameDetailsViewImpl extends JPanel implements LibraryItemNameDetailsView {
	private static final long serialVersionUID = 6459030295408274839L;
	
	private LibraryItemNameDetailsPresenter presenter;

	private JTextField nameField;
	private String item;

	public void setPresenter(LibraryItemNameDetailsPresenter presenter) {
		this.presenter = presenter;
	}
	
	public void setLibraryItem(String item) {
		this.item = item;
	}

	public void init() {
		setLayout(new GridLayout(0, 2));
		add(new JLabel("Naam " + item + ":"));
		nameField = new JTextField(20);
		nameField.setName("libraryItemName");
		nameField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.setNameEmpty(empty);
			}
		});
		
		add(nameField);
	}

	@Override
	public String getLibraryItemName() {
		// Strips surrounding whitespace and turns blank input into null: "  Wall " gives "Wall",
		// and "   " gives null.
		return StringUtils.stripToNull(nameField.getText());
	}

	@Override
	public void setLibraryItemName(String name) {
		nameField.setText(name);
		
	}
}
