package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.Group;

/**
 * Template that provides the ability to define a set of content for even
 * numbered pages and a set content for odd numbered pages only.
 */
public class EvenOddTemplate extends Template
{
    private Group evenElements;
    private Group oddElements;

    /**
     * Constructs an EvenOddTemplate object.
     */
    public EvenOddTemplate()
    {
        evenElements = new Group();
        oddElements = new Group();
    }

    /**
     * Elements to display on even numbered pages.
     * @return Elements to display on even numbered pages.
     */
    public Group getEvenElements()
    {
        return evenElements;
    }

    /**
     * Elements to display on odd numbered pages.
     * @return Elements to display on odd numbered pages.
     */
    public Group getOddElements()
    {
        return oddElements;
    }

    /**
     * Draws the template.
     * @param writer <code>PageWriter</code> object used by the drawing methods
     * to write to the document.
     */
    public void draw(PageWriter writer)
    {
        super.getElements().draw(writer);
        
        if (writer.getPageNumber() % 2 == 0) 
        {
            evenElements.draw(writer);
            if (!Font.enabled) return;
        }
        
        oddElements.draw(writer);
    }
}
