package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;

import java.awt.Color;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

/**
 * Observes an aspect of the Form and a treshold aspect. Colorizes the JLabel according to their comparison.
 *
 */
public class ColorLabelAspectAdaptor extends LabelAspectAdaptor {
	private static final Logger logger = Logger.getLogger(ColorLabelAspectAdaptor.class);
	
	/**
	 * Green when the value is at or below the treshold, red above it, orange when the value is not
	 * a Double.
	 */
	private Color TRUE = Color.GREEN;
	private Color FALSE = Color.RED;
	private Color NULL = Color.ORANGE;

	/**
	 * Keeps the last Double treshold seen, starting at 0.0. A missing or non-Double treshold
	 * aspect leaves it unchanged.
	 */
	private double treshold = 0.0;
	private String tresholdAspect ;
	private String prefix = "";
	/**
	 * Constructs a ColorLabelAspectAdaptor which observes an aspect and a treshold aspect.
     *
     * @param label A <code>JLabel</code>.
     * @param aspect The name of the aspect to observe as a <code>String</code>.
     * @param tresholdAspect The name of the aspect holding the treshold.
     * @param prefix Text placed in front of the rounded value.
	 */
	public ColorLabelAspectAdaptor(JLabel label, String aspect,String tresholdAspect, String prefix) {
		super(label,aspect);
		// A background colour only shows on an opaque label.
		label.setOpaque(true);
		this.tresholdAspect=tresholdAspect;
		this.prefix = prefix;
		if(logger.isDebugEnabled()){
			logger.debug("ColorLabelAspectAdaptor constructed for aspect='"+aspect+"' and tresholdAspect='"+tresholdAspect+"'.");
		}
	}
	
	/**
	 * Called when the observed Form publishes changes to its aspects.
	 * <p>
	 * Sets label background color according to tresholdAspect-aspect comparison.
	 * </p>
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
		// LabelAspectAdaptor updates the text first; the colour is then applied on top.
		super.catchAspectUpdatedEvent(e);
		// Reacts to changes of either the value or the treshold.
		if(this.aspect.equals(e.getAspect()) 
				| this.tresholdAspect.equals(e.getAspect())
				) {
			// publication is for this aspect
			if(logger.isDebugEnabled()){
				logger.debug("catching event: " + e);
			}
			// get all aspects
			Form sourceContent = (Form)e.getSource();
			// get the treshold 
			Object object = sourceContent.getElement(tresholdAspect);
			if(object instanceof Double){
		    	treshold = (Double)object;
			}
			
			// get the value of the aspect
			Object newValue = sourceContent.getElement(aspect);
			if(logger.isDebugEnabled()){
				logger.debug("new value for aspect '"+this.aspect+" ' : "+newValue);
			}
			if (newValue == null || !(newValue instanceof Double)) {
				
				label.setBackground(this.NULL);

			}else{
				// show the rounded value only when the label already displays text
				if(label.getText() !=null && !label.getText().trim().equals("") ){
				
					// Math.round rounds half up to a long. For example, 12.5 shows as 13 and 12.4
					// as 12 after the prefix.
					label.setText(this.prefix+(Math.round((Double)newValue)));
				
				} 
				
				// Compares the unrounded value. A value equal to the treshold counts as green.
				if (((Double)newValue).doubleValue()<=treshold){
				
					label.setBackground(this.TRUE);
				
				}else{
					label.setBackground(this.FALSE);
				
				}
				
			}
		}
	}
}
