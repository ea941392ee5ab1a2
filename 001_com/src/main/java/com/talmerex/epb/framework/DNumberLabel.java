/*
 * A display-only pair: a right-aligned number label with an etched border, followed by a unit
 * label. All constructors end in one of the two four- or three-argument forms. These set both
 * sizes, run buildView, and only then set the texts, because the labels do not exist before
 * buildView. For example, DNumberLabel() passes through (null, null) and (null, null, Lab02), so
 * both labels get size Lab02 and no text.
 */
package com.talmerex.epb.framework;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A DNumberLabel is a label with a constant unit text, which is displayed 
 * on the right of the number label.
 * 
 * While the DNumberlabel is used for displaying only, there is an "editable" 
 * number field available in some panels. For this number field combined with
 * a unit the DNumberField is used.
 */
@SuppressWarnings("serial")
public class DNumberLabel extends JPanel implements GuiDimensions
{
  private JLabel numberLabel;
  
  private JLabel unitLabel;
  protected Dimension sizeUnitLabel;
  protected Dimension sizeNumberLabel;
  
  public DNumberLabel(Dimension sizeUnitLabel)
  {
    // Number and unit text both start as null; only the unit label's size is chosen by the caller.
    this(null,null,sizeUnitLabel);
  }

  public DNumberLabel(String number, String unit, Dimension sU)
  {
    // The three-argument form always uses Lab02 for the number label.
    this.sizeNumberLabel = Lab02;
    this.sizeUnitLabel = sU;
    
    // buildView must run before setText, since makeNumberLabel and makeUnitLabel create the
    // labels.
    buildView();
    
    numberLabel.setText(number);
    unitLabel.setText(unit);
  }
  public DNumberLabel(String number, String unit, Dimension sNL, Dimension sU)
  {
    this.sizeNumberLabel = sNL;
    this.sizeUnitLabel = sU;
    
    buildView();
    
    numberLabel.setText(number);
    unitLabel.setText(unit);
  }
  
  public DNumberLabel()
  {
    this(null,null);
  }

  public DNumberLabel(String number, String unit)
  {
    this(number,unit, Lab02);
  }
    
  public DNumberLabel(String unit)
  {
  	// Only the unit is given; the number starts empty and the sizes are both Lab02.
  	this(null,unit);
  }
  
 
  public void setText(String string) {
	// Only the number label changes; the unit is changed through setUnitText.
	this.numberLabel.setText(string);
  }
  
  /**
   * Sets up the view.
   *
   */
  private void buildView()
  {
    makeChildComponents();
    setLayoutManagerAndConstraints();
    addChildComponents();
    numberLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    this.setOpaque(false);
  }
  
  public JLabel getNumberLabel()
  {
    return numberLabel;
  }
  
  public void setNumberLabelSize(Dimension dim)
  {
    numberLabel.setPreferredSize(dim);
  }
  
  public void setNumberLabelMinimumSize(Dimension dim)
  {
    numberLabel.setMinimumSize(dim);
  }
  
  public void setUnitLabelSize(Dimension dim)
  {
    unitLabel.setPreferredSize(dim);
  }
  
  public void setUnitLabelMinimumSize(Dimension dim)
  {
    unitLabel.setMinimumSize(dim);
  }
    
  private void makeChildComponents()
  {
    makeNumberLabel();
    makeUnitLabel();
  }
  
  private void setLayoutManagerAndConstraints()
  {
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    GridBagConstraints gbc=null;
        
    gbc = ConstraintsFactory.createNewConstraints(0,0, 1); 
    // gbl.setConstraints registers constraints per component. The later plain add() passes null
    // constraints, so these stored ones stay in effect; setLayout must already have run.
    gbl.setConstraints(numberLabel, gbc);
    
    gbc = ConstraintsFactory.createNewConstraints(1,0, 1); 
    gbl.setConstraints(unitLabel, gbc);
  }
  
  
  
  private void addChildComponents()
  {
    add(numberLabel); 
    add(unitLabel);
  }
  
    
  private void makeNumberLabel()
  {
    numberLabel = new JLabel();
    numberLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    // An etched frame, with 3 px of padding inside it on the left and right, separates the number
    // from the frame edge.
    numberLabel.setBorder(
      BorderFactory.createCompoundBorder(
        BorderFactory.createEtchedBorder(), 
        BorderFactory.createEmptyBorder(0,3,0,3)) 
        );
    numberLabel.setPreferredSize(sizeNumberLabel);
    numberLabel.setOpaque(false);
  }
  
  
  private void makeUnitLabel()
  {
    unitLabel = new JLabel();
    // The 5 px left gap separates the unit from the framed number.
    unitLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,0));
    unitLabel.setPreferredSize(sizeUnitLabel);
	unitLabel.setOpaque(false);
  }

  
  /***************************************************
   * SETTERS                                         *
   ***************************************************/
    
  public void setUnitText(String string){
    unitLabel.setText(string);
  }
  
  /**
   * Only the two labels are enabled or disabled; super.setEnabled is not called.
   */
  public void setEnabled(boolean enable){
  	numberLabel.setEnabled(enable);
  	unitLabel.setEnabled(enable);
  }
  
  public void setBackgroundToNumberLabel(Color bg) {
    // JLabel paints its background only when opaque, and both labels are created non-opaque.
    numberLabel.setBackground(bg);
    unitLabel.setBackground(bg);
  }  
}
