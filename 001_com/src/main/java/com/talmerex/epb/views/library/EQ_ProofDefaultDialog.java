package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.application.Default_EQ_API;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.Default_EQ_InputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.commons.lang.StringUtils;

/**
 * Modal dialog that edits one value at aspect and, through an embedded EquivalenceProofView, the
 * proof data held in the Form found at EQ_aspect. Subclasses decide how the value is stored by
 * supplying editValueAction.
 */
public abstract class EQ_ProofDefaultDialog extends AbstractDialog implements
		View {
	protected static final String TITLE = "equivalence.title";
	protected static final String PROOF_BORDER = "equivalence.border";
	
	protected JPanel space2;
	protected JPanel info;
	
	/**
	 * The EquivalenceProofView object.
	 */
	protected EquivalenceProofView eqProofView;

	protected String referenceString;
	
	protected JLabel valueLabel;
	protected DNumberField value;

	protected Dimension valueSize = Lab02;
	protected Dimension unitSize = Lab02;

	protected EditValueAction editValueAction;
	protected TextFieldAspectAdaptor valueAA;

	protected String aspect;
	protected String EQ_aspect;
	protected String label;
	protected String unit;

	protected int rows=1;
	
	/**
	 * Order matters here. info exists only once makeChildComponents has run through
	 * setupInfoPanel. setDimensions reads the valueLabel made by makeNameInput. setStatusReporter
	 * needs the editValueAction made by createActionListeners.
	 */
	public EQ_ProofDefaultDialog(JFrame parent, ResourceBundle res, String aspect, String EQ_aspect, String label, String unit) {
		super(parent, res, true);
		setTitle(res.getString(TITLE));
		this.aspect = aspect;
		this.EQ_aspect = EQ_aspect;
		this.label = label;
		this.unit = unit;
		makeNameInput();
		setDimensions();

		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
		setStatusReporter(this);
	}
	
	public EQ_ProofDefaultDialog(JFrame parent, ResourceBundle res, String aspect, String EQ_aspect, String label, String unit, Dimension valueSize) {
		super(parent, res, true);
		setTitle(res.getString(TITLE));
		this.aspect = aspect;
		this.EQ_aspect = EQ_aspect;
		this.label = label;
		this.unit = unit;
		// Must be set before makeNameInput, because the DNumberField takes its size only when it
		// is built.
		this.valueSize = valueSize;
		makeNameInput();
		setDimensions();
		
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
		setStatusReporter(this);
	}
	
	public EQ_ProofDefaultDialog(JFrame parent, ResourceBundle res, String aspect, String EQ_aspect, String label, String referenceString, String unit) {
		this(parent,res,aspect,EQ_aspect,label,unit); //reference to primary constructor
		// The proof view has already built its reference label from its default key by now, so a
		// custom key can only be applied afterwards. A null or blank key keeps the default label.
		if(StringUtils.isNotBlank(referenceString)){
			eqProofView.setLblProofReferenceText(res.getString(referenceString));
		}
	}
	
	/**
	 * labelSize is passed on as the value field size; it is not applied to the label.
	 */
	public EQ_ProofDefaultDialog(JFrame parent, ResourceBundle res, String aspect, String EQ_aspect, String label, String referenceString, String unit, Dimension labelSize){
		this(parent,res,aspect,EQ_aspect,label,unit, labelSize); //reference to second primary constructor
		if(StringUtils.isNotBlank(referenceString)){
			eqProofView.setLblProofReferenceText(res.getString(referenceString));
		}
	}
	
	protected void setDimensions() {
		// Example: 3 rows give an info panel of 420 x 220 and a label of 260 x 60.
		rows = calculateRows(valueLabel.getText());
		info.setPreferredSize(new Dimension(420,160+(rows*20)));
		valueLabel.setPreferredSize(new Dimension(260, rows*20));
	}

	/**
	 * Will calculate how many rows a label should have.
	 * @param text String to be tested
	 * @return Number of rows to be displayed
	 */
	protected int calculateRows(String text){
		// Plain text in a JLabel does not wrap, so it always takes one row.
		if(!isHtml(text)){
			return 1;
		}
		
		String rawText = stripHtmlTags(text);
		JLabel label = new JLabel(rawText);
		FontMetrics fontMetrics =label.getFontMetrics(label.getFont());
		int stringWidth = fontMetrics.stringWidth(rawText);
		// Ceiling of width / 240 px, measured with a fresh JLabel's default font. Width 500 gives
		// 1 + 499/240 = 3 rows, and width 240 gives 1. An empty body (width 0) gives 1 + (-1/240)
		// = 1, because integer division truncates toward zero. Tags inside the body are measured
		// as plain text.
		return 1 + ((stringWidth-1) / 240);
	}
	
	/**
	 * Will strip html tags.
	 * @param string String that will be stripped
	 * @return the text without the enclosing html tags
	 */
	protected String stripHtmlTags(String string){
		// A string that passes isHtml is at least 13 characters long, since the two tags cannot
		// overlap, so these bounds never cross. "<html></html>" yields "".
		if(isHtml(string)){
			// "<html>" is 6 characters, "</html>" is 7 characters
			return string.substring(6,string.length()-7);
		}
		return string;
	}
	
	/**
	 * To make sure that only text that starts with <html> and ends with </html> will be seen as html.
	 * @param string String to be tested
	 * @return true if string meets conditions
	 */
	protected boolean isHtml(String string){
		// Both tags are matched case-sensitively; a null string throws.
		return (string.startsWith("<html>") && string.endsWith("</html>"));
	}
	
	@Override
	protected JPanel setupInfoPanel() {
		makeChildComponents();
		return info;
	}

	/**
	 * Create and initialise the components that we're going to need.
	 */
	protected void makeChildComponents() {
		info = new JPanel();

		space2 = SpacingFactory.createHorizontalSpacingType2();

		// The view gets this dialog's PROOF_BORDER key, not the view's own default border key.
		eqProofView = new EquivalenceProofView(parent, PROOF_BORDER, referenceString);
		
	}

	protected void makeNameInput() {
		valueLabel = new JLabel(res.getString(label));
		value = new DNumberField(res.getString(unit), valueSize, unitSize);
	}

	
	protected void setLayoutManagerAndConstraints() {

		// Create a layout manager and give it to the info panel.
		final GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);

		// Add the informationInput panel
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		info.add(valueLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(value, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		info.add(space2, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 6, 3);
		constraints.anchor = GridBagConstraints.CENTER;
		info.add(eqProofView, constraints);
	}

	/**
	 * Must assign editValueAction. It runs from this class's constructor, so subclass instance
	 * fields are not yet initialised when it is called.
	 */
	protected abstract void createActionListeners();
	
	/**
	 * Connect the listeners (Actions) to their respective components.
	 */
	protected void connectActionListeners() {
		value.addActionListener(editValueAction);
		value.addFocusListener(editValueAction);
	}

	private void disconnectActionListeners() {
		value.removeActionListener(editValueAction);
		value.removeFocusListener(editValueAction);
	}

	/**
	 * Connect the AspectAdaptors (representing the information in a way that
	 * components like Buttons can understand it) to their respective
	 * components/data.
	 */
	protected void connectAspectAdaptors() {
		valueAA = new TextFieldAspectAdaptor(value.getTextFieldModel(), aspect);

		// The OK button's enabled state is decided by checking both the value aspect and the EQ
		// form.
		ok_AA = new ButtonEnableAspectAdaptor(okButton, new Default_EQ_InputChecker(aspect,EQ_aspect));
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		api.registerDataObserver(ok_AA);
		// Connect the api to the aspectadaptor.
		api.registerDataObserver(valueAA);
		editValueAction.setTargetAPI(api);
		
		// The proof fields read and write the Form held at EQ_aspect through their own API, not
		// the dialog's. The cast fails if that element is not a Form.
		Default_EQ_API apiEQ = new Default_EQ_API();
		apiEQ.controlData((Form) api.getData().getElement(EQ_aspect));
	
		eqProofView.connectToAPI(apiEQ);
		// ok_AA observes both APIs, so the OK button reacts to edits of the proof fields as well
		// as of the value.
		apiEQ.registerDataObserver(ok_AA);

		// Listeners are attached last, once editValueAction has its target API.
		connectActionListeners();
	}

	@Override
	public void disconnectToAPI() {
		disconnectActionListeners();
		ok_AA.disconnect();
		valueAA.disconnect();
		editValueAction.disconnect();

		eqProofView.disconnectToAPI();
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		editValueAction.setStatusReporter(statusReporter);	
		
		eqProofView.setStatusReporter(statusReporter);
	}

	@Override
	public ApplicationAPI getConnectedAPI() {
		// This dialog keeps no API reference, so this always returns null.
		return null;
	}

}
