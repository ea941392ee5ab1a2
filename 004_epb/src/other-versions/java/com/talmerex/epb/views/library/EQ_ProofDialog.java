/*
 * Dialog that edits one numeric value and shows an equivalence proof view for a form. It hands its
 * okButton and a ParentKeyChecker built from the value and form keys to a
 * ButtonEnableAspectAdaptor. The constructor runs overridable steps in a fixed order: label and
 * field, layout into the content panel that buildContentPanel created, then adaptors, the field
 * listener and finally initHook. connectToAPI registers the adaptors with the application API and
 * gives the proof view its own Default_EQ_API, fed with the form found under formKey. It attaches
 * the field listeners only at the end, and disconnectToAPI tears all of this down again. The
 * dialog passes itself as the status reporter to the field listener and proof view.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.application.Default_EQ_API;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.validation.ParentKeyChecker;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog with a number field and an equivalence proof view.
 *
 */
public class EQ_ProofDialog extends AbstractDialog implements View
{
    /** Dialog Title. */
    private static final String TITLE = "equivalence.title"; //$NON-NLS-1$
    /** Proof Border */
    private static final String PROOF_BORDER = "equivalence.border"; //$NON-NLS-1$
    
    /** Spacer panel */
    private JPanel spacerPanel;
    /** Content panel */
    private JPanel contentPanel;
    
    /**
     * Created in createPanels and connected to a separate Default_EQ_API rather than to the
     * application API.
     */
    private EquivalenceProofView proofView;
    
    private JLabel label;
    private DNumberField numberField;
    /**
     * Built in createListener from the field's text field and valueKey; it is attached to the
     * field only while an API is connected.
     */
    private TextFieldEditor numberListener;
    
    /** 
     * Aspect adaptor.
     * For synchronization for controls
     */
    private TextFieldAspectAdaptor textAdaptor;
    /**
     * Key for value property.
     * Identifies Key for a valid value.
     */
    protected String valueKey;
    /**
     * Used to grab form from 'Data'
     * 
     */
    protected String formKey;
    /**
     * Used to grab label from 'resource bundle'
     */
    protected String labelKey;
    /** 
     * use to grab the text field text from the 'resource bundle'
     */
    protected String fieldKey;
    
    /**
     * Constructs dialog.
     * @param parent Parent frame.
     * @param resources Resource bundle.
     */
    public EQ_ProofDialog(JFrame parent, 
						     ResourceBundle resources,
						     String valueKey,
						     String formKey,
						     String labelKey,
						     String fieldKey) 
    {
        // layoutControls below relies on contentPanel, which only createPanels assigns through
        // buildContentPanel, so that must have run before layoutControls is reached.
        super(parent, resources);
        setTitle(resources.getString(TITLE));
        
        // The keys are stored before the create steps because createLabelAndField, createAdaptors
        // and createListener all read them.
        this.valueKey = valueKey;
        this.formKey = formKey;
        this.labelKey = labelKey;
        this.fieldKey = fieldKey;
        
        createLabelAndField();
        layoutControls();
        createAdaptors();
        createListener();
        initHook();
        
        // This must come after createListener and createPanels, since it calls methods on both
        // numberListener and proofView.
        setStatusReporter(this);
    }
    @Override
    protected JPanel buildContentPanel() 
    {
        createPanels();        
        return contentPanel;
    }
    /** Creates panel. */
    protected void createPanels()
    {
        contentPanel = new JPanel();
        contentPanel.setPreferredSize(new Dimension(452,180));
        
        spacerPanel = SpacingFactory.createHorizontalSpacingType2();
        // The proof view receives the border key itself, not a string already resolved from the
        // bundle.
        proofView = new EquivalenceProofView(parent, PROOF_BORDER);
    }
    protected void createLabelAndField()
    {
        label = new JLabel(resourceBundle.getString(labelKey));
        label.setPreferredSize(Lab06);
        
        numberField = new DNumberField(resourceBundle.getString(fieldKey));
    }
    /**
     * Layout controls
     */
    protected void layoutControls()
    {
        GridBagLayout gBL = new GridBagLayout();
        contentPanel.setLayout(gBL);
        
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0,
                                                                         0,
                                                                         1);
        contentPanel.add(label, gbc);
        
        gbc = ConstraintsFactory.createNewConstraints(1,
                                                      0,
                                                      2);
        // The field is anchored to the east side of its cell, next to the label in the same first
        // row.
        gbc.anchor = GridBagConstraints.EAST;
        contentPanel.add(numberField, gbc);
        
        gbc = ConstraintsFactory.createNewConstraints(0,
									                  4,
									                  1);
        contentPanel.add(spacerPanel,gbc);

        gbc = ConstraintsFactory.createNewConstraints(0,
                                                      6,
                                                      3);
        gbc.anchor = GridBagConstraints.CENTER;
        // The third argument 3 equals the label's 1 plus the field's 2, and the proof view is
        // centered within that span.
        contentPanel.add(proofView, gbc);
        
        
    }
    /**
     * Creates listeners
     */
    protected void createListener()
    {
        numberListener = new TextFieldEditor(resourceBundle,
                                             numberField.getTextField(),
                                             valueKey);
    }
    /**
     * Adds the listeners to the number field.
     */
    protected void addListeners()
    {
        // The same listener handles both action and focus events, so the value is processed on
        // Enter and on focus changes.
        numberField.addActionListener(numberListener);
        numberField.addFocusListener(numberListener);
    }
    /**
     * Used to remove listeners.
     * 
     */
    private void removeListeners()
    {
        // Removes exactly what addListeners added; both rely on the same numberListener instance.
        numberField.removeActionListener(numberListener);
        numberField.removeFocusListener(numberListener);
    }
    /**
     * Creates the text field aspect adaptor and the button enable adaptor.
     */
    protected void createAdaptors()
    {
        // The text adaptor binds the field's text model to valueKey, and the button adaptor gates
        // okButton with a ParentKeyChecker over valueKey and formKey.
        textAdaptor = new TextFieldAspectAdaptor(numberField.getTextFieldModel(),
                                              valueKey);
        
        buttonAdaptor =  new ButtonEnableAspectAdaptor(okButton, new ParentKeyChecker(valueKey,formKey));
    }
    /**
     * Hook for subclasses, called at the end of construction.
     */
    protected void initHook()
    {
        
    }
    /**
     * Connects to api.
     * @param api Api.
     */
    public void connectToAPI(ApplicationAPI api)
    {
        // Both adaptors observe the application data, so the field text and button state follow
        // changes there.
        api.registerDataObserver(buttonAdaptor);
        api.registerDataObserver(textAdaptor);
        
        numberListener.connectToAPI(api);
        
        // A new Default_EQ_API is made on every connection and given the form looked up under
        // formKey; the cast throws ClassCastException if that element is not a Form.
        Default_EQ_API eqAPI = new Default_EQ_API();
        
        Form form = (Form)api.getData().getElement(formKey);
        eqAPI.controlData(form);
        
        proofView.connectToAPI(eqAPI);
        
        // buttonAdaptor also observes the equivalence API, so changes from the proof view can
        // re-evaluate the OK button.
        eqAPI.registerDataObserver(buttonAdaptor);
        
        // Listeners are attached last, after numberListener has its API, so no edit reaches it
        // before it is connected.
        addListeners();
    }
    /**
     * Disconnects from api.
     */
    public void disconnectToAPI()
    {
        // Listeners are removed first so field edits stop before the adaptors and listener lose
        // their API.
        removeListeners();
        buttonAdaptor.disconnect();
        textAdaptor.disconnect();
        
        numberListener.disconnectToAPI();
        
        proofView.disconnectToAPI();
    }
    /**
     * Sets current status reporter.
     * @param reporter Status reporter.
     */
    public void setStatusReporter(StatusReporter reporter)
    {
        numberListener.setStatusReporter(reporter);
        proofView.setStatusReporter(reporter);
    }
    /**
     * Returns current API.
     * @return API.
     */
    public ApplicationAPI getConnectedAPI()
    {
        // Always returns null; the API passed to connectToAPI is not stored anywhere in this
        // dialog.
        return null;
    }
}
