/*
 * Abstract tree node for zone entries; refresh and dispose do nothing unless a subclass overrides
 * them.
 */
package com.talmerex.epb.tree.base;

import com.talmerex.epb.tree.ViewTreeNode;

public abstract class ZoneNodeBase extends ViewTreeNode{
	public void refresh() {}
	public void dispose() {}
}
