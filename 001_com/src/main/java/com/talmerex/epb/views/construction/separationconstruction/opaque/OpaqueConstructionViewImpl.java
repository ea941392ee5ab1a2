/*
 * Builds the opaque construction screen as a panel with a title label on top and a tabbed pane,
 * holding the planes component, in the centre. The setters only store their values until init lays
 * the panel out from them, so setPlanesComponent must come before init. After init, setTitle and
 * setPlanesTitle also update the visible label and tab.
 */
package com.talmerex.epb.views.construction.separationconstruction.opaque;

import com.talmerex.utilities.swing.SwingFactory;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class OpaqueConstructionViewImpl extends JPanel implements
        OpaqueConstructionView {

    /**
     * The planes tab is the only tab created, and it is inserted at this index.
     */
    private static final int PLANES_TAB_INDEX = 0;
    
    private JLabel titleLabel;
    private String title;

    String planesTitle;
    
    private JComponent planesComponent;

    JTabbedPane tabbedPanel;
    
    
    /**
     * Until this runs, tabbedPanel is null and setPlanesEnabled throws NullPointerException.
     */
    public void init() {
        this.setLayout(new BorderLayout());
        
        // Shows the stored title as plain text; the hint line is added only by setTitle calls made
        // after init.
        titleLabel = new JLabel(title);
        this.add(titleLabel, BorderLayout.NORTH);
        this.add(Box.createHorizontalStrut(0), BorderLayout.EAST);
        
        createTabbedPane();
        this.add(tabbedPanel, BorderLayout.CENTER);
        
        this.revalidate();
        this.repaint();
    }

    
    public void setPlanesComponent(JComponent planesComponent) {
        this.planesComponent = planesComponent;
    }
    

    @Override
    public void setTitle(String title) {
        this.title = title;
        if ( titleLabel != null ) {
            // The html wrapper lets JLabel render the br tags as line breaks, putting a fixed hint
            // line below the title.
            titleLabel.setText("<html>"+title+
                    "<br>De bouwknopen moeten ingegeven worden onder Projectgegevens.<br>"
                    + "</html>");
        }
    }
    
    @Override
    public void setPlanesTitle(String planesTitle) {
        this.planesTitle = planesTitle;
        // Skips the tab update before init or while the pane has no tab; the stored title is then
        // used when the tab is created.
        if ( tabbedPanel != null 
                && tabbedPanel.getComponentCount() > 0) {
            tabbedPanel.setTitleAt(PLANES_TAB_INDEX, planesTitle);
        }
    }
    

    private void createTabbedPane() {
        tabbedPanel = new JTabbedPane();
        tabbedPanel.setOpaque(isOpaque());
        
        JPanel enclosingPlanesPanel =
                SwingFactory.createTopLeftEnclosingPanel(planesComponent);
        enclosingPlanesPanel.setOpaque(isOpaque());
        tabbedPanel.add(enclosingPlanesPanel, planesTitle, PLANES_TAB_INDEX);
    }


    @Override
    public JComponent getJComponent() {
        return this;
    }


    @Override
    public void setPlanesEnabled(boolean planesAllowed) {
        tabbedPanel.setEnabledAt(PLANES_TAB_INDEX, planesAllowed);
    }

    
}
