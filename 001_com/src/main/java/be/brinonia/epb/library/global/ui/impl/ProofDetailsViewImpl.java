/*
 * Builds a titled form for proof details: a reference field, a numeric page-count field and an
 * optional free-text area, with blank text read back as null. setPresenter and setComponentHelper
 * must be called before init(), because the helper creates the page-count field and both document
 * listeners call the presenter. Emptiness of the two required fields goes to the presenter as the
 * user types, while the values themselves are read only when the getters are called.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ui.ProofDetailsPresenter;
import be.brinonia.epb.library.global.ui.ProofDetailsView;
import be.brinonia.ui.FieldEmptyDocumentAdapter;
import be.brinonia.ui.components.ComponentHelperBean;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Component;

import javax.annotation.PostConstruct;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

public class ProofDetailsViewImpl extends JPanel implements ProofDetailsView {
	private static final long serialVersionUID = -4799179491985546463L;
	
	private JTextField proofReferenceField;
	private JTextField proofNumberOfPages;
	private ProofDetailsPresenter presenter;
	private ComponentHelperBean componentHelper;
	private JTextArea proofOptionalInfoField;

	public void setPresenter(ProofDetailsPresenter presenter) {
		this.presenter = presenter;
	}
	
	public void setComponentHelper(ComponentHelperBean componentHelper) {
		this.componentHelper = componentHelper;
	}

	@PostConstruct
	public void init() {
		add(createContent());
	}
	
	private Component createContent() {
		// Three columns: a growing, left-aligned label column of 80dlu and two 40dlu field
		// columns, with 4dlu gaps between them; rows are added as components are appended.
		FormLayout layout = new FormLayout("left:80dlu:grow, 4dlu, 40dlu, 4dlu, 40dlu", "");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setBorder(BorderFactory.createTitledBorder("Staving"));
		builder.setLineGapSize(Sizes.dluY(0));
		
		// Row one holds the label and the reference field spanning columns 3 to 5. Row two holds
		// the page label across columns 1 to 3 and the page field in column 5. The info label and
		// the text area then each span all five columns on their own rows.
		builder.append("Referentie stavingstuk:", createProofReferenceField(), 3);
		builder.append(new JLabel("Aantal pagina's:"), 3);
		builder.append(createProofNumberOfPagesField());
		builder.append(new JLabel("Verdere uitleg (optioneel):"), 5);
		builder.append(createProofOptionalInfoField(), 5);
		
		return builder.getPanel();
	}

	private JScrollPane createProofOptionalInfoField() {
		// Five visible rows of 20 columns; line wrap together with no horizontal scrollbar makes
		// long text wrap instead of scrolling sideways.
		proofOptionalInfoField = new JTextArea(5, 20);
		proofOptionalInfoField.setLineWrap(true);
		JScrollPane scrollPane = new JScrollPane(proofOptionalInfoField);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		
		return scrollPane;
	}
	
	private JTextField createProofReferenceField() {
		proofReferenceField = new JTextField();
		proofReferenceField.setName("reference_field");
		proofReferenceField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.referenceIsEmpty(empty);
			}
		});
		
		return proofReferenceField;
	}
	
	private JTextField createProofNumberOfPagesField() {
		// componentHelper must already be set, because it creates this field; getNumberOfPages and
		// setNumberOfPages also read and write the field through the helper.
		proofNumberOfPages = componentHelper.createNumberInputJTextField();
		proofNumberOfPages.setName("numberOfPages_field");
		proofNumberOfPages.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.numberOfPagesIsEmpty(empty);
			}
		});
		
		return proofNumberOfPages;
	}
	
	@Override
	public Integer getNumberOfPages() {
		return componentHelper.getInteger(proofNumberOfPages);
	}

	@Override
	public String getReference() {
		// Blank or whitespace-only text becomes null, which ProofDetailsPresenterImpl treats as a
		// missing reference.
		return StringUtils.stripToNull(proofReferenceField.getText());
	}

	@Override
	public String getOptionalInfo() {
		// The same stripping applies here, so an empty explanation comes back as null.
		return StringUtils.stripToNull(proofOptionalInfoField.getText());
	}

	@Override
	public void setNumberOfPages(Integer numberOfPages) {	
		componentHelper.setInteger(proofNumberOfPages, numberOfPages);
	}

	@Override
	public void setOptionalInfo(String optionalInfo) {
		proofOptionalInfoField.setText(optionalInfo);
	}

	@Override
	public void setReference(String reference) {
		proofReferenceField.setText(reference);
	}
	
}
