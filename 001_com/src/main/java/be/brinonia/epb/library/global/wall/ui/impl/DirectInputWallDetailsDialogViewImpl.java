/*
 * Builds the Swing content of the direct-input wall dialog: a name section labelled "muur", a
 * proof section and a labelled U-value field, stacked vertically. Most getters and setters forward
 * to the two embedded sub-views, so the presenter sees one flat view. The U-value field reports
 * whether it is empty to the presenter on every document change, and the helper's filter restricts
 * it to numbers. setComponentHelper and setPresenter must both be called before getContent builds
 * the field, since the field's setup and listener use them.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.ui.impl.ApproveCancelViewImpl;
import be.brinonia.epb.library.global.ui.impl.LibraryItemNameDetailsViewImpl;
import be.brinonia.epb.library.global.ui.impl.ProofDetailsViewImpl;
import be.brinonia.epb.library.global.wall.ui.DirectInputWallDetailsDialogPresenter;
import be.brinonia.epb.library.global.wall.ui.DirectInputWallDetailsDialogView;
import be.brinonia.ui.FieldEmptyDocumentAdapter;
import be.brinonia.ui.components.ComponentHelperBean;

import java.awt.Component;
import java.awt.GridLayout;

import javax.annotation.Resource;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.Document;

public class DirectInputWallDetailsDialogViewImpl extends
		ApproveCancelViewImpl implements DirectInputWallDetailsDialogView {

	private static final long serialVersionUID = -4068977817764458895L;
	private LibraryItemNameDetailsViewImpl nameDetailsView;
	private ProofDetailsViewImpl proofDetailsView;
	private DirectInputWallDetailsDialogPresenter presenter;
	private JTextField uValueField;
	private ComponentHelperBean componentHelper;

	/**
	 * The sub-views exist from construction so that setPresenter and setComponentHelper can
	 * forward to them whenever injection happens.
	 */
	public DirectInputWallDetailsDialogViewImpl() {
		nameDetailsView = new LibraryItemNameDetailsViewImpl();
		proofDetailsView = new ProofDetailsViewImpl();
	}

	@Override
	public void setPresenter(DirectInputWallDetailsDialogPresenter presenter) {
		this.presenter = presenter;
		// Both sub-views report their field changes straight to the same dialog presenter.
		this.nameDetailsView.setPresenter(presenter);
		this.proofDetailsView.setPresenter(presenter);
	}

	@Resource
	public void setComponentHelper(ComponentHelperBean componentHelper) {
		this.componentHelper = componentHelper;
		this.proofDetailsView.setComponentHelper(componentHelper);
	}

	@Override
	protected Component getContent() {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));
		nameDetailsView.setLibraryItem("muur");
		nameDetailsView.init();
		panel.add(nameDetailsView);

		proofDetailsView.init();
		panel.add(proofDetailsView);
		createUValueField();
		JPanel uPanel = new JPanel();
		uPanel.setLayout(new GridLayout(0, 2));
		uPanel.add(new JLabel("Indicatieve U-waarde:"));
		uPanel.add(uValueField);
		panel.add(uPanel);
		return panel;
	}

	private void createUValueField() {
		uValueField = new JTextField();
		uValueField.setName("wallUValue");
		Document document = uValueField.getDocument();
		// Fires on every insert or removal, so the approve button follows the field as the user
		// types.
		document.addDocumentListener(new FieldEmptyDocumentAdapter() {
			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.wallUValueIsEmpty(empty);
			}
		});
		// Reads componentHelper, so content creation fails if the helper was never injected.
		componentHelper.setNumbersOnlyDocumentFilter(uValueField);
	}

	@Override
	public String getLibraryItemName() {
		return nameDetailsView.getLibraryItemName();
	}

	@Override
	public void setLibraryItemName(String name) {
		nameDetailsView.setLibraryItemName(name);
	}

	@Override
	public String getWallType() {
		// Fixed value, because this dialog offers no choice of wall type.
		return "EXTERIOR_WALL";
	}

	@Override
	public Double getWallUValue() {
		return componentHelper.getDouble(uValueField);
	}

	@Override
	public void setWallUValue(Double uValue) {
		componentHelper.setNumber(uValueField, uValue, 100);
	}

	@Override
	public Integer getNumberOfPages() {
		return proofDetailsView.getNumberOfPages();
	}

	@Override
	public String getReference() {
		return proofDetailsView.getReference();
	}

	@Override
	public String getOptionalInfo() {
		// The dialog has no optional-info field, so reads give null and setOptionalInfo below
		// ignores its argument.
		return null;
	}

	@Override
	public void setNumberOfPages(Integer numberOfPages) {
		proofDetailsView.setNumberOfPages(numberOfPages);
	}

	@Override
	public void setOptionalInfo(String optionalInfo) {
	}

	@Override
	public void setReference(String reference) {
		proofDetailsView.setReference(reference);
	}

	@Override
	public void setComponentEnabled(String componentName, Boolean enable) {
		// nothing to do

	}
}
