package com.dravomex.dynamicpdf.pageelements;

import com.dravomex.dynamicpdf.PageElement;

/**
 * Implemented by page elements that hold other page elements.
 */
public interface IPageElementContainer
{
    /**
     * Gets the page element with the given ID, or null if none has it.
     */
    PageElement getPageElementByID(String id);
}
