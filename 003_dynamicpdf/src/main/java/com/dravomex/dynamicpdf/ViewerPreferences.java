package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
* The ViewerPreferences class describes the viewer preferences for a document.
* By default, when the user opens a document, the document window displays
* whatever settings the user currently prefers. You can use viewer preferences
* to override user preferences when opening a document.
*/
public class ViewerPreferences {

    /**
     *  Creates a new instance of the ViewerPreferences class.
     */
    ViewerPreferences()
    {
    }

    /**
     * Writes the preferences, but only once any of them has been set.
     *
     * @param writer A DocumentWriter object.
     */
    public void draw(DocumentWriter writer)
    {
        if(modified){
            writer.write(encodedStrings[7]);
            if(hideToolbar)writer.write(encodedStrings[2]);
            if(hideMenubar)writer.write(encodedStrings[3]);
            if(hideWindowUI)writer.write(encodedStrings[6]);
            if(fitWindow)writer.write(encodedStrings[0]);
            if(centerWindow)writer.write(encodedStrings[4]);
            if(displayDocTitle)writer.write(encodedStrings[1]);
            writer.write(encodedStrings[5]);
            
        }
    }

    /**
     * Sets a value indicating whether the document viewer program should hide
     * the toolbar when it opens the document.
     *
     * @param hideToolbar   true if the document viewer program should hide
     *                      the toolbar when it opens the document.
     */
    public void setHideToolbar(boolean hideToolbar)
    {
        modified = true;
        this.hideToolbar = hideToolbar;
    }

    /**
     * Gets a value indicating whether the document viewer program should hide
     * the toolbar when it opens the document.
     *
     * @return  true if the document viewer program should hide the toolbar when
     *          it opens the document.
     */
    public boolean getHideToolbar()
    {
        return hideToolbar;
    }

    /**
     * Sets a value indicating whether the document viewer program should hide
     * the menubar when it opens the document.
     *
     * @param hideMenubar   true if the document viewer program should hide the
     *                      menubar when it opens the document.
     */
    public void setHideMenubar(boolean hideMenubar)
    {
        modified = true;
        this.hideMenubar = hideMenubar;
    }

    /**
     * Gets a value indicating whether the document viewer program should hide
     * the menubar when it opens the document.
     *
     * @return  true if the document viewer program should hide the menubar when
     *          it opens the document.
     */
    public boolean getHideMenubar()
    {
        return hideMenubar;
    }

    /**
     * Sets a value indicating whether the document viewer program should hide
     * UI elements in the document window such as scroll bars and navigation
     * controls, leaving only the document's contents displayed.
     *
     * @param hideWindowUI  true if the document viewer program should hide UI
     *                      elements in the document window such as scroll bars
     *                      and navigation controls.
     */
    public void setHideWindowUI(boolean hideWindowUI)
    {
        modified = true;
        this.hideWindowUI = hideWindowUI;
    }

    /**
     * Gets a value indicating whether the document viewer program should hide
     * UI elements in the document window such as scroll bars and navigation
     * controls, leaving only the document's contents displayed.
     *
     * @return  true if the document viewer program should hide UI elements in
     *          the document window such as scroll bars and navigation controls.
     */
    public boolean getHideWindowUI()
    {
        return hideWindowUI;
    }

    /**
     * Set a value indicating whether the object should resize the document's
     * window to fit the size of the first displayed page.
     *
     * @param fitWindow true if the object should resize the document's window
     *                      to fit the size of the first displayed page.
     */
    public void setFitWindow(boolean fitWindow)
    {
        modified = true;
        this.fitWindow = fitWindow;
    }

    /**
     * Gets a value indicating whether the object should resize the document's
     * window to fit the size of the first displayed page.
     *
     * @return  true if the object should resize the document's window to fit
     *          the size of the first displayed page.
     */
    public boolean getFitWindow()
    {
        return fitWindow;
    }

    /**
     * Sets a value indicating whether the object should position the document's
     * window in the center of the screen.
     *
     * @param centerWindow  true if the object should position the document's
     *                      window in the center of the screen.
     */
    public void setCenterWindow(boolean centerWindow)
    {
        modified = true;
        this.centerWindow = centerWindow;
    }

    /**
     * Gets a value indicating whether the object should position the document's
     * window in the center of the screen.
     *
     * @return  true if the object should position the document's window in the
     *          center of the screen.
     */
    public boolean getCenterWindow()
    {
        return centerWindow;
    }

    /**
     * Sets a value indicating whether the object should display the document title.
     *
     * @param displayDocTitle true if the object should display the document title.
     */
    public void setDisplayDocTitle(boolean displayDocTitle)
    {
        modified = true;
        this.displayDocTitle = displayDocTitle;
    }

    /**
     * Gets a value indicating whether the object should display the document
     * title.
     *
     * @return true if the object should display the document title.
     */
    public boolean getDisplayDocTitle()
    {
        return displayDocTitle;
    }


    private boolean modified = false;
    private boolean hideToolbar = false;
    private boolean hideMenubar = false;
    private boolean hideWindowUI = false;
    private boolean fitWindow = false;
    private boolean centerWindow = false;
    private boolean displayDocTitle = false;

    // initialization

    private static String[] encodedStrings = { decodeXor(toXorChars("")),
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")),
            decodeXor(toXorChars("")) };

    private static char[] toXorChars(String s) {
        char[] result = s.toCharArray();
        if (result.length < 2) {
            result[0] ^= 102;
        }
        return result;
    }

    private static String decodeXor(char[] s) {
        for (int i = 0, len = s.length; len > i; i++) {
            int mask;

            switch (i % 5) {
            case 0:
                mask = 104;
                break;
            case 1:
                mask = 37;
                break;
            case 2:
                mask = 28;
                break;
            case 3:
                mask = 22;
                break;
            default:
                mask = 102;
                break;
            }
            s[i] ^= mask;
        }
        return new String(s).intern();
    }

}
