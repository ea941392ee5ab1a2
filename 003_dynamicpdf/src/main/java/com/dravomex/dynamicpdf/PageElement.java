package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * <b>PageElement</b> represents the parent class of all the classes that can be written on the
 * <b>Page</b> object.
 */
public abstract class PageElement
{
	private String strID = null;
	private int requiredLicenseLevel = 1;
	private long licenseKey = 1979032355532309791L;

	protected PageElement()
	{
	}

	protected PageElement(String strID)
	{
		this.strID = strID;
	}

	/**
	 * Gets or sets the identifier string of this element.
	 */
	public void setStrID(String strID)
	{
		this.strID = strID;
	}
	public String getStrID()
	{
		return strID;
	}

	/**
	 * Gets the minimum license level required to draw this element on document.
	 */
	public int getRequiredLicenseLevel()
	{
		return requiredLicenseLevel;
	}

	public abstract void draw(PageWriter writer);

	protected void setRequiredLicenseLevel(int level)
	{
		requiredLicenseLevel |= level;
	}
	
	/**
	 * Clears the required license level when the matching key is passed.
	 */
	protected void unlock(long key)
	{
		if (key == licenseKey)
		{
			requiredLicenseLevel = 0;
		}
	}

}
