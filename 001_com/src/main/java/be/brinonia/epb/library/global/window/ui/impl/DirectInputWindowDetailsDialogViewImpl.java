/*
 * Builds the Swing dialog for a directly entered window, with a name field, an embedded
 * proof-details panel, four numeric glazing fields with unit labels, and an approve/cancel bar.
 * Each field reports its emptiness to the presenter through a document listener, and the presenter
 * decides whether approve is enabled. The g-value field also asks the presenter to range-check it
 * when it loses focus. Getters and setters convert between field text and values, passing proof
 * data to the embedded ProofDetailsViewImpl and numbers to ComponentHelperBean. Setup order
 * matters: the constructor creates the proof panel, the component helper must be injected before
 * init builds the fields, and the approve/cancel listener can be set only after init has created
 * the button bar.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ui.WindowClosingListener;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelPanel;
import be.brinonia.epb.library.global.ui.impl.DialogHelper;
import be.brinonia.epb.library.global.ui.impl.ProofDetailsViewImpl;
import be.brinonia.epb.library.global.window.ui.DirectInputWindowDetailsDialogPresenter;
import be.brinonia.epb.library.global.window.ui.DirectInputWindowDetailsDialogView;
import be.brinonia.ui.FieldEmptyDocumentAdapter;
import be.brinonia.ui.components.ComponentHelperBean;

import com.talmerex.epb.views.application.ApplicationWindow;
import com.talmerex.epb.views.application.MainView;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

public class DirectInputWindowDetailsDialogViewImpl extends JDialog implements WindowClosingListener,
        DirectInputWindowDetailsDialogView {
    private static final long serialVersionUID = -2855859005627075022L;
    private DirectInputWindowDetailsDialogPresenter presenter;
    private ApproveCancelListener approveCancelListener;
    private ApproveCancelPanel approveCancelPanel;
    private JTextField nameField;
    private JTextField glazingGValueField;
    private ComponentHelperBean componentHelper;
    private JTextField glazingUValueField;
    private JTextField glazingSurfaceField;
    private JTextField uValueField;
    private ProofDetailsViewImpl proofDetails;
    /**
     * Kept as a Frame so that setErrorMessage can cast it to reach the main view's status
     * reporter.
     */
    private Frame parentFrame;

    /**
     * The presenter is also passed on to the proof panel, so events from that panel's fields reach
     * the same presenter.
     */
    @Override
    public void setPresenter(final DirectInputWindowDetailsDialogPresenter presenter) {
        this.presenter = presenter;
        proofDetails.setPresenter(presenter);
    }

    /**
     * Also forwarded to the proof panel; proofDetails already exists at this point because the
     * constructor creates it.
     */
    @Resource
    public void setComponentHelper(final ComponentHelperBean componentHelper) {
        this.componentHelper = componentHelper;
        proofDetails.setComponentHelper(componentHelper);
    }

    /**
     * The proof panel is created here rather than in init because setPresenter and
     * setComponentHelper delegate to it and may run before init.
     */
    public DirectInputWindowDetailsDialogViewImpl(final Frame parent) {
        super(parent);
        parentFrame = parent;
        proofDetails = new ProofDetailsViewImpl();
    }

    /**
     * Runs after injection. createContent calls componentHelper to build the numeric fields, so
     * the helper must already be set. The content sits at the top, the button bar at the bottom,
     * and pack sizes the dialog to fit them once.
     */
    @PostConstruct
    public void init() {
        DialogHelper.setDefaultBehavior(this, this);
        proofDetails.init();
        final JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.add(createContent(), BorderLayout.NORTH);
        panel.add(createApproveCancelPanel(), BorderLayout.SOUTH);
        add(panel);
        this.pack();
    }

    /**
     * Recentres the dialog over its parent each time it is shown or hidden, then delegates to
     * JDialog.
     */
    @Override
    public void setVisible(boolean visible) {
        setLocationRelativeTo(getParent());
        super.setVisible(visible);
    }

    /**
     * Closing the window is treated the same as pressing cancel.
     */
    @Override
    public void windowClosing() {
        approveCancelListener.choiceCancelled();
    }

    /**
     * approveCancelPanel is created in init, so calling this before init throws a
     * NullPointerException.
     */
    @Override
    public void setApproveCancelListener(final ApproveCancelListener approveCancelListener) {
        this.approveCancelListener = approveCancelListener;
        approveCancelPanel.setApproveCancelListener(approveCancelListener);
    }

    /**
     * stripToNull trims whitespace and returns null when nothing is left, so "  " reads as no name
     * and the presenter's completeness check sees it as missing.
     */
    @Override
    public String getLibraryItemName() {
        return StringUtils.stripToNull(nameField.getText());
    }

    @Override
    public void setLibraryItemName(final String name) {
        nameField.setText(name);

    }

    /**
     * Also stores the panel in approveCancelPanel, which setApproveEnabled and
     * setApproveCancelListener both rely on.
     */
    protected ApproveCancelPanel createApproveCancelPanel() {
        final ApproveCancelPanel panel = new ApproveCancelPanel();
        panel.setLayoutAxis(BoxLayout.LINE_AXIS);
        panel.init();
        approveCancelPanel = panel;
        return panel;
    }

    /**
     * The layout has seven columns: a growing label column, a 70dlu column, a 40dlu field column
     * and a preferred-width unit column, separated by 4dlu gaps. The builder skips each gap
     * column, so a label spanning three columns, a field and a unit fill one row, and the next
     * append starts a new row. The name field spans columns 3 to 5, and the proof panel spans the
     * first five columns.
     */
    private Component createContent() {
        final FormLayout layout = new FormLayout("left:70dlu:grow, 4dlu, 70dlu, 4dlu, 40dlu, 4dlu, left:pref", "");
        final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        builder.setLineGapSize(Sizes.dluY(0));
        builder.append("Naam venster:", createNameTextField(), 3);
        builder.nextRow();
        builder.append(this.proofDetails, 5);
        builder.nextRow();
        builder.append(new JLabel("g-waarde beglazing:"), 3);
        builder.append(createGlazingGValueTextField());
        builder.append("[-]");
        builder.append(new JLabel("U-waarde beglazing:"), 3);
        builder.append(createGlazingUValueTextField());
        builder.append("[W/m²K]");
        builder.append(new JLabel("Glasoppervlakte:"), 3);
        builder.append(createGlazingSurfaceTextField());
        builder.append("[m²]");
        builder.append(new JLabel("Indicatieve U-waarde:"), 3);
        builder.append(createUValueTextField());
        builder.append("[W/m²K]");

        return builder.getPanel();
    }

    /**
     * Emptiness of the name is reported through the presenter's setNameEmpty, which re-evaluates
     * the approve button.
     */
    private JTextField createNameTextField() {
        nameField = new JTextField();
        nameField.setName("name_field");
        nameField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
            @Override
            public void fieldIsEmpty(boolean empty) {
                presenter.setNameEmpty(empty);
            }
        });
        return nameField;
    }

    /**
     * Besides the emptiness callback, losing focus triggers the presenter's range check, which may
     * show an error and reset this field.
     */
    private JTextField createGlazingGValueTextField() {
        glazingGValueField = componentHelper.createNumberInputJTextField();
        glazingGValueField.setName("glazingGValue_field");
        glazingGValueField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
            @Override
            public void fieldIsEmpty(boolean empty) {
            	presenter.setGlazingGValueEmpty(empty);
            }
        });
        glazingGValueField.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
			}

			@Override
			public void focusLost(FocusEvent e) {
               presenter.evaluateGValue();				
			}
		});
        return glazingGValueField;
    }

    /**
     * Follows the same pattern as the g-value field but without the focus check; the numeric field
     * reports its emptiness through its own presenter callback, as do the two fields below.
     */
    private JTextField createGlazingUValueTextField() {
        glazingUValueField = componentHelper.createNumberInputJTextField();
        glazingUValueField.setName("glazingUValue_field");
        glazingUValueField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
            @Override
            public void fieldIsEmpty(boolean empty) {
            	presenter.setGlazingUValueEmpty(empty);
            }
        });
        return glazingUValueField;
    }

    private JTextField createGlazingSurfaceTextField() {
        glazingSurfaceField = componentHelper.createNumberInputJTextField();
        glazingSurfaceField.setName("glazingSurface_field");
        glazingSurfaceField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
            @Override
            public void fieldIsEmpty(boolean empty) {
            	presenter.setGlazingSurfaceEmpty(empty);
            }
        });
        return glazingSurfaceField;
    }

    private JTextField createUValueTextField() {
        uValueField = componentHelper.createNumberInputJTextField();
        uValueField.setName("uValue_field");
        uValueField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
            @Override
            public void fieldIsEmpty(boolean empty) {
            	presenter.setUValueEmpty(empty);
            }
        });
        return uValueField;
    }

    /**
     * componentHelper parses the field text into a Double, and the presenter treats null as
     * missing input.
     */
    @Override
    public Double getGlazingGValue() {
        return componentHelper.getDouble(glazingGValueField);
    }

    @Override
    public Double getGlazingSurface() {
        return componentHelper.getDouble(glazingSurfaceField);
    }

    @Override
    public Double getGlazingUValue() {
        return componentHelper.getDouble(glazingUValueField);
    }

    @Override
    public Double getUValue() {
        return componentHelper.getDouble(uValueField);
    }

    /**
     * Proof data is read from and written to the embedded panel, so the presenter sees it as part
     * of this view.
     */
    @Override
    public Integer getNumberOfPages() {
        return proofDetails.getNumberOfPages();
    }

    @Override
    public String getReference() {
        return proofDetails.getReference();
    }

    @Override
    public String getOptionalInfo() {
        return proofDetails.getOptionalInfo();
    }

    @Override
    public void setNumberOfPages(Integer numberOfPages) {
        proofDetails.setNumberOfPages(numberOfPages);
    }

    @Override
    public void setOptionalInfo(String optionalInfo) {
        proofDetails.setOptionalInfo(optionalInfo);
    }

    @Override
    public void setReference(String reference) {
        proofDetails.setReference(reference);
    }

    @Override
    public void setApproveEnabled(boolean enabled) {
        approveCancelPanel.setApproveEnabled(enabled);
    }

    /**
     * Writes through componentHelper; the presenter passes null here to reset the field after a
     * failed range check.
     */
    @Override
    public void setGlazingGValue(Double glazingGValue) {
        componentHelper.setNumber(glazingGValueField, glazingGValue, 100);
    }

    @Override
    public void setGlazingSurface(Double glazingSurface) {
        componentHelper.setNumber(glazingSurfaceField, glazingSurface, 100);
    }

    @Override
    public void setGlazingUValue(Double glazingUValue) {
        componentHelper.setNumber(glazingUValueField, glazingUValue, 100);
    }

    @Override
    public void setUValue(Double uValue) {
        componentHelper.setNumber(uValueField, uValue, 100);
    }

    @Override
    public void setComponentEnabled(String componentName, Boolean enable) {
    }
    
    /**
     * The parent must be an ApplicationWindow, or the cast fails with a ClassCastException. A
     * non-null message goes to the main view's status reporter, and null clears it, which the
     * presenter uses to remove an earlier range error.
     */
    @Override
    public void setErrorMessage(String message) {
    	ApplicationWindow applicationWindow=	(ApplicationWindow) parentFrame;
		MainView mainView = applicationWindow.getMainView();
		if(message!=null)
		mainView.getStatusReporter().displayStatus(message);
		else mainView.getStatusReporter().clear();
	
    }
}
