/*
 * Swing view of the variable-size grate dialog. It builds a JGoodies form with identity fields,
 * four number fields with units, a controllable box and the U-value controls. Each number field's
 * document listener tells the presenter that the field changed. The Q1 fields also ask the
 * presenter for a range check when they lose focus. Values pass through componentHelper in both
 * directions. Error messages go to the owning application window's status reporter rather than
 * into the dialog. setPresenter must be called before any typing, because the listeners call the
 * presenter.
 */
package be.brinonia.epb.library.global.supplygrate.ui.impl;

import be.brinonia.epb.library.global.supplygrate.ui.VariableSizeSupplyGrateDetailsDialogPresenter;
import be.brinonia.epb.library.global.supplygrate.ui.VariableSizeSupplyGrateDetailsDialogView;
import be.brinonia.ui.FieldEmptyDocumentAdapter;

import com.talmerex.epb.views.application.ApplicationWindow;
import com.talmerex.epb.views.application.MainView;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class VariableSizeSupplyGrateDetailsDialogViewImpl extends SupplyGrateDetailsDialogViewImpl<VariableSizeSupplyGrateDetailsDialogPresenter> implements VariableSizeSupplyGrateDetailsDialogView {
	
	private static final long serialVersionUID = 2009313484426313845L;
	private JTextField l0At2PaField;
	private JTextField l0At10PaField;
	private JTextField q1At10PaField;
	private JTextField q1At2PaField;
	/**
	 * Kept to reach the status reporter; it must be an ApplicationWindow, or setErrorMessage fails
	 * its cast.
	 */
	private Frame parentFrame;
	
	public VariableSizeSupplyGrateDetailsDialogViewImpl(Frame parent) {
		super(parent);
		parentFrame = parent;
	}

	@Override
	public void setPresenter(VariableSizeSupplyGrateDetailsDialogPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	protected JPanel createContent() {
		// Seven columns separated by 4dlu gaps: a growing label column, two 40dlu field columns
		// and a unit column at its preferred size. Rows start empty and are added by the builder
		// as content is appended.
		FormLayout layout = new FormLayout(
				"left:50dlu:grow, 4dlu, 40dlu, 4dlu, 40dlu, 4dlu, left:pref",
				"");

		DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		// With no gap between lines, section spacing comes only from the paragraph gap rows.
		builder.setLineGapSize(Sizes.dluY(0));

		// The label goes in column 1 and the field spans columns 3 to 5.
		builder.append("Naam:", createNameTextField(), 3);
		builder.nextRow();

		builder.append("Merk:", createManufacturerTextField(), 3);
		builder.nextRow(); 

		builder.append("Product-ID:", createProductIdTextField(), 3);
		builder.nextRow(); // use short row to create a section gap
		
		builder.appendParagraphGapRow();
		builder.nextRow();

		// The label spans columns 1 to 3, the field takes column 5 and the unit column 7. The next
		// append then wraps to a new line, so no nextRow is needed.
		builder.append(new JLabel("Q1,2Pa:"), 3);
		builder.append(createQ1At2PaTextField());
		builder.append("[m\u00B3h/m]");

		builder.append(new JLabel("L0,2Pa:"), 3);
		builder.append(createL0At2PaTextField());
		builder.append("[m]");

		builder.append(new JLabel("Q1,10Pa:"), 3);
		builder.append(createQ1At10PaTextField());
		builder.append("[m\u00B3h/m]");

		builder.append(new JLabel("L0,10Pa:"), 3);
		builder.append(createL0At10PaTextField());
		builder.append("[m]");

		builder.append(createControllableCheckBox(), 3);


		builder.nextRow(); // use short row to create a section gap
		builder.appendParagraphGapRow();
		builder.nextRow();

		builder.append(createUValueKnownCheckBox(), 3);
		builder.append(createUValueTextField());
		builder.append("[W/m\u00B2K]");

		return builder.getPanel();
	}

	private JTextField createL0At2PaTextField() {
		l0At2PaField = componentHelper.createNumberInputJTextField();
		l0At2PaField.setName("l0At2Pa_field");
		// The empty flag is ignored; the presenter recomputes completeness from the view itself on
		// every change.
		l0At2PaField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.l0At2PaChanged();
			}
		});
		return l0At2PaField;
	}

	private JTextField createL0At10PaTextField() {
		l0At10PaField = componentHelper.createNumberInputJTextField();
		l0At10PaField.setName("l0At10Pa_field");
		l0At10PaField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.l0At10PaChanged();
			}
		});
		return l0At10PaField;
	}

	private JTextField createQ1At10PaTextField() {
		q1At10PaField = componentHelper.createNumberInputJTextField();
		q1At10PaField.setName("q1At10Pa_field");
		q1At10PaField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.q1At10PaChanged();
			}
		});
		// The range check runs when the user leaves the field, not on each keystroke, so a partly
		// typed value is not rejected.
		q1At10PaField.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				presenter.evaluateQ1At10PaValue();
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				
			}
		});
		return q1At10PaField;
	}

	private JTextField createQ1At2PaTextField() {
		q1At2PaField = componentHelper.createNumberInputJTextField();
		q1At2PaField.setName("q1At2Pa_field");
		q1At2PaField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.q1At2PaChanged();
			}
		});
		q1At2PaField.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				presenter.evaluateQ1At2PaValue();
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				
			}
		});
		return q1At2PaField;
	}

	@Override
	public Double getL0At10Pa() {
		// The presenter treats a null result as a missing value in isDataComplete.
		return componentHelper.getDouble(l0At10PaField);
	}

	@Override
	public Double getL0At2Pa() {
		return componentHelper.getDouble(l0At2PaField);
	}

	@Override
	public Double getQ1At10Pa() {
		return componentHelper.getDouble(q1At10PaField);
	}

	@Override
	public Double getQ1At2Pa() {
		return componentHelper.getDouble(q1At2PaField);
	}

	@Override
	public void setL0At10Pa(Double l0at10Pa) {
		componentHelper.setNumber(l0At10PaField, l0at10Pa);
	}

	@Override
	public void setL0At2Pa(Double l0at2Pa) {
		componentHelper.setNumber(l0At2PaField, l0at2Pa);
	}

	@Override
	public void setQ1At10Pa(Double q1at10Pa) {
		componentHelper.setNumber(q1At10PaField, q1at10Pa);
		
	}

	@Override
	public void setQ1At2Pa(Double q1at2Pa) {
		componentHelper.setNumber(q1At2PaField, q1at2Pa);
		
	}
	
	@Override
	public void setErrorMessage(String status) {
		// The dialog's owner frame is the application window whose main view holds the status
		// reporter.
		ApplicationWindow applicationWindow = (ApplicationWindow) parentFrame;
		MainView mainView = applicationWindow.getMainView();
		// Null clears the status line; any other text is displayed there.
		if(status != null) {
			mainView.getStatusReporter().displayStatus(status);
		} else {
			mainView.getStatusReporter().clear();
		}
		
	}

	
}
