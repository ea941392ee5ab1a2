package com.talmerex.epb.framework;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JRadioButton;

/**
 * Represents a radiobutton that has opaque=false.
 * 
 *
 */
@SuppressWarnings("serial")
public class DRadioButton extends JRadioButton
{

	/**
	 * Creates a button with no set text or icon.
	 */
	public DRadioButton()
	{
		super();
		// Every constructor sets opaque to false after super so the parent's background shows
		// through. A new constructor must do the same, or the button paints its own background.
		this.setOpaque(false);
	}

	/**
	 * Created a button with an icon.
	 * 
	 * @param icon
	 */
	public DRadioButton(Icon icon)
	{
		super(icon);
		this.setOpaque(false);
	}

	/**
	 * Creates a radio button where properties are taken from the Action
	 * supplied.
	 */
	public DRadioButton(Action a)
	{
		super(a);
		this.setOpaque(false);
	}

	/**
	 * Creates a radio button with the specified image and selection state,
	 * but no text.
	 */
	public DRadioButton(Icon icon, boolean selected)
	{
		super(icon, selected);
		this.setOpaque(false);
	}

	/**
	 * Creates an unselected radio button with the specified text.
	 */
	public DRadioButton(String text)
	{
		super(text);
		this.setOpaque(false);
	}

	/**
	 * Creates a radio button with the specified text and selection state. 
	 */
	public DRadioButton(String text, boolean selected)
	{
		super(text, selected);
		this.setOpaque(false);
	}

	/**
	 * Creates a radio button with the specified text and icon.
	 */
	public DRadioButton(String text, Icon icon)
	{
		super(text, icon);
		this.setOpaque(false);
	}

	/**
	 * Creates a radio button with the specified text, image, and selection state, all of which are supplied.
	 */
	public DRadioButton(String text, Icon icon, boolean selected)
	{
		super(text, icon, selected);
		this.setOpaque(false);
	}
}
