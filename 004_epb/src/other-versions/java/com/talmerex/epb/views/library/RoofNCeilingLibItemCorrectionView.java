/*
 * Lazily creates one shared LibItemCorrectionView subclass instance with the given parent frame;
 * the frame from the first getInstance call is kept and later arguments are ignored.
 */
package com.talmerex.epb.views.library;

import javax.swing.JFrame;

public class RoofNCeilingLibItemCorrectionView extends LibItemCorrectionView
{
   // singleton reference //
   private static RoofNCeilingLibItemCorrectionView instance;
   
   // *********************************************************************************************************** //
   private RoofNCeilingLibItemCorrectionView(final JFrame parent)
   {
      super(parent);
   }
   
   public static RoofNCeilingLibItemCorrectionView getInstance(final JFrame anJFrame)
   {      
      if(instance==null)
         instance = new RoofNCeilingLibItemCorrectionView(anJFrame);
      return instance;
   } 
   
}
