package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.PageWriter;
import com.dravomex.dynamicpdf.pageelements.Group;

/**
 * A Template defines a set of page elements that can be applied to one or more
 * pages in a document.
 * <p>
 *      Templates are useful to give all pages in a document a consistent look. 
 *      For instance, you might want an image in the top-right corner of every 
 *      page and a line of text in the bottom-left corner. 
 * </p>
 * <p>
 *      To create a template, create an instance of the Template class. Then 
 *      populate the Elements property with a set of page elements that you want 
 *      drawn on a page.
 * </p>
 */
public class Template
{
    /**
     * Creates a new instance of the Template class.
     */
    public Template()
    {
        elements = new Group();
    }
    
    /**
     * Draws the contents of the template.
     * 
     * @param writer A PageWriter object.
     */
    public void draw(PageWriter writer)
    {
        elements.draw(writer);
    }
    
    /**
     * Gets a Group that represents the PageElements in the template.
     * 
     * @return A Group that represents the PageElements in the template.
     */
    public Group getElements()
    {
        return elements;
    }

    /**
     * Tells whether the template has any elements to draw. The page number
     * is not used.
     * 
     * @param pageNumber The page number.
     * @return true if the template contains at least one element.
     */
    public boolean hasPageElements(int pageNumber)
    {
        if( elements.getCount() > 0 )
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    private Group elements;
}
