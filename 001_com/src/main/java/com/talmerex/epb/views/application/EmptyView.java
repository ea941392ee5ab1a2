/*
 * Provides a placeholder view with a 640 by 480 preferred size and empty API and locale hooks,
 * shared as one lazily created instance.
 */
package com.talmerex.epb.views.application;

import be.brinonia.epb.software.ui.internal.MarkableComponentPanelView;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;

import java.awt.Dimension;

import javax.swing.JFrame;

public class EmptyView extends MarkableComponentPanelView
{
  private static EmptyView instance;
  
  protected EmptyView(final JFrame parent)
  {
    super(parent);
    setPreferredSize(new Dimension(640, 480));
  }
  
  /**
   * Only the parent passed on the first call is kept. Later calls return the same instance and
   * ignore their argument.
   */
  public static EmptyView getInstance(final JFrame parent)
  {
    if (instance == null)
      instance = new EmptyView(parent);
    return instance;
  }

  
  public void connectToAPI(ApplicationAPI api)
  {
  }
  
  public void disconnectToAPI()
  {
  }
  public void localeChanged(LocalChangeEvent event) {
	}

}
