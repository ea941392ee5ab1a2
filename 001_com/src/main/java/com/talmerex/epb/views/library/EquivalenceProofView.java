package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditIntegerValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Klasse voor de weergave en invoer van, en de communicatie over het
 * herkomstbewijs dat behoort bij het rekenmodel voor equivalentie.
 */
public class EquivalenceProofView extends JPanelView {

	/**
	 * Key van de tekst als borderTitle.
	 */
	protected static final String PROOF_BORDER = "equivalence.proof.border.title";
	/**
	 * Key van de tekst als label.
	 */
	protected static final String REFERENCE = "dialog.label.reference";
	/**
	 * Key voor het label van het aantal pagina's.
	 */
	protected static final String PAGES = "dialog.label.pages";
	/**
	 * Key voor het label voor de opmerkingen.
	 */
	protected static final String ADD_COMMENT = "dialog.label.addcomment";

	/**
	 * Het {@link JLabel label} waar in staat wat "Referentienummer" betekend .
	 */
	protected JLabel lblProofReference;
	/**
	 * Het {@link DTextField tekstveld} waar het referentienummer ingevoerd kan
	 * worden en weergegeven word.
	 */
	protected DTextField txfProofReference;
	/**
	 * Het {@link JLabel label} waar in staat wat "Pagina's" betekend.
	 */
	protected JLabel lblProofPages;
	/**
	 * Het {@link DTextField tekstveld} waar het aantal pegina's ingevoerd kan
	 * worden en weergegeven word.
	 */
	protected DTextField txfProogPages;
	/**
	 * Het {@link JLabel label} waar in staat wat "Opmerkingen" betekend.
	 */
	protected JLabel lblAddComment;
	/**
	 * De {@link JTextArea tekstruimte} waar opmerkingen ingevoerd kan worden en
	 * weergegeven word.
	 */
	protected JTextArea txaAddComment;
	/**
	 * Een {@link SpacingFactory spatie} die gebruikt word als extra
	 * ruimte tussen de invoervelden.
	 */
	protected JPanel space1;
	/**
	 * Het {@link JPanel panel} waar de invoervelden op geplaats kunnen worden.
	 */
	protected JPanel view;
	/**
	 * De tekst voor de rand van het panel waar de invoervelden op geplaats
	 * kunnen worden.
	 */
	protected String borderTitle;
	/**
	 * De tekst voor het veld referentie.
	 */
	protected String referenceString = "dialog.label.reference";

	/**
	 * De {@link Action actie} die uitgevoerd word bij Enter in of het verlaten
	 * van het tekstveld van de referentie. Het zorgt ervoor dat de inhoud van
	 * dit textveld word opgeslagen.
	 */
	protected EditStringValueAction referenceAction;
	/**
	 * De {@link Action actie} die uitgevoerd word bij Enter in of het verlaten
	 * van het tekstveld van de paginas. Het zorgt ervoor dat de inhoud van
	 * dit textveld word opgeslagen.
	 */
	protected EditIntegerValueAction pagesAction;
	/**
	 * De {@link Action actie} die uitgevoerd word bij het verlaten van het
	 * tekstveld voor de opmerkingen. Het zorgt ervoor dat de inhoud
	 * van dit textveld word opgeslagen.
	 */
	protected EditStringValueAction addCommentAction;

	/**
	 * De {@link AspectAdaptor aspect adapter} voor het veld van de referentie.
	 */
	protected TextFieldAspectAdaptor referenceAA;
	/**
	 * De {@link AspectAdaptor aspect adapter} voor het veld van de paginas.
	 */
	protected TextFieldAspectAdaptor pagesAA;
	/**
	 * De {@link AspectAdaptor aspect adapter} voor het veld van de opmerkingen.
	 */
	protected TextFieldAspectAdaptor addCommentAA;

	/**
	 * De default constructor voor EquivalenceProofView.
	 */
	public EquivalenceProofView() {
		// Uses the view's own border key "equivalence.proof.border.title"; the dialogs pass their
		// own key instead.
		this(null, PROOF_BORDER);
	}

	/**
	 * De constructor voor de "EquivalenceProofView" class.
	 * 
	 * @param parent
	 *            het frame waartoe de view te behoord. Dit wordt alleen gebruikt
	 *            als er pop-ups nodig zijn.
	 */
	public EquivalenceProofView(JFrame parent, String border) {
		// Order matters here. borderTitle must be set before the border is built. The fields must
		// exist before the layout and before the adaptors take their documents. The actions are
		// made last.
		super(parent);
		borderTitle = border;
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	/**
	 * this(...) has already built the reference label from the default key
	 * "dialog.label.reference", so assigning referenceString here does not change the label. Use
	 * setLblProofReferenceText for that.
	 */
	public EquivalenceProofView(JFrame parent, String border, String referenceString) {
		this(parent, border);
		this.referenceString = referenceString;
	}
	
	/**
	 * Initialiseert de kinderen van deze view.
	 */
	private void makeChildComponents() {
		view = new JPanel();
		view.setBorder(BorderFactory.createTitledBorder(res
				.getString(borderTitle)));

		space1 = SpacingFactory.createHorizontalSpacingType4();
		space1.setPreferredSize(Lab03);

		makeReferenceInput();
		makePagesInput();
		makeAddCommentInput();
	}

	/**
	 * Called during construction, so an override sees only static constants and fields set by this
	 * class's initialisers, not its own instance fields.
	 */
	protected void makeReferenceInput() {
		lblProofReference = new JLabel(res.getString(referenceString));
		lblProofReference.setPreferredSize(Lab06);
		txfProofReference = new DTextField();
		txfProofReference.setPreferredSize(Lab05);
	}
	
	/**
	 * Methode create page input field and initialize.
	 */
	private void makePagesInput() {
		lblProofPages = new JLabel(res.getString(PAGES));
		lblProofPages.setPreferredSize(Lab06);
		txfProogPages = new DTextField();
		txfProogPages.setPreferredSize(Lab02);
		// Holds the page count, which pagesAction stores as an integer.
		txfProogPages.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	/**
	 * Methode create comment field and initialize.
	 */
	protected void makeAddCommentInput() {
		lblAddComment = new JLabel(res.getString(ADD_COMMENT));
		lblAddComment.setPreferredSize(Lab06);
		txaAddComment = new JTextArea();
		txaAddComment.setPreferredSize(new Dimension(352, 35));
	}

	/**
	 * Methode makes new layout manager and constraints.
	 */
	protected void setLayoutManagerAndConstraints() {

		// Create a layout manager and give it to the inner panel.
		GridBagLayout layout = new GridBagLayout();
		view.setLayout(layout);

		// Set the layout for the view.
		// Add the Reference number field to the view
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		view.add(lblProofReference, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		view.add(txfProofReference, constraints);

		// Add the pages field to the view
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		view.add(lblProofPages, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		view.add(space1, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
		view.add(txfProogPages, constraints);

		// Add the comment field to the view
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		view.add(lblAddComment, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 3);
		view.add(txaAddComment, constraints);

		// Set the layout for this panel.
		layout = new GridBagLayout();
		setLayout(layout);
		// Add the view to this panel
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1,
				new Insets(5, 5, 10, 5));
		add(view, constraints);
	}

	/**
	 * De Connect Action Listeners.
	 */
	private void connectActionListeners() {
		// Action for the reference input field
		referenceAction = new EditStringValueAction(res, txfProofReference,
				"reference");
		txfProofReference.addActionListener(referenceAction);
		txfProofReference.addFocusListener(referenceAction);

		// Action for the pages input field
		pagesAction = new EditIntegerValueAction(res, txfProogPages, "pages");
		txfProogPages.addActionListener(pagesAction);
		txfProogPages.addFocusListener(pagesAction);

		// Action for the add comment input field
		addCommentAction = new EditStringValueAction(res, txaAddComment,
				"addcomment");
		// A JTextArea has no action listener and Enter inserts a newline, so the comment is saved
		// only on focus loss.
		txaAddComment.addFocusListener(addCommentAction);
	}

	/**
	 * De Connect Aspect Adapter.
	 */
	private void connectAspectAdaptors() {
		referenceAA = new TextFieldAspectAdaptor(
				txfProofReference.getDocument(), "reference");
		pagesAA = new TextFieldAspectAdaptor(txfProogPages.getDocument(),
				"pages");
		addCommentAA = new TextFieldAspectAdaptor(txaAddComment.getDocument(),
				"addcomment");
	}

	/**
	 * Connecteert de geerfde methode connectToAPI aan deze eigen API.
	 * 
	 * @param api de api
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Connect the actions
		referenceAction.setTargetAPI(api);
		// Actions and adaptors use the same api; in the dialogs that is the API over the EQ form,
		// not the main one.
		pagesAction.setTargetAPI(api);
		addCommentAction.setTargetAPI(api);
		// Connect the data
		api.registerDataObserver(referenceAA);
		api.registerDataObserver(pagesAA);
		api.registerDataObserver(addCommentAA);
	}

	/**
	 * Disconnect de specifieke aspectadapters voor deze view.
	 */
	@Override
	public void disconnectToAPI() {
		// Disconnect the actions
		referenceAction.disconnect();
		// Mirrors connectToAPI. After this the view neither writes to nor follows the API until it
		// is reconnected.
		pagesAction.disconnect();
		addCommentAction.disconnect();
		// Disconnect the data
		referenceAA.disconnect();
		pagesAA.disconnect();
		addCommentAA.disconnect();

	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// The actions are created in the constructor, so this can be called any time after
		// construction.
		referenceAction.setStatusReporter(statusReporter);
		pagesAction.setStatusReporter(statusReporter);
		addCommentAction.setStatusReporter(statusReporter);
	}
	
	public void setLblProofReferenceText(String text){
		// Takes display text, not a resource key.
		lblProofReference.setText(text);
	}
	
}
