/*
 * Shows a labelled, word-wrapping text area for a description and binds it to the "description"
 * property in two directions. A TextFieldAspectAdaptor over the area's document takes data from
 * the API once it is registered as a data observer, while a StringFieldEditor attached as a focus
 * listener sends edits back. connectToAPI and disconnectToAPI wire and unwire both parts, and one
 * shared instance is handed out by getInstance.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextArea;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class CommonPartInputView extends JPanelView {

    private static final String SUBPROJECT_DESCRIPTION = "label.subproject.description";
    
    private JLabel descriptionLabel;
    private JTextArea descriptionArea;
    private JPanel spacingPanel;
    private TextFieldAspectAdaptor textAdaptor;
    private StringFieldEditor descriptionListener;
    
    private static CommonPartInputView instance;


    /**
     * initTextAdaptor needs descriptionArea from createComponents, and initFocusListener attaches
     * to that same area, so the calls must stay in this order.
     */
    private CommonPartInputView(JFrame parent) {
        super(parent);
        createComponents();
        layoutComponents();
        initTextAdaptor();
        initFocusListener();
    }

    private void createComponents() {
        descriptionLabel = new JLabel(resources.getString(SUBPROJECT_DESCRIPTION));
        // Lab05_UP2 and Vak17 are size values inherited from JPanelView.
        descriptionLabel.setPreferredSize(Lab05_UP2);
        descriptionArea = new DTextArea();
        descriptionArea.setPreferredSize(Vak17);
        descriptionArea.setLineWrap(true);
        descriptionArea.setWrapStyleWord(true);
        // Two rows with word wrapping; the fixed preferred size above still bounds the area in the
        // layout.
        descriptionArea.setRows(2);
        descriptionArea.setMargin(InsetsFactory.createInsetsTextField());
        descriptionArea.setBorder(BorderFactory.createEtchedBorder(Color.WHITE, Color.GRAY));
        spacingPanel = SpacingFactory.createHorizontalSpacingType2();
    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());
        GridBagConstraints constraints;

        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(descriptionLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(descriptionArea, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(spacingPanel, constraints);
    }
    
    private void initTextAdaptor() {
        // Uses the same "description" key as the focus listener so reading and writing touch the
        // same property.
        textAdaptor = new TextFieldAspectAdaptor(descriptionArea.getDocument(), "description");
    }
    
    private void initFocusListener() {
    	// Registered as a focus listener, so the editor acts on focus changes, not on each
    	// keystroke.
    	descriptionListener = new StringFieldEditor(resources, descriptionArea, "description");
        descriptionArea.addFocusListener(descriptionListener);
    }
    
    /**
     * The parent frame is used only on the first call; later calls return the existing view.
     */
    public static CommonPartInputView getInstance(JFrame parent) {
		if(instance==null) {
			instance = new CommonPartInputView(parent);
		}
		return instance;
	}
    
    @Override
	public void setStatusReporter(StatusReporter reporter) {
		super.setStatusReporter(reporter);
		// The focus listener gets the same reporter as the view, so its messages appear in the
		// same place.
		descriptionListener.setStatusReporter(reporter);
	}
    
    @Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// The editor is connected before the adaptor is registered; disconnectToAPI undoes both.
		descriptionListener.connectToAPI(api);
        api.registerDataObserver(textAdaptor);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		descriptionListener.disconnectFromAPI();
		textAdaptor.disconnect();
	}
	
	@Override
	public void localeChanged(LocaleChangeEvent evt) {
		if (evt.getResources() == resources) {
			return;
		}
		resources = evt.getResources();
	}
}
