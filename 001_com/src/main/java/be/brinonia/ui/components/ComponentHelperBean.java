package be.brinonia.ui.components;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Holds the number formats and the combo box UI factory. numberFormat must be set before any
 * number method is used. NumberFormat is not synchronized, and the three-argument setNumber
 * changes it for the duration of the call.
 */
public class ComponentHelperBean {

	public static final int MAX_FRACTION_DIGITS = 100;

	private NumberFormat numberFormat;
	private NumberFormat exponentialNumberFormat;
	private ComboBoxUIFactory comboboxUIFactory;

	/**
	 * Sets a comboBoxUI facotory
	 * @param comboboxUIFactory
	 */
	public void setComboboxUIFactory(ComboBoxUIFactory comboboxUIFactory){
		this.comboboxUIFactory = comboboxUIFactory;
	}

	/**
	 * sets the number format used within the Helper.
	 * NumberFormat.getNumberInstance(), is advised
	 * @param numberFormat
	 */
	public void setNumberFormat(NumberFormat numberFormat) {
		this.numberFormat = numberFormat;
	}

	/**
	 * Set the {@link NumberFormat} used to format numbers to
	 * exponential notation.
	 * @param numberFormat
	 */
	public void setExponentialNumberFormat(NumberFormat numberFormat) {
		this.exponentialNumberFormat = numberFormat;
	}

	/**
	 * Returns the parsed number or null, of the textfield if a ParseException occurs.
	 * @param textField
	 * @return
	 */
	public Number getNumber(JTextField textField) {
		try {
			// parse reads only a leading number: "12abc" gives 12, while empty text throws
			// ParseException and gives null.
			return numberFormat.parse(textField.getText());
		} catch (ParseException e) {
			return null;
		}
	}

	public void setNumber(JTextField textField, Number value) {
		// A null value clears the field.
		textField.setText(value != null ? numberFormat.format(value) : null);
	}

	/**
	 * Sets the number with at most the given number of fraction digits.
	 * @param textField
	 * @param value
	 * @param fractionDigits the maximum number of fraction digits
	 */
	public void setNumber(JTextField textField, Number value, int fractionDigits) {
		// Both limits are saved because lowering the maximum also lowers the minimum: min 2, max
		// 4, called with 0 leaves min 0, and both are restored afterwards.
		int maximumFractionDigits = numberFormat.getMaximumFractionDigits();
		int minimumFractionDigits = numberFormat.getMinimumFractionDigits();

		numberFormat.setMaximumFractionDigits(fractionDigits);

		textField.setText(value != null ? numberFormat.format(value) : null);

		numberFormat.setMinimumFractionDigits(minimumFractionDigits);
		numberFormat.setMaximumFractionDigits(maximumFractionDigits);
	}

	/**
	 * Sets an Integer without any fraction digits.<br>
	 * value will be rounded automatically.
	 * @param textField
	 * @param value
	 */
	public void setInteger(JTextField textField, Integer value) {
		setNumber(textField, value, 0);
	}

	/**
	 * Returns the value of the textfield as a double if possible, if not
	 * null will be returned.
	 *
	 * @param textField
	 * @return the parsed double or null.
	 */
	public Double getDouble(JTextField textField) {
		Number value = getNumber(textField);

		// parse may return a Long or a Double; both become a double.
		return value != null ? value.doubleValue() : null;
	}

	/**
	 * Returns the value of the textfield as a Integer if possible, if not
	 * null will be returned.
	 *
	 * @param textField
	 * @return the parsed integer or null.
	 */
	public Integer getInteger(JTextField textField) {
		Number value = getNumber(textField);

		// intValue drops the fraction ("2.9" gives 2), and a Long beyond int range wraps:
		// 3000000000 gives -1294967296.
		return value != null ? value.intValue() : null;
	}

	/**
	 * Sets a document filter on the input field. it will only allow 'numbers' to be entered
	 * in the field, not other 'symbols' that will cause a parseException.
	 * @param textField
	 */
	public void setNumbersOnlyDocumentFilter(JTextField textField) {
		// The filter keeps the format passed here; a later setNumberFormat on this bean does not
		// change it.
		NumbersOnlyDocumentFilter filter = new NumbersOnlyDocumentFilter();
		filter.setNumberFormat(numberFormat);

		ComponentHelper.setDocumentFilter(textField, filter);
	}

	/**
	 * Sets a number value on a textfield base on the exponentialNumberFormat.
	 * @see #setExponentialNumberFormat(java.text.NumberFormat)
	 * @param textField
	 * @param value
	 */
	public void setExponentialNumber(JTextField textField, Number value) {
		// exponentialNumberFormat must be set first.
		textField.setText(value != null ? exponentialNumberFormat.format(value) : null);
	}

	public JTextField createNumberInputJTextField() {
		JTextField textField = createInputJTextField();
		textField.setHorizontalAlignment(JTextField.TRAILING);
		setNumbersOnlyDocumentFilter(textField);

		return textField;
	}

	/**
	 * Create a number input <code>JTextfield</code> whose selection replacement throws an
	 * IllegalArgumentException when the document rejects the location.
	 * @return
	 */
	public JTextField createNumberInputJTextFieldWithFeedback() throws IllegalArgumentException {
		// Same filter as the plain number field; only the handling of an invalid position differs.
		JTextField textField = createInputjTextFieldWithFeedback();
		textField.setHorizontalAlignment(JTextField.TRAILING);
		setNumbersOnlyDocumentFilter(textField);

		return textField;
	}

	public static JTextField createTextInputJTextField() {
		JTextField textField = createInputJTextField();
		textField.setHorizontalAlignment(JTextField.LEADING);

		return textField;
	}

	/**
	 * The field is not editable, but the filter still applies to programmatic setText.
	 */
	public JTextField createNumberFeedbackJTextField() {
		JTextField textField = createFeedbackJTextField();
		textField.setHorizontalAlignment(JTextField.TRAILING);
		setNumbersOnlyDocumentFilter(textField);

		return textField;
	}

	public static JTextField createTextFeedbackJTextField() {
		JTextField textField = createFeedbackJTextField();
		textField.setHorizontalAlignment(JTextField.LEADING);

		return textField;
	}

	private static JTextField createInputjTextFieldWithFeedback() throws IllegalArgumentException {
		JTextField textField = new JTextField() {

			private static final long serialVersionUID = 8379096704265645996L;

			@Override
			public void replaceSelection(String content) {
				Document doc = getDocument();
				if (doc != null) {
					try {
						// Dot and mark swap with the selection direction, so min and max give the
						// range.
						int startPos = Math.min(getCaret().getDot(), getCaret().getMark());
						int endPos = Math.max(getCaret().getDot(), getCaret().getMark());
						// replace sends the removal and insertion through the document filter as
						// one step.
						if (doc instanceof AbstractDocument) {
							((AbstractDocument) doc).replace(startPos, endPos - startPos, content, null);
						} else {
							// Without AbstractDocument the selection is removed first, then the
							// text is inserted at its start.
							if (startPos != endPos) {
								doc.remove(startPos, endPos - startPos);
							}
							if (content != null && content.length() > 0) {
								doc.insertString(startPos, content, null);
							}
						}
					} catch (BadLocationException e) {
						// The inherited replaceSelection only gives error feedback; this rethrows
						// as an unchecked exception.
						throw new IllegalArgumentException("Invalid input", e);
					}
				}
			}
		};

		return textField;
	}

	private static JTextField createInputJTextField() {
		JTextField textField = new JTextField();
		return textField;
	}

	private static JTextField createFeedbackJTextField() {
		JTextField textField = new JTextField();
		textField.setEditable(false);
		return textField;
	}

	public JComboBox createCombobox(String name) {
		JComboBox comboBox = createCombobox();
		comboBox.setName(name);
		return comboBox;
	}

    @SuppressWarnings("rawtypes")
	private JComboBox createCombobox() {
		JComboBox comboBox = new JComboBox();
		assignComboBoxUI(comboBox);
		return comboBox;
	}

    @SuppressWarnings("rawtypes")
	public JComboBox createCombobox(Object[] array) {
		JComboBox comboBox = new JComboBox(array);
		assignComboBoxUI(comboBox);
		return comboBox;
	}

    @SuppressWarnings("rawtypes")
	private void assignComboBoxUI(JComboBox comboBox) {
		// Without a factory the look-and-feel default UI stays.
		if (comboboxUIFactory != null) {
			comboBox.setUI(comboboxUIFactory.createUI());
		}
	}
}
