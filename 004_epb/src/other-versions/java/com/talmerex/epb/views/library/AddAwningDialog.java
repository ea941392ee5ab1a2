/*
 * Builds the shared part of an awning entry dialog. It has three text fields for name,
 * manufacturer and product id, and each field is wired to an editor that writes user input and an
 * aspect adaptor that follows data changes; an OK-button enabler sits alongside them.
 * buildContentPanel runs the build steps in a fixed order. Subclasses extend those steps by
 * overriding them and calling super, and must supply layoutComponents. connectToAPI and
 * disconnectToAPI attach and detach every editor and observer to one ApplicationAPI, while the
 * LibraryAPI is held separately.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.requirements.ButtonEnableRule;
import com.talmerex.epb.views.application.View;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class AddAwningDialog extends AbstractDialog
    implements View {

	/**
	 * Resource-bundle keys for the label texts, read through the inherited resourceBundle.
	 */
	protected static final String NAME = "dialog.label.name";
	protected static final String MANIFACTURER = "dialog.label.manifacturer";
	protected static final String PRODUCT_ID = "dialog.label.productid";

	protected DTextField nameField;
	protected DTextField manufacturerField;
	protected DTextField productIdField;
    protected JLabel nameLabel;
    protected JLabel manufacturerLabel;
    protected JLabel productIdLabel;
    protected JPanel panel;

    protected StringFieldEditor nameListener;
    protected StringFieldEditor manufacturerListener;
    protected StringFieldEditor productIdListener;
    protected TextFieldAspectAdaptor nameAdaptor;
    protected TextFieldAspectAdaptor manufacturerAdaptor;
    protected TextFieldAspectAdaptor productIdAdaptor;

    protected ApplicationAPI connectedAPI;
	protected LibraryAPI libraryAPI;

    public AddAwningDialog(JFrame frame, ResourceBundle res) {
        super(frame, res);
    }

    /**
     * The order matters: layout places the fields, setStatusReporter dereferences the listeners
     * that createListeners makes, and the adaptors wrap the fields' documents. Reordering these
     * steps leads to NullPointerExceptions. connectToAPI also depends on this method having run,
     * since it uses the listeners and adaptors without checks.
     */
    protected JPanel buildContentPanel() {
        createFields();
        layoutComponents();
        createListeners();
        createAspectAdaptors();
        setStatusReporter();
        connectGUIListeners();
        return panel;
    }

	/**
	 * Subclasses override this, call super first and then add their own widgets, so the three
	 * shared fields exist before any subclass code runs.
	 */
	protected void createFields() {
        createManufacturerFields();
        createProductIdFields();
        createNameFields();
    }

	protected void createManufacturerFields() {
        manufacturerLabel = new JLabel(resourceBundle.getString(MANIFACTURER));
        manufacturerLabel.setPreferredSize(Lab05);
	    manufacturerField = new DTextField();
	    manufacturerField.setPreferredSize(FACTORY);
    }

	protected void createProductIdFields() {
        productIdLabel = new JLabel(resourceBundle.getString(PRODUCT_ID));
	    productIdLabel.setPreferredSize(Lab05);
        productIdField = new DTextField();
        productIdField.setPreferredSize(ID);
    }

	protected void createNameFields() {
        nameLabel = new JLabel(resourceBundle.getString(NAME));
        nameLabel.setPreferredSize(Lab05);
        nameField = new DTextField();
        nameField.setPreferredSize(NAAM);
    }

    protected abstract void layoutComponents();

	/**
	 * Each editor listens for both action (Enter) and focus events on its field, so text is
	 * committed whether the user presses Enter or moves focus away. The last argument is the
	 * aspect name the editor works on.
	 */
	protected void createListeners() {
        nameListener = new StringFieldEditor(resourceBundle, nameField, "setName");
        nameField.addActionListener(nameListener);
        nameField.addFocusListener(nameListener);
        manufacturerListener = new StringFieldEditor(resourceBundle, manufacturerField, "setManufacturer");
        manufacturerField.addActionListener(manufacturerListener);
        manufacturerField.addFocusListener(manufacturerListener);
        productIdListener = new StringFieldEditor(resourceBundle, productIdField, "setProductid");
        productIdField.addActionListener(productIdListener);
        productIdField.addFocusListener(productIdListener);
    }

	/**
	 * Each adaptor uses the same aspect name as the matching editor, so a model change is mirrored
	 * back into that field's document. buttonEnabler is a field of AbstractDialog and ties
	 * okButton to a ButtonEnableRule.
	 */
	protected void createAspectAdaptors() {
        nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(), "setName");
        manufacturerAdaptor = new TextFieldAspectAdaptor(manufacturerField.getDocument(), "setManufacturer");
        productIdAdaptor = new TextFieldAspectAdaptor(productIdField.getDocument(), "setProductid");

        buttonEnabler = new ButtonEnableAspectAdaptor(okButton, new ButtonEnableRule());
    }

	/**
	 * Empty hook. buildContentPanel calls it last, after every field and listener exists, so an
	 * override can wire widgets to each other.
	 */
	public void connectGUIListeners() {}

	public void setStatusReporter() {
        nameListener.setStatusReporter(this);
        manufacturerListener.setStatusReporter(this);
        productIdListener.setStatusReporter(this);
    }

	public void connectToLibraryAPI(LibraryAPI lAPI) {
		libraryAPI = lAPI;
	}

	public void disconnectToLibraryAPI() {
        libraryAPI = null;
    }

	/**
	 * Requires buildContentPanel to have run. api must be non-null, since it is dereferenced for
	 * each registration.
	 */
	public void connectToAPI(ApplicationAPI api) {
        connectedAPI = api;
        nameListener.connectToAPI(api);
        manufacturerListener.connectToAPI(api);
        productIdListener.connectToAPI(api);

        api.registerDataObserver(nameAdaptor);
        api.registerDataObserver(manufacturerAdaptor);
        api.registerDataObserver(productIdAdaptor);
        api.registerDataObserver(buttonEnabler);
	}

	/**
	 * Mirrors connectToAPI: the editors are detached, then each adaptor and the button enabler
	 * disconnect. connectedAPI is cleared last, so getConnectedAPI returns null afterwards.
	 */
	public void disconnectToAPI() {
        nameListener.disconnectToAPI();
        manufacturerListener.disconnectToAPI();
        productIdListener.disconnectToAPI();

        nameAdaptor.disconnect();
        manufacturerAdaptor.disconnect();
        productIdAdaptor.disconnect();
        buttonEnabler.disconnect();

        connectedAPI = null;
	}

	public ApplicationAPI getConnectedAPI() {
		return connectedAPI;
	}
}
