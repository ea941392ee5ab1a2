/*
 * Supplies one shared EPW architect input view, built on an application frame the first time it is
 * requested.
 */
package com.talmerex.epb.views.project.epw;

import com.talmerex.epb.views.project.ArchitectInputView;

import javax.swing.JFrame;

public class ArchitectInputViewSubEPW extends ArchitectInputView{
  private static ArchitectInputViewSubEPW instance = null;

  private ArchitectInputViewSubEPW(JFrame frame) {
    super(frame);
  }

  /**
   * Only the first call's frame is used; later calls return that same view whatever frame they
   * pass.
   */
  public static ArchitectInputViewSubEPW getInstance(JFrame frame) {
    if(instance == null) {
      instance = new ArchitectInputViewSubEPW(frame);
    }
    return instance;
  }
}
