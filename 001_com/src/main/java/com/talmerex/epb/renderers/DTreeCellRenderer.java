/*
 * Tree renderer that swaps in classpath icons: open and closed folders for branch nodes, a house
 * for leaves, and special icons for volume and facade nodes. DefaultTreeCellRenderer configures
 * the label first and returns itself, which is a JLabel, so the casts hold. Each node's icon is
 * then overwritten according to its node type.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.nodemodels.construction.EPUVolume_DNode;
import com.talmerex.epb.nodemodels.construction.EPWVolume_DNode;
import com.talmerex.epb.nodemodels.construction.FacadeEPU_DNode;
import com.talmerex.epb.nodemodels.construction.FacadeEPW_DNode;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class DTreeCellRenderer extends DefaultTreeCellRenderer {

	/**
	 * The icons are read from the classpath.
	 */
	private Icon customOpenIcon    = new ImageIcon(DTreeCellRenderer.class.getResource("/images/folder_open.gif"));
	private Icon customClosedIcon  = new ImageIcon(DTreeCellRenderer.class.getResource("/images/folder.gif"));
	private Icon customLeafIcon    = new ImageIcon(DTreeCellRenderer.class.getResource("/images/house.gif"));
	private Icon houseIcon_open    = new ImageIcon(DTreeCellRenderer.class.getResource("/images/house_open.gif"));
	private Icon facadeIcon = new ImageIcon(DTreeCellRenderer.class.getResource("/images/wall.gif"));

	public DTreeCellRenderer()
	{
		super();
		setOpenIcon(customOpenIcon);
		setClosedIcon(customClosedIcon);
		setLeafIcon(customLeafIcon);
	}

	public Component getTreeCellRendererComponent(JTree tree,
											  Object value,
											  boolean bSelected,
											  boolean bExpanded, 
											  boolean bLeaf, 
											  int iRow,
											  boolean bHasFocus )
	{
		Component label=super.getTreeCellRendererComponent(tree,
					   value,
					   bSelected,
					   bExpanded,
					   bLeaf,
					   iRow,
					   bHasFocus);

		// Volume nodes always show a house: the plain house when the node is a leaf and the open
		// house otherwise, whether or not the node is expanded.
		if(value instanceof EPWVolume_DNode || value instanceof EPUVolume_DNode)
		{
			if(bLeaf )
				((JLabel)label).setIcon(customLeafIcon);
			else
				((JLabel)label).setIcon(houseIcon_open);

		}
		
		// Facade nodes get the wall icon whether they are leaves, open or closed.
		if(value instanceof FacadeEPW_DNode || value instanceof FacadeEPU_DNode)
			((JLabel)label).setIcon(facadeIcon);
		
		
		return label;
	}

	
}
