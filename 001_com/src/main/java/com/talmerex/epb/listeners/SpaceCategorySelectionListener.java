/*
 * Reacts to a choice in a space-category combo box by switching the occupation inputs of an
 * NR_OccupationInputView on or off and, for most categories, refilling a second combo box with the
 * space types allowed for that category. The choice falls into one of four shapes. TOILETS enables
 * only the number-of-toilets input. SPECIAL enables only the description. Each of the thirteen
 * categories from BAR to OTHER enables space type, occupation feedback, design occupation and
 * smoking input and loads its own list. Anything else, including no selection, disables
 * everything. Every branch sets all six switches, so the window's state depends only on the latest
 * selection and never on the one before it.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class SpaceCategorySelectionListener implements ActionListener
{

  /**
   * Window whose input groups are switched on and off; it also performs the refill of the filtered
   * combo box.
   */
  private NR_OccupationInputView targetWindow;
  /**
   * Space-type combo box whose items are replaced with the category's allowed types; it is never
   * read here, only handed to the window.
   */
  private JComboBox filteredComboBox;


  public SpaceCategorySelectionListener(NR_OccupationInputView targetWindow, JComboBox filteredComboBox)
  {
    this.targetWindow = targetWindow;
    this.filteredComboBox = filteredComboBox;
  }

  /**
   * Works out the new state from the selected item alone and ignores the previous one. Reselecting
   * the same category therefore repeats the same calls.
   */
  public void actionPerformed(ActionEvent evt)
  {
    // The cast assumes the listener is registered only on a JComboBox; any other event source
    // throws ClassCastException.
    JComboBox options = (JComboBox) evt.getSource();
    // This is null when nothing is selected, and null matches no constant, so it reaches the final
    // else.
    Object choice = options.getSelectedItem();

    // The comparison is by identity, so the item must be the very SpaceCategory constant. An equal
    // but distinct object falls through to the final else.
    if (choice == SpaceCategory.TOILETS)
    {
      // Toilets have no space type or occupation data. Of the six groups, only the toilet count
      // stays enabled.
      targetWindow.enableComponent(false, "label.ventilation.spacetype");
      targetWindow.enableOccupationFeedback(false);
      targetWindow.enableDesignOccupationInput(false);
      targetWindow.enableNoOfToiletsInput(true);
      targetWindow.enableSmokingAllowedInput(false);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.BAR)
    {
      targetWindow.enableComponent(true, "label.ventilation.spacetype");
      // The list is refilled after the space-type group is enabled. Each of the thirteen category
      // branches differs only in which validChoises list it passes.
      targetWindow.updateComboBoxValues( filteredComboBox, SpaceType.validChoisesBAR);
      targetWindow.enableOccupationFeedback(true);
      targetWindow.enableDesignOccupationInput(true);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(true);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.OPSLAGMAGAZIJN)
    {
      targetWindow.enableComponent(true, "label.ventilation.spacetype");
      targetWindow.updateComboBoxValues( filteredComboBox, SpaceType.validChoisesOPSLAG);
      targetWindow.enableOccupationFeedback(true);
      targetWindow.enableDesignOccupationInput(true);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(true);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.HOTEL)
    {
      targetWindow.enableComponent(true, "label.ventilation.spacetype");
      targetWindow.updateComboBoxValues( filteredComboBox, SpaceType.validChoisesHOTEL);
      targetWindow.enableOccupationFeedback(true);
      targetWindow.enableDesignOccupationInput(true);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(true);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.OFFICE)
    {
      targetWindow.enableComponent(true, "label.ventilation.spacetype");
      targetWindow.updateComboBoxValues( filteredComboBox, SpaceType.validChoisesOFFICE);
      targetWindow.enableOccupationFeedback(true);
      targetWindow.enableDesignOccupationInput(true);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(true);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.PUBLIC)
    {
      targetWindow.enableComponent(true, "label.ventilation.spacetype");
      targetWindow.updateComboBoxValues( filteredComboBox, SpaceType.validChoisesPUBLIC);
      targetWindow.enableOccupationFeedback(true);
      targetWindow.enableDesignOccupationInput(true);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(true);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.MEETING)
    {
      targetWindow.enableComponent(true, "label.ventilation.spacetype");
      targetWindow.updateComboBoxValues( filteredComboBox, SpaceType.validChoisesMEETING);
      targetWindow.enableOccupationFeedback(true);
      targetWindow.enableDesignOccupationInput(true);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(true);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.SHOPPING)
    {
      targetWindow.enableComponent(true, "label.ventilation.spacetype");
      targetWindow.updateComboBoxValues( filteredComboBox, SpaceType.validChoisesSHOPPING);
      targetWindow.enableOccupationFeedback(true);
      targetWindow.enableDesignOccupationInput(true);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(true);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.SPORTS)
    {
      targetWindow.enableComponent(true, "label.ventilation.spacetype");
      targetWindow.updateComboBoxValues( filteredComboBox, SpaceType.validChoisesSPORTS);
      targetWindow.enableOccupationFeedback(true);
      targetWindow.enableDesignOccupationInput(true);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(true);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.WORKSPOT)
    {
      targetWindow.enableComponent(true, "label.ventilation.spacetype");
      targetWindow.updateComboBoxValues( filteredComboBox, SpaceType.validChoisesWORKSPOT);
      targetWindow.enableOccupationFeedback(true);
      targetWindow.enableDesignOccupationInput(true);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(true);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.SCHOOL)
    {
      targetWindow.enableComponent(true, "label.ventilation.spacetype");
      targetWindow.updateComboBoxValues( filteredComboBox, SpaceType.validChoisesSCHOOL);
      targetWindow.enableOccupationFeedback(true);
      targetWindow.enableDesignOccupationInput(true);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(true);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.HEALTHCARE)
    {
      targetWindow.enableComponent(true, "label.ventilation.spacetype");
      targetWindow.updateComboBoxValues( filteredComboBox, SpaceType.validChoisesHEALTHCARE);
      targetWindow.enableOccupationFeedback(true);
      targetWindow.enableDesignOccupationInput(true);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(true);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.CORRECTIONAL)
    {
      targetWindow.enableComponent(true, "label.ventilation.spacetype");
      targetWindow.updateComboBoxValues( filteredComboBox, SpaceType.validChoisesCORRECTIONAL);
      targetWindow.enableOccupationFeedback(true);
      targetWindow.enableDesignOccupationInput(true);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(true);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.OTHER)
    {
      targetWindow.enableComponent(true, "label.ventilation.spacetype");
      targetWindow.updateComboBoxValues( filteredComboBox, SpaceType.validChoisesOTHER);
      targetWindow.enableOccupationFeedback(true);
      targetWindow.enableDesignOccupationInput(true);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(true);
      targetWindow.enableDescription(false);
    } else if(choice == SpaceCategory.SPECIAL)
    {
      // A special space is described in free text only, so every structured input is disabled and
      // the description is enabled.
      targetWindow.enableComponent(false, "label.ventilation.spacetype");
      targetWindow.enableOccupationFeedback(false);
      targetWindow.enableDesignOccupationInput(false);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(false);
      targetWindow.enableDescription(true);
    } else
    {
      // Fallback for null or any unlisted category: all six groups are disabled and the space-type
      // list keeps its previous items.
      targetWindow.enableComponent(false, "label.ventilation.spacetype");
      targetWindow.enableOccupationFeedback(false);
      targetWindow.enableDesignOccupationInput(false);
      targetWindow.enableNoOfToiletsInput(false);
      targetWindow.enableSmokingAllowedInput(false);
      targetWindow.enableDescription(false);
    }
  }
}
