/*
 * A panel holding a right-aligned JFormattedTextField followed by a unit label. Each constructor
 * first stores sizes, colour, editability, unit and format in fields, then calls buildView.
 * buildView builds the children from those fields, so the fields must be set before it runs. Text,
 * enabling and listener methods all act on the inner text field or the unit label, never on the
 * panel itself.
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
import javax.swing.SwingConstants;
import javax.swing.text.Document;

@SuppressWarnings("serial")
public class DNumberField extends JPanel implements GuiDimensions
{//Das Eingabefeld mit abschließender Einheit
	/**
	 * Inner editor that receives all text, enabled state and listener calls made on this panel.
	 */
	private JFormattedTextField numberTextField;     
	
	private JLabel unitLabel;
	/**
	 * Both sizes default to Lab02 from GuiDimensions unless a constructor replaces them before
	 * buildView.
	 */
	private Dimension numberTextFieldSize = Lab02;
	private Dimension sizeUnitLabel = Lab02;
	private Color numberTextFieldBackground=Color.WHITE;
	private boolean numberTextFieldEditable=true;

	/**
	 * When this is null, makeNumberTextField creates a JFormattedTextField with no formatter.
	 */
	private Format format;	
	private String unit;    //Das was hinter dem Eingabefeld stehen soll

	
	/**
	 * Creates a default DNumberField without unit
	 */
	public DNumberField(){
		buildView();
	}

	/**
	 * The length argument is ignored, so this builds the same field as the no-argument
	 * constructor.
	 */
	public DNumberField(int length){
		//length is not used
		buildView();
	}
	
	/**
	 * Creates a Dnumberfield
	 * @param unit unit to display
	 */
	public DNumberField(String unit){
		this.unit = unit;
		// buildView has to come last, because the make methods read unit, format and the size
		// fields set above.
		buildView();
	}
	/**
	 * Creates a Dnumberfield 
	 * @param unit unit to display
	 * @param format wanted text representation format
	 */
	public DNumberField(String unit,Format format){
		this.unit = unit;
		this.format = format;
		buildView();
	}
	
	/**
	 * Creates a Dnumberfield with a sized unitLabel
	 * @param unit unit to display
	 * @param sizeUnitLabel initial size of the unitLabel
	 */
	public DNumberField(String unit, Dimension sizeUnitLabel)
	{
		this.sizeUnitLabel = sizeUnitLabel;
		this.unit = unit;
		buildView();
	}
	
	public DNumberField(String unit, Dimension numberTextFieldSize, Dimension sizeUnitLabel)
	{
		this.numberTextFieldSize = numberTextFieldSize;
		this.sizeUnitLabel = sizeUnitLabel;
		this.unit = unit;
		buildView();
	}
	
	public DNumberField(Dimension numberTextFieldSize, Color      numberTextFieldBackground, boolean      numberTextFieldEditable, String      unit)
	{
		this.numberTextFieldSize = numberTextFieldSize;
		this.numberTextFieldBackground = numberTextFieldBackground;
		this.numberTextFieldEditable = numberTextFieldEditable;
		this.unit = unit;
		buildView();
	}
	
	// method which returns the size of the TextField:
	public Dimension getTextfieldSize()
	{
		return numberTextFieldSize;
	}

	// method which returns the size of the UnitLabel:
	public Dimension getUnitLabelSize()
	{
		return sizeUnitLabel;
	}


	/***************************************************
	 * BUILDING THE VIEW                               *
	 ***************************************************/
	
	private void buildView()
	{
		// The children must exist before setLayoutManagerAndConstraints adds them with their
		// constraints.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		// The panel is non-opaque so that the parent's background shows around the field and the
		// label.
		setOpaque(false);
	}


	private void makeChildComponents()
	{
		makeNumberTextField();
		makeUnitLabel();
	}
	
	
	private void setLayoutManagerAndConstraints()
	{
		GridBagLayout gbl = new GridBagLayout();
		// The GridBagLayout must be installed before add(component, constraints); otherwise the
		// constraints would go to JPanel's default FlowLayout and be lost.
		setLayout(gbl);
		GridBagConstraints gbc=null;
		gbc = ConstraintsFactory.createNewConstraints(0,0, 1); 
		add(numberTextField, gbc);
		gbc = ConstraintsFactory.createNewConstraints(1,0, 1); 
		add(unitLabel,gbc);
	}
	
	
	private void makeNumberTextField()
	{
		// With a Format the field parses and displays values through it; without one it behaves as
		// plain text.
		if (format!=null){
			numberTextField = new JFormattedTextField(format);
		}else{
			numberTextField = new JFormattedTextField();
		}
		// Right alignment keeps numbers flush against the unit label that follows.
		numberTextField.setHorizontalAlignment(SwingConstants.RIGHT);
		numberTextField.setMargin(InsetsFactory.createInsetsTextField());
		numberTextField.setPreferredSize(numberTextFieldSize);
		numberTextField.setBackground(numberTextFieldBackground);
		numberTextField.setEditable(numberTextFieldEditable);
	}

	private void makeUnitLabel()
	{
		unitLabel = new JLabel();
		// The 5 px empty left border makes the gap between the number and its unit.
		unitLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,0));
		unitLabel.setPreferredSize(sizeUnitLabel);
		unitLabel.setText(unit);
		unitLabel.setOpaque(false);
	}
	
	
	/***************************************************
	 * INTERFACE                                       *
	 ***************************************************/
	
	public void enable(){
		// Overrides the deprecated Component.enable(); only the two children change, and the
		// panel's own enabled flag is left as it was.
		numberTextField.setEnabled(true);
		unitLabel.setEnabled(true);
	}
	
	/**
	 * super.setEnabled is not called, so isEnabled() on the panel keeps its old value while both
	 * children follow the argument.
	 */
	public void setEnabled(boolean enable){
		numberTextField.setEnabled(enable);
		unitLabel.setEnabled(enable);
	}

	public void disable(){
		numberTextField.setEnabled(false);
		unitLabel.setEnabled(false);
	}

	
	/**
	 * Returns the JFormattedTextField itself, typed as JTextField.
	 */
	public JTextField getTextField(){
		return numberTextField;
	}
	
	public Document getTextFieldModel()
	{
		// Callers can attach DocumentListeners here to react to every edit, not just to Enter or
		// focus changes.
		return this.numberTextField.getDocument();
	}
	
	public JLabel getUnitLabel(){
		return unitLabel;
	}
	
	public void setUnitText(String string){
		unitLabel.setText(string);
	}

	public String getText()
	{
		// Returns the raw text, not a value parsed by the Format.
		return this.numberTextField.getText();
	}
	
	public void setText(String txt)
	{
		this.numberTextField.setText(txt);
	}
	
	public void addActionListener(ActionListener x){
		numberTextField.addActionListener(x);
	}
	
	public void addFocusListener(FocusListener x){
		// If this is called before the text field exists, the listener is neither registered nor
		// stored.
		if(numberTextField != null)
			numberTextField.addFocusListener(x);
	}
	
	public void removeActionListener(ActionListener x){
		numberTextField.removeActionListener(x);
	}

	
	public void addKeyListener(KeyListener kl){
		// Key listeners go to the inner field, so keys typed into it are reported, not keys typed
		// on the panel.
		this.numberTextField.addKeyListener(kl);
	}
	
	

	

}
