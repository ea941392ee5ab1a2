/*
 * Abstract dialog that frames the subclass content from getContent beside a vertical OK/Cancel
 * button column. It routes both buttons and the window-close event to one ApproveCancelListener.
 * init must run after construction and before setApproveEnabled or setApproveCancelListener,
 * because it creates the buttons those methods use; calling them earlier throws
 * NullPointerException. OK starts disabled, so a caller must enable it once the input is
 * acceptable.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.ui.WindowClosingListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.annotation.PostConstruct;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * <p>Biedt de mogelijkheid tot het tonen van een Approve of een Cancel knop, en hun content.</p>
 * 
 *
 */
@Deprecated
public abstract class ApproveCancelViewImpl extends JDialog implements ApproveCancelView, WindowClosingListener {

    private static final long serialVersionUID = 9080507393010251346L;
    private JButton approveButton;
    private JButton cancelButton;
    private ApproveCancelListener approveCancelListener;
    
    public ApproveCancelViewImpl() {
        // Delegates with a null owner frame.
        this((Frame)null);
    }
    
    public ApproveCancelViewImpl(Frame parent) {
        super(parent);
    }

    @PostConstruct
    public void init() {
        // Hands this dialog to the shared helper both as the window and as its
        // WindowClosingListener.
        DialogHelper.setDefaultBehavior(this, this);
        // Buttons and content are added before pack runs, so pack sizes the dialog from both.
        addButtons();
        addContent();
        pack();
    }
    
    @Override
    public void setVisible(boolean visible) {
        // Re-centres over the parent on every show or hide; with a null parent Swing centres the
        // dialog on the screen.
        setLocationRelativeTo(getParent());
        super.setVisible(visible);
    }
    
    @Override
    public void windowClosing() {
        // Treats closing as a cancel; setApproveCancelListener must have run first, or this throws
        // NullPointerException.
        approveCancelListener.choiceCancelled();
    }

    private void addContent() {
        JPanel panel = new JPanel();
        // The content gets a 5-pixel empty margin on every side and goes to the dialog's default
        // centre position.
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        panel.add(getContent());
        add(panel);
    }

    /**
     * <p>De listener die ge&iuml;nformeerd wordt bij het klikken op een van de
     * OK of Annuleren knoppen.</p>
     * 
     * @see
     * be.brinonia.epb.library.global.ApproveCancelView#setApproveCancelListener(be
     * .eds.epb.library.global.ApproveCancelListener)
     */
    @Override
    public void setApproveCancelListener(ApproveCancelListener globalLibraryChoiceListener) {
        // Kept so windowClosing can forward cancels to the same listener.
        this.approveCancelListener = globalLibraryChoiceListener;
        setApproveListener(globalLibraryChoiceListener);
        setCancelListener(globalLibraryChoiceListener);
        // A close from the title bar also counts as a cancel. Listeners are added rather than
        // replaced, so calling this twice notifies both listeners on each click.
        setWindowClosingListener(globalLibraryChoiceListener);
    }

    /**
     * Kan gebruikt worden om de Approve knop wel of niet ingedrukt te kunnen.
     */
    @Override
    public void setApproveEnabled(boolean enabled) {
        approveButton.setEnabled(enabled);
    }
    
    private void addButtons() {
        // Y_AXIS stacks OK above Cancel.
        Box buttons = new Box(BoxLayout.Y_AXIS);
        approveButton = createButton("approve_button", "OK");
        // Stays disabled until setApproveEnabled(true) is called.
        approveButton.setEnabled(false);
        cancelButton = createButton("cancel_button", "Cancel");
        buttons.add(approveButton);
        buttons.add(cancelButton);
        // The button column sits on the west side of the dialog's border layout.
        add(buttons, BorderLayout.WEST);
    }

    private void setCancelListener(final ApproveCancelListener cancelListener) {
        cancelButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                cancelListener.choiceCancelled();
            }
        });
    }

    private void setApproveListener(final ApproveCancelListener approveListener) {
        approveButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                approveListener.choiceApproved();
            }
        });
    }
    
    /**
     * Each call adds another window listener.
     */
    private void setWindowClosingListener(final ApproveCancelListener globalLibraryChoiceListener) {
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                globalLibraryChoiceListener.choiceCancelled();
            }
        });
    }

    private JButton createButton(String name, String text) {
        JButton button = new JButton(text);
        button.setName(name);
        return button;
    }

    /**
     * <p>Geeft de gebruiker de mogelijkheid de de content toe te voegen.</p>
     * 
     * @return Component dat de view voorstelt.
     */
    protected abstract Component getContent();
}
