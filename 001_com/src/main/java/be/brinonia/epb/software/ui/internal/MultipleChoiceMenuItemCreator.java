/*
 * Builds a submenu labelled for a claim form. It holds one item for each action creator that
 * returns an action for that claim, in the collection's iteration order. If no creator returns an
 * action, the menu is empty.
 */
package be.brinonia.epb.software.ui.internal;

import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.utils.CreatorUtils;
import com.talmerex.epb.views.menu.IMenuItemActionCreator;
import com.talmerex.epb.views.menu.IMenuItemCreator;

import java.util.Collection;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class MultipleChoiceMenuItemCreator implements IMenuItemCreator {
  private Collection<IMenuItemActionCreator> menuItemActionCreators;

  public void setMenuItemActionCreators(Collection<IMenuItemActionCreator> menuItemActionCreators) {
    // Must be set before createMenuItem is called.
    this.menuItemActionCreators=menuItemActionCreators;
  }

  public JMenuItem createMenuItem(ClaimForm claimForm) {
    JMenu menu=new JMenu(CreatorUtils.getLabel(claimForm));
    Action action=null;
    for (IMenuItemActionCreator menuItemActionCreator: menuItemActionCreators) {
      action=menuItemActionCreator.createAction(claimForm);
      // A null action leaves that creator out of the menu for this claim.
      if(action!=null){
        menu.add(new JMenuItem(action));
      }
    }
    return menu;
  }

}
