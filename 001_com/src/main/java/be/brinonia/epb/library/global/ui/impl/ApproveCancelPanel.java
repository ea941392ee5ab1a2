package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;

import com.jgoodies.forms.builder.ButtonStackBuilder;
import com.jgoodies.forms.factories.ButtonBarFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.annotation.PostConstruct;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Biedt de mogelijkheid tot het tonen van OK (goedkeuren) en Annuleren.
 * 
 * De standaard tekst op de buttons is "OK" en "Annuleren".
 * 
 * De orientatie van de knoppen kan gekozen worden door middel van
 * {@link #setLayoutAxis(int)}.
 * 
 *
 */
public class ApproveCancelPanel extends JPanel implements ApproveCancelView {
	
	private static final long serialVersionUID = -7601223746749507205L;
	/**
	 * Vertical by default; only X_AXIS and LINE_AXIS give a horizontal bar, every other value
	 * falls back to vertical.
	 */
	private int layoutAxis = BoxLayout.PAGE_AXIS ;
	private JButton approveButton;
    private JButton cancelButton;
    private String cancelButtonText = "Annuleren";
	private String okButtonText = "OK";
    
    public ApproveCancelPanel() {
    }
    
    /**
     * Custom button texts must be given here, since init reads them when it creates the buttons.
     */
    public ApproveCancelPanel(String okButtonText,String cancelButtonText) {
    	this.okButtonText = okButtonText;
    	this.cancelButtonText = cancelButtonText;
    }
    
    /**
     * <p>De listener die ge&iuml;nformeerd wordt bij het klikken op een van
     * de OK of Annuleren knoppen..</p>
     * 
     * @see
     * be.brinonia.epb.library.global.ApproveCancelView#setApproveCancelListener(be
     * .eds.epb.library.global.ApproveCancelListener)
     */
    @Override
    public void setApproveCancelListener(ApproveCancelListener approveCancelListener) {
        // The buttons only exist after init, so this must be called after it. Listeners are added,
        // not replaced, so calling it twice notifies both.
        setApproveListener(approveCancelListener);
        setCancelListener(approveCancelListener);
    }

    @Override
    public void setApproveEnabled(boolean enabled) {
        // The approve button is only created in init, so this must run after it.
        approveButton.setEnabled(enabled);
    }
    
    @Override
    public void setComponentEnabled(String componentName, Boolean enable) {
	}
    
    /**
     * Kies de orientatie van de knoppen. Standaard verticale orientatie.
     * 
     * @param axis Horizontale of verticale orientatie voor de knoppen. Zie {@link BoxLayout#X_AXIS},
     * {@link BoxLayout#LINE_AXIS} (horizontaal) en de overige {@link BoxLayout} assen (verticaal).
     */
    public void setLayoutAxis(int axis) {
    	// Only has effect when set before init, because the layout is chosen there once.
    	this.layoutAxis = axis;
    }
    
    @PostConstruct
    public void init() {
        approveButton = createButton("approve_button", okButtonText);
        // Approve starts disabled until setApproveEnabled(true) is called.
        setApproveEnabled(false);
        cancelButton = createButton("cancel_button", cancelButtonText);
        
        if(layoutAxis == BoxLayout.X_AXIS || layoutAxis == BoxLayout.LINE_AXIS) {
        	addHorizontalButtons();
        } else {
        	addVerticalButtons();
        }
    }

	private void addVerticalButtons() {
        // Builds directly into this panel, with approve stacked above cancel and a related gap
        // between them.
        ButtonStackBuilder builder = new ButtonStackBuilder(this);
        builder.setBorder(BorderFactory.createEmptyBorder());
        builder.addGridded(approveButton);
        builder.addRelatedGap();
        builder.addGridded(cancelButton);
    }

	private void addHorizontalButtons() {
        // Unlike the vertical case, the bar is added as a child panel instead of being built into
        // this one.
        add(ButtonBarFactory.buildOKCancelBar(approveButton, cancelButton));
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

    private JButton createButton(String name, String text) {
        JButton button = new JButton(text);
        button.setName(name);
        return button;
    }
}
