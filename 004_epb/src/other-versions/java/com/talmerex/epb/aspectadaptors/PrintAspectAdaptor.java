/*
 * Maintains a JMenu that holds one VolumePrintAction item for each claim whose "volume" element is
 * an EPVolumeForm, following the "claims" aspect. On connect it walks the existing claims. Added
 * events append items, removed events drop the matching item and disconnect its action, and
 * cleared events empty the menu. connectToAPI should run before items are built, because each
 * action receives projectApi; it also registers this adaptor as the api's data observer.
 * Disconnecting unregisters from the api data and clears the menu only when an api was set.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.actions.calculation.CalculationCommand;
import com.talmerex.epb.actions.project.VolumePrintAction;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.framework.locale.LocaleManager;
import com.talmerex.epb.framework.localization.Localizer;

import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class PrintAspectAdaptor extends DefaultObserver{

  private LocaleManager printAction;
  private ProjectAPI projectApi;
  private JFrame frame;
  private JMenu menu;
  private HashMap menuItems;
  private CalculationCommand printService;
  public PrintAspectAdaptor(JFrame frame, JMenu menu, LocaleManager printAction,
                            CalculationCommand f){
    super("claims");
    printService = f;
    this.printAction = printAction;
    this.frame = frame;
    this.menu = menu;
    menuItems = new HashMap();
  }

  private void addVolumeMenuItem(EPVolumeForm volume){
    VolumePrintAction vpa = new VolumePrintAction(projectApi, volume, printAction,
                                                  frame, menu, Localizer.DEFAULT);
    JMenuItem mi = menu.add(vpa);
    // The item is keyed by the volume's parent, so a removal event whose value is that parent
    // finds it.
    menuItems.put(volume.getParent(), mi);
    // The menu is enabled once an item exists; clearMenu and the removal handler disable it again
    // when it is empty.
    menu.setEnabled(true);
    menu.repaint();
  }

  private void addClaimVolume(ClaimForm f){
    Object volume = f.getElement("volume");
    // A claim whose volume is null or of another type gets no menu item.
    if(volume instanceof EPVolumeForm){
      addVolumeMenuItem((EPVolumeForm)volume);
    }
  }

  private void addClaims(String aspect, Form f){
    Iterator claims = f.getIterator(aspect);
    while(claims.hasNext()){
      ClaimForm cl = (ClaimForm)claims.next();
      addClaimVolume(cl);
    }
  }

  private void clearMenu(){
    menu.removeAll();
    menuItems.clear();
    menu.setEnabled(false);
    menu.repaint();
  }

  public void connectToAPI(ProjectAPI api){
    projectApi = api;
    api.registerDataObserver(this);
  }

  public void catchAspectAddedEvent(AspectAddedEvent evt){
    if(evt.getAspect().equals("claims")){
      addClaimVolume((ClaimForm)evt.getValue());
    }
  }

  public void catchAspectClearedEvent(AspectClearedEvent evt){
    if(evt.getAspect().equals("claims")){
      clearMenu();
    }
  }

  public void catchAspectRemovedEvent(AspectRemovedEvent evt){
    if(evt.getAspect().equals("claims")){
      JMenuItem mi = (JMenuItem)menuItems.remove(evt.getValue());
      if(mi != null){
        // The item's action is cast to Observer and disconnected so it stops receiving events once
        // its item is gone.
        Observer o = (Observer)mi.getAction();
        o.disconnect();
        menu.remove(mi);
        // Removing the last item disables the menu.
        if(menu.getItemCount() == 0){
          menu.setEnabled(false);
        }
        menu.repaint();
      }
    }
  }

  protected void onConnect(Subject source){
    addClaims("claims", (Form)source);
  }

  protected void onDisconnect(Subject source){
    if(projectApi != null){
      // The adaptor unregisters from the api data before the menu is cleared, and it resets
      // projectApi to null in every case.
      projectApi.getData().unregister(this);
      clearMenu();
    }
    projectApi = null;
  }
}
