/*
 * Builds a titled form with three inputs: a reference text field, a right-aligned pages field and
 * a comment area. Each input is tied both ways to a named attribute ("reference", "pages",
 * "addcomment"). Edits go out through field editors that react to Enter and focus events; the
 * comment area reacts only to focus events. Values come back through TextFieldAspectAdaptor
 * objects on each field's document once they are registered as observers. The constructor builds,
 * lays out and wires everything, and connectToAPI, disconnectToAPI and setStatusReporter all use
 * the editors and adaptors it creates.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.IntegerFieldEditor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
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
import javax.swing.border.TitledBorder;

public class EquivalenceProofView extends JPanelView {

    /**
     * Static, so one value is shared by every instance; each constructor writes it just before
     * initPanel reads it for the border title.
     */
    private static String titleKey;
    
    private static final String REFERENCE = "dialog.label.reference";
    private static final String PAGES = "dialog.label.pages";
    private static final String ADD_COMMENT = "dialog.label.addcomment";

    private JLabel referenceLabel;
    private DTextField referenceField;
    private JLabel pagesLabel;
    private DTextField pagesField;
    private JLabel commentLabel;
    private JTextArea commentArea;
    private JPanel spacer;
    @SuppressWarnings("unused")
	private TitledBorder border;
    private JPanel panel;
    
    private StringFieldEditor referenceController;
    private IntegerFieldEditor pagesController;
    private StringFieldEditor commentController;
    
    private TextFieldAspectAdaptor referenceAdaptor;
    private TextFieldAspectAdaptor pagesAdaptor;
    private TextFieldAspectAdaptor commentAdaptor;
    
    /**
     * The order matters: initPanel creates the fields that layoutComponents places and that
     * createAspectAdaptors and connectListeners reach through getDocument() and addListener calls,
     * so running those later steps first would throw NullPointerException.
     */
    public EquivalenceProofView(JFrame parent, String tilekey){
    	super(parent);
    	// Assigned before initPanel so the titled border is built from this key.
    	titleKey = tilekey;
    	initPanel();
    	layoutComponents();
    	createAspectAdaptors();
		connectListeners();
    }

    private void initPanel(){
    	panel = new JPanel();
    	panel.setBorder(BorderFactory.createTitledBorder(E.getString(titleKey)));
		spacer = SpacingFactory.createHorizontalSpacingType4();
		// Gives the spacer between the pages label and the pages field a fixed preferred size.
		spacer.setPreferredSize(Lab03);
		createReferenceFields();
		createPagesFields();
		createCommentFields();
	}

	private void createReferenceFields(){
		referenceLabel = new JLabel(E.getString(REFERENCE));
		referenceLabel.setPreferredSize(Lab07);
		referenceField = new DTextField();
		referenceField.setPreferredSize(Lab05);
		
	}

	private void createPagesFields(){
		pagesLabel = new JLabel(E.getString(PAGES));
		pagesLabel.setPreferredSize(Lab07);
		pagesField = new DTextField();
		pagesField.setPreferredSize(Lab02);
		// Right alignment applies only to the pages field; the reference field keeps the default
		// alignment.
		pagesField.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	private void createCommentFields(){
		commentLabel = new JLabel(E.getString(ADD_COMMENT));
		commentLabel.setPreferredSize(Lab07);
		commentArea = new JTextArea();
		// Fixed at 384 by 35 pixels, so the preferred size of the area stays the same however much
		// text it holds.
		commentArea.setPreferredSize( new Dimension( 384, 35 ) );
		
	}

    /**
     * Adds the components to the inner panel in row order: reference label and field, pages label,
     * spacer and field, then comment label and area; the inner panel is then placed alone in this
     * view.
     */
    private void layoutComponents(){
    	GridBagLayout gbl = new GridBagLayout();
    	panel.setLayout(gbl);
		GridBagConstraints con = ConstraintsFactory.createNewConstraints(0, 0, 1);
		panel.add(referenceLabel,con);
		
		con = ConstraintsFactory.createNewConstraints(1, 0, 2);
		panel.add(referenceField,con);
		
		con = ConstraintsFactory.createNewConstraints(0, 1, 1);
		panel.add(pagesLabel,con);
		
		con = ConstraintsFactory.createNewConstraints(1, 1, 1);
		panel.add(spacer,con);
		
		con = ConstraintsFactory.createNewConstraints(2, 1, 1);
		panel.add(pagesField,con);
		
		con = ConstraintsFactory.createNewConstraints(0, 2, 3);
		panel.add(commentLabel,con);
		
		con = ConstraintsFactory.createNewConstraints(0, 3, 3);
		panel.add(commentArea,con);
		
    	this.setLayout(new GridBagLayout());
		// Insets order is top, left, bottom, right, so the inner panel gets 5 pixels on three
		// sides and 10 below.
		con = ConstraintsFactory.createNewConstraints(0, 0, 1, new Insets(5, 5, 10, 5));
		add(panel,con);
	}

    /**
     * The reference and pages editors listen for both action (Enter) and focus events; a JTextArea
     * fires no action events, so only focus events reach the comment editor. The attribute names
     * match those in createAspectAdaptors.
     */
    private void connectListeners(){
    	referenceController = new StringFieldEditor(E, this.referenceField, "reference");
		referenceField.addActionListener(referenceController);
		referenceField.addFocusListener(referenceController);
		
		pagesController = new IntegerFieldEditor(E, this.pagesField, "pages");
		pagesField.addActionListener(pagesController);
		pagesField.addFocusListener(pagesController);
		
		commentController = new StringFieldEditor(E, this.commentArea, "addcomment");
		commentArea.addFocusListener(commentController);
	}

	private void createAspectAdaptors(){
		referenceAdaptor = new TextFieldAspectAdaptor(referenceField.getDocument(), "reference");
		pagesAdaptor = new TextFieldAspectAdaptor(pagesField.getDocument(), "pages");
		commentAdaptor = new TextFieldAspectAdaptor(commentArea.getDocument(), "addcomment");
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		referenceController.bind(api);
		pagesController.bind(api);
		commentController.bind(api);
		api.registerDataObserver(referenceAdaptor);
		api.registerDataObserver(pagesAdaptor);
		api.registerDataObserver(commentAdaptor);		
		
	}

	@Override
	public void disconnectToAPI() {
		referenceController.unbind();
		pagesController.unbind();
		commentController.unbind();
		referenceAdaptor.disconnect();
		pagesAdaptor.disconnect();
		commentAdaptor.disconnect();
	}

	@Override
	public void setStatusReporter(StatusReporter reporter) {
		referenceController.setStatusReporter(reporter);
		pagesController.setStatusReporter(reporter);
		commentController.setStatusReporter(reporter);
	}

	@Override
	public void localeChanged(LocaleChangeEvent ev) {}

}
