/*
 * Base for library tree nodes that stores the name as the user object, with empty refresh and
 * dispose.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.tree.ViewTreeNode;

public abstract class LibraryNode extends ViewTreeNode
{
	public LibraryNode(String name)
	{
		this.setUserObject(name);
	}

	@Override
	public void refresh()
	{	
	}

	@Override
	public void dispose()
	{
	}
}
