/*
 * Base for space nodes in the ventilation tree: each instance gets its own SpaceDemandUtility,
 * which subclasses read when choosing the view to show on selection.
 */
package com.talmerex.epb.nodemodels.ventilation.epb;

import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.utils.SpaceDemandUtility;

public abstract class Space_VNode extends ApplicationTreeNode {

	private SpaceDemandUtility spaceDemandUtility;
	
	public Space_VNode() {
		super();
		spaceDemandUtility = new SpaceDemandUtility();
	}

	/**
	 * Empty default implementation.
	 */
	@Override
	public void doubleClickEvent() {

	}

	/**
	 * Empty default implementation.
	 */
	@Override
	public void rightClickEvent() {

	}

	/**
	 * Replaces the utility that the constructor created.
	 */
	public void setSpaceDemandUtility(SpaceDemandUtility spaceDemandUtility){
		this.spaceDemandUtility = spaceDemandUtility;
	}
	
	protected SpaceDemandUtility getDemandUtility(){
		return spaceDemandUtility;
	}
	
}
