/*
 * Base for library nodes: stores the name as user object and ignores double and right clicks,
 * leaving subclasses only selection.
 */
package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.nodemodels.ApplicationTreeNode;

public abstract class LibraryTreeNode extends ApplicationTreeNode {

	public LibraryTreeNode(String name) {
		this.setUserObject(name);
		
	}

	@Override
	public void doubleClickEvent() {
		// Intentionally left blank
	}

	@Override
	public void rightClickEvent() {
		// Intentionally left blank
	}

}
