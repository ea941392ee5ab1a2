package com.dravomex.dynamicpdf;

/**
 * Use the <b>PageMode</b> class to specify user-interface options for a 
 * <b>Document</b>.
 */
public class PageMode 
{
	/*@field VAR_AUTO		Automatically determine which of the following the user interface should display.
	 */
	public static final int VAR_AUTO = 0;
	
	/*@field VAR_SHOW_NONE	Neither document outline nor thumbnail images visible
	 */
	public static final int VAR_SHOW_NONE = 1;
	
	/*@field VAR_SHOW_OUTLINES	Document outline visible
	 */
	public static final int VAR_SHOW_OUTLINES = 2;
	
	/*@field VAR_SHOW_THUMBNAILS	Thumbnail images visible
	 */
	public static final int VAR_SHOW_THUMBNAILS = 3;
	
	/*@field VAR_FULLSCREEN	Full-screen mode, with no menu bar, window controls, or any other window visible
	 */
	public static final int VAR_FULLSCREEN = 4;
	
	/** Automatically determine which of the following the user interface should display. */
	public static final PageMode AUTO = new PageMode(VAR_AUTO);
	
	/** Neither document outline nor thumbnail images visible */
	public static final PageMode SHOW_NONE = new PageMode(VAR_SHOW_NONE);
	
	/** Document outline visible */
	public static final PageMode SHOW_OUTLINES = new PageMode(VAR_SHOW_OUTLINES);
	
	/** Thumbnail images visible */
	public static final PageMode SHOW_THUMBNAILS = new PageMode(VAR_SHOW_THUMBNAILS);
	
	/** Full-screen mode, with no menu bar, window controls, or any other window visible */
	public static final PageMode FULLSCREEN = new PageMode(VAR_FULLSCREEN);
	
	private int type;
	
	private PageMode(int type)
	{
		this.type = type;
	}
	
	/** Gets type of <b>PageMode</b> object. */
	public int getType()
	{
		return type;
	}
}
