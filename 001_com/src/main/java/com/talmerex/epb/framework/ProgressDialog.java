/*
 * Shows a fixed message in a small non-resizable dialog. The two-argument constructor delegates to
 * the general one for a modal 200x50 window with an empty title. It then puts the panel built by
 * setupInfoPanel into a grid bag content pane. Closing the window from its frame calls quit(), a
 * hook that subclasses can override.
 */
package com.talmerex.epb.framework;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ProgressDialog extends JDialog {
    protected JPanel infoPanel;
    
    public ProgressDialog(JFrame parent, ResourceBundle res) {
        // The dialog is modal, so making it visible blocks the calling code until it is hidden.
        this(parent, "", 200, 50, true);

        GridBagLayout layout = new GridBagLayout();
        getContentPane().setLayout(layout);
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        
        infoPanel = setupInfoPanel();
        getContentPane().add(infoPanel, constraints);
        
    }
    
    /**
     * @return a panel holding the progress message
     */
    private JPanel setupInfoPanel() {
        JLabel msg = new JLabel("busy doing something");
        // The 180x40 label takes up most of the 200x50 window.
        msg.setPreferredSize(new Dimension(180,40));
        JPanel msgPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        msgPanel.setLayout(layout);
        
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        msgPanel.add(msg, constraints);
        
        return msgPanel;
    }

    public ProgressDialog(JFrame parent, String title, int width, int height, boolean isModal) {
        super(parent, title, isModal);
        setSize(width, height);
        setResizable(false);

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // After quit() returns, the default JDialog close operation still hides the
                // window.
                quit();
            }
        });
    }

    /**
     * Called when the window is closing; does nothing by default.
     */
    public void quit() {
    }
}
