/*
 * Hosts one swappable view in a GridBagLayout panel, with spacer panels above and to the left so
 * that the view sits in the cell at column 1, row 1. The constructor starts with the shared empty
 * view. updateDetailedView removes the current view's component and adds the new one into that
 * same stretched cell. A mouse click passes focus to the hosted view and, outside public releases,
 * reports the view's help ID and class name through its status reporter.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.views.LibraryViewProvider;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class DetailedWindowView extends JPanel implements MouseListener
{
  private JPanel topMargin;
  private JPanel leftMargin;
  /**
   * The view shown now. It becomes null after updateDetailedView(null), so every later use checks
   * it first.
   */
  private LibraryViewProvider view;


  private JFrame parent;

  public DetailedWindowView()
  {
    addMouseListener(this);
    topMargin = SpacingFactory.createHorizontalSpacingType3();
    leftMargin = SpacingFactory.createVerticalSpacingType3();
    view = EmptyView.getInstance(parent);
    
    GridBagLayout layout = new GridBagLayout();
    setLayout(layout);
    GridBagConstraints constraints;
    
    // de horizontale ruimte zetten we bovenaan
    constraints = 
      ConstraintsFactory.createNewConstraints(1, 0, 1); // 1 vak breed
    add(topMargin, constraints);
    // de verticale ruimte zetten we links
    constraints = 
      ConstraintsFactory.createNewConstraints(0, 1, 1); // 1 vak hoog
    add(leftMargin, constraints);
    // we creeren de zaak waarin getoond kan worden
    
    // zorg ervoor dat eigenlijke view uitgerekt wordt
    constraints = 
      ConstraintsFactory.createNewConstraints(1, 1, 1);
    // Nonzero weights let this cell take all the spare width and height, while the zero-weight
    // spacer cells get none. The anchor keeps the view at the top-left when it does not fill the
    // cell.
    constraints.weightx = 1;
    constraints.weighty = 1;
    constraints.anchor = GridBagConstraints.FIRST_LINE_START;
    add(view.getJComponent(), constraints);
    // in het begin tonen we de lege view die alle ruimte opvult
  }
  
  /**
   * Swaps the hosted view, and null just empties the cell. It uses the same constraints as the
   * constructor so that a replacement lands in the same cell.
   */
  public void updateDetailedView(LibraryViewProvider detailedView)
  {
    // The swap happens while the panel is hidden. It is shown again only after the new child is in
    // place.
    setVisible(false);
    if (view != null)
      remove(view.getJComponent());
    view = detailedView;
    if (view != null)
    {
       GridBagConstraints constraints;
       // zorg ervoor dat eigenlijke view uitgerekt wordt
       constraints = 
         ConstraintsFactory.createNewConstraints(1, 1, 1);
       constraints.weightx = 1;
       constraints.weighty = 1;
       constraints.anchor = GridBagConstraints.FIRST_LINE_START;
       add(view.getJComponent(), constraints);
    }
    setVisible(true);
    // The new view gets focus only after the panel is visible again.
    if (view != null)
        view.getJComponent().requestFocus();
  }

  
  public void mouseClicked(MouseEvent event)
  {
    if (view != null)
    {
        // The reporter is checked because a view need not have one; the focus request below runs
        // either way.
        if ((!RuntimeAPI.INSTANCE.isPublicRelease()) && (view.getStatusReporter() != null))
            view.getStatusReporter().displayStatus("Het ID van deze view is "+HelpManager.getHelpId(view.getJComponent())+
                                                   " en de klassenaam is "+view.getClass().getName());
        view.getJComponent().requestFocus();
    }
  }
  public void mouseEntered(MouseEvent event) {}
  public void mouseExited(MouseEvent event) {}
  public void mousePressed(MouseEvent event) {}
  public void mouseReleased(MouseEvent event) {}
  
 
}
