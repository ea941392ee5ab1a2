package com.talmerex.epb.framework;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Control Panel for Tables 
 * Example : add a row class and delete a row class
 * 
 */
public class TableControlPanel extends JPanel implements GuiDimensions{

    
    /**
     * Creates a TableControlpanel | delete and create an Element | 
     * @param txt1 Text of the first button
     * @param txt2 Text of the second button
     */
    public TableControlPanel(String txt1, String txt2) {
        super();
        // Texts must be stored before initComponents, because createComponents builds the buttons
        // from them.
        this.text1 = txt1;
        this.text2 = txt2;
        initComponents();
        // Transparent so the container's background shows through; the button panel is made
        // transparent the same way.
        setOpaque(false);
    }

    
    
    
    /**
     * Main method for testing purposes
     */
    public static void main(String[] args) {
        // Opens a frame with the two labelled buttons for visual checks.
        JFrame testFrame = new JFrame();
        testFrame.setContentPane(new TableControlPanel("Toevoegen",
                "Verwijderen"));
        testFrame.setVisible(true);
        testFrame.pack();
    }

    /**
     * Layout function
     */
    protected void initComponents() {
        // Creation must precede layout, which adds the created fields. Both are protected and
        // called from the constructor, so an override runs before the subclass's own field
        // initializers.
        createComponents();
        layoutComponents();
    }

    /**
     * Elements
     */
    protected void createComponents() {
        button1 = new JButton(text1);
        button2 = new JButton(text2);
        spacerPanel = SpacingFactory.createHorizontalSpacingType2();
        buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
    }

    /**
     * Layout of the elements
     */
    protected void layoutComponents() {
        setLayout(new GridBagLayout());
        // The spacer goes in the first row and the buttons in the row below it.
        GridBagConstraints spacerConstr = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(spacerPanel, spacerConstr);

        // The buttons sit side by side with a fixed BUTTON_SPACING gap between them.
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.LINE_AXIS));
        buttonPanel.add(button1);
        buttonPanel.add(Box.createRigidArea(BUTTON_SPACING));
        buttonPanel.add(button2);

        GridBagConstraints buttonPanelConstr = ConstraintsFactory.createNewConstraints(0, 1, 1);

        add(buttonPanel, buttonPanelConstr);

    }


    /**
     * Listener for class button one
     * @param l Actionlistener
     */
    public void addActionListenerButton1(ActionListener l) {
        button1.addActionListener(l);
    }
    /**
     * Listener for class button two
     * @param l Actionlistener
     */
    public void addActionListenerButton2(ActionListener l) {
        button2.addActionListener(l);
    }
    /**
     * Removal needs the same listener instance that was added.
     */
    public void removeActionListenerButton1(ActionListener l) {
        button1.removeActionListener(l);
    }
    /**
     * Listener for class button two
     * @param l Actionlistener
     */
    public void removeActionListenerButton2(ActionListener l) {
        button2.removeActionListener(l);
    }

    /**
     * SetText for first button
     * @param s text to set
     */
    public void setTextButton1(String s) {
        button1.setText(s);
    }
    
    /**
     * SetText for second button
     * @param s text to set
     */
    public void setTextButton2(String s) {
        button2.setText(s);
    }

    /**
     * std set name method
     */
    public void setName(String s) {
        // Both buttons get the same name as the panel.
        super.setName(s);
        button1.setName(s);
        button2.setName(s);
    }
    
    /**
     * gray or enable controls
     */
    public void setEnabled(boolean bool) {
        // Only the buttons change; the panel's own enabled state is untouched.
        button1.setEnabled(bool);
        button2.setEnabled(bool);
    }
    
    // Fields
    protected JButton button1;
    protected JButton button2;
    protected String text1;
    protected String text2;
    protected JPanel spacerPanel;
    protected JPanel buttonPanel;

}
