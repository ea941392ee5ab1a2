/*
 * Panel pairing a right-aligned formatted text field with a unit label placed to its right. Each
 * constructor first stores its options in fields and then calls init, which builds the widgets
 * from those fields and lays them out, so every option must be set before init runs. Enable state,
 * text and listener registration are forwarded to the text field, and enable state to the label as
 * well, so callers observe the inner field rather than the panel.
 */
package com.talmerex.epb.framework;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.text.Format;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.Document;

public class DNumberField extends JPanel implements GuiDimensions {
    private JFormattedTextField textField;

    private JLabel unitLabel;

    /**
     * Field initializers run before any constructor body, so these defaults stay unless a
     * constructor overwrites them before init.
     */
    private Dimension fieldSize = Lab02;

    private Dimension unitLabelSize = Lab02;

    private Color fieldBackground = Color.WHITE;

    private boolean editable = true;

    private Format format;

    private String unitText;

    
    public DNumberField() {
        init();
    }

    public DNumberField(int size) {
        init();
    }

    public DNumberField(String label) {
        this.unitText = label;
        init();
    }

    public DNumberField(String label, Format format) {
        this.unitText = label;
        this.format = format;
        init();
    }
    
    public DNumberField(String label, Dimension labelSize) {
        this.unitLabelSize = labelSize;
        this.unitText = label;
        init();
    }

    public DNumberField(Dimension fieldSize, Color fieldBackground, boolean editable, String label) {
        this.fieldSize = fieldSize;
        this.fieldBackground = fieldBackground;
        this.editable = editable;
        this.unitText = label;
        init();
    }
    
    private void init() {
        initWidgets();
        layoutComponents();
        setOpaque(false);
    }

    private void initWidgets() {
        createTextField();
        createUnitLabel();
    }

    private void layoutComponents() {
        GridBagConstraints gbc;
        this.setLayout(new GridBagLayout());
        gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(textField, gbc);
        gbc = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(unitLabel, gbc);
    }

    /**
     * Without a format the field takes any text; with one, the JFormattedTextField parses and
     * formats its value through that format.
     */
    private void createTextField() {
        if (format != null) {
            textField = new JFormattedTextField(format);
        }
        else {
            textField = new JFormattedTextField();
        }
        textField.setHorizontalAlignment(JTextField.RIGHT);
        textField.setMargin(InsetsFactory.createInsetsTextField());
        textField.setPreferredSize(fieldSize);
        textField.setBackground(fieldBackground);
        textField.setEditable(editable);
    }

    private void createUnitLabel() {
        unitLabel = new JLabel();
        unitLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        unitLabel.setPreferredSize(unitLabelSize);
        unitLabel.setText(unitText);
        unitLabel.setOpaque(false);
    }

    public void enable() {
        this.textField.setEnabled(true);
        this.unitLabel.setEnabled(true);
    }
    
    /**
     * Forwards to both children and does not call super, so the panel's own enabled state is left
     * unchanged; enable and disable do the same with fixed values.
     */
    public void setEnabled(boolean en) {
        this.textField.setEnabled(en);
        this.unitLabel.setEnabled(en);
    }

    public void disable() {
        this.textField.setEnabled(false);
        this.unitLabel.setEnabled(false);
    }
    
    public JTextField getTextField() {
        return textField;
    }
    
    /**
     * Exposes the field's document so that listeners can follow text changes directly.
     */
    public Document getTextFieldModel () {
        return this.textField.getDocument();
    }
    
    public JLabel getUnitLabel() {
        return unitLabel;
    }

    public void setUnitText(String unit) {
        this.unitLabel.setText(unit);
    }

    public String getText() {
        return textField.getText();
    }

    public void setText(String value) {
        textField.setText(value);
    }
    
    /**
     * Listeners are added to the inner field, so their events carry the text field as source, not
     * this panel.
     */
    public void addActionListener(ActionListener listener) {
        textField.addActionListener(listener);
    }
    
    /**
     * The null check covers calls that reach this override before init has created textField.
     */
    public void addFocusListener(FocusListener listener) {
        if (textField != null)
            textField.addFocusListener(listener);
    }
    
    public void removeActionListener(ActionListener listener) {
        textField.removeActionListener(listener);
    }
    
    public void addKeyListener(KeyListener listener) {
        textField.addKeyListener(listener);
    }
}
