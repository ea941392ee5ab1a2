package com.talmerex.epb.framework;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;

import org.apache.commons.lang.StringUtils;

/**
 * A JLabel that puts its html text in gray
 * when it is disabled, e.g. for the text
 * "<html>Important text <b>bold</b></html>".
 *
 */
@SuppressWarnings("serial")
public class DHtmlLabelGrayedWhenDisabled extends JLabel 
{
	/**
	 * It is recommend to only use this construcor with a
	 * String consisting of html tags, e.g.:
	 * "<html>Important text <b>bold</b></html>".
	 * Otherwise the "grayed when disabled"
	 * feature will not work.
	 * 
	 * @param string
	 */
    public DHtmlLabelGrayedWhenDisabled(String string)
    {
        super(string);
        
        addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				// Every property other than "enabled" is ignored here.
				if(evt.getPropertyName().equals("enabled") == false)
					return;

				String text = DHtmlLabelGrayedWhenDisabled.this.getText(); 

				if(StringUtils.isNotBlank(text))
				{
					// A disabled label gets a gray font tag inside its html, and enabling removes
					// just that tag. Plain text without "<html>" is not changed. Since a change
					// event needs a new value, the wrap cannot stack.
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

					DHtmlLabelGrayedWhenDisabled.this.setText(text);
				}
			}
		});
    }
}
