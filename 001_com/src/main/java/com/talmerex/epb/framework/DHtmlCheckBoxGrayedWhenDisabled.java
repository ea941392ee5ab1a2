package com.talmerex.epb.framework;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.apache.commons.lang.StringUtils;

/**
 * A checkbox that puts its html label in gray
 * when it is disabled, e.g. for the text
 * "<html>Important text <b>bold</b></html>".
 *
 */
@SuppressWarnings("serial")
public class DHtmlCheckBoxGrayedWhenDisabled extends DCheckBox
{
    
	/**
	 * It is recommend to only use this construcor with a
	 * String consisting of html tags, e.g.:
	 * "<html>Important text <b>bold</b></html>".
	 * Otherwise the "grayed when disabled"
	 * feature will not work.
	 * 
	 * @param text
	 */
    public DHtmlCheckBoxGrayedWhenDisabled(String text)
    {
    	super(text);
        
        addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				// Only the "enabled" property matters; every other property change is ignored.
				if(evt.getPropertyName().equals("enabled") == false)
					return;

				String text = DHtmlCheckBoxGrayedWhenDisabled.this.getText(); 

				if(StringUtils.isNotBlank(text))
				{
					// Disabling wraps the html body in a gray font tag, and enabling strips
					// exactly those tags again. Text without "<html>" passes through unchanged.
					// Events are fired only on real changes, so the tags are not added twice.
					if(evt.getNewValue().equals(Boolean.FALSE))
					{
						text = text.replace("<html>", "<html><font color=gray>");
						text = text.replace("</html>", "</font></html>");
					}
					else
					{
						text = text.replace("<html><font color=gray>", "<html>");
						text = text.replace("</font></html>", "</html>");
					}

					DHtmlCheckBoxGrayedWhenDisabled.this.setText(text);
				}
			}
		});
    }
}
