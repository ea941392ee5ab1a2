/*
 * Builds the WarmTapwater declaration section for one volume form by reading its tapwatersystem
 * element and handing each piece to injected generators. The tap nodes are walked four times: for
 * tap points, for non-collective connected circulation lines, for collective lines matched against
 * the project's shared lines, and for collective sanitary warm water generators. The WarmTapwater
 * object is created only when the first item is added, so a volume without a tap system, or whose
 * tap system yields nothing, gives null. The four delegate generators must be set through the
 * setters before generate is called.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.CollectieveCirculatieLeidingen;
import com.talmerex.epb.declaration.document.CollectiveSWW;
import com.talmerex.epb.declaration.document.WarmTapwater;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class WarmtapwaterGenerator implements IWarmtapwaterGenerator {
    
    private static final Logger logger = Logger.getLogger(WarmtapwaterGenerator.class);
    
    /**
     * Delegates for the four kinds of output; nothing here creates them, so each must be injected
     * before generate reaches input of its kind.
     */
    private ITappuntGenerator tappuntGenerator;
    private IIndividualCircLineGenerator individualCircLineGenerator;
    private ICollectiveCircLineGenerator collectivCircLineGenerator;
    private ICollectiveSWWGenerator swwGenerator;

 /**
   * Generates a WarmTapwater object {@link WarmTapwater} based upon an EPWVolumeForm {@link EPWVolumeForm}.
   * @param volumeForm the volume form to generate from
   * @return the generated WarmTapwater, or null if nothing was generated
   */
  @Override
  public WarmTapwater generate(Form volumeForm) {
    logger.debug("generating WarmTapwater");
    // Null input returns null instead of throwing; forms of any type other than EPWVolumeForm are
    // skipped the same way below, with only a debug message.
    if (volumeForm == null) {
      logger.info("Can not generate an WarmTapwater for a null volumeForm.");
      return null;
    }
    
    if (!(volumeForm instanceof EPWVolumeForm)) {
      logger.debug("Skipping generation of WarmTapwater for volumeForm " + volumeForm + ".");
      return null;
    }
    
    WarmTapwater warmTapwater = null;

    // Assume there is only 1 tapsysform on the volume. Therefore, add all tappunts and collective 
    // circlines to the same WarmTapwater.    
    TapSystemForm tapSystemForm = (TapSystemForm)volumeForm.getElement("tapwatersystem");    
    // Without a tapwatersystem element none of the loops run and the method returns null.
    if (tapSystemForm != null) {
      
      // For all tapnodes on this TapSystemForm
      Iterator<TapNodeForm> tappuntIterator = tapSystemForm.getIterator("tapnodes");
      // Every tap node yields one tap point, whether or not it has a circulation line or a
      // generator.
      while (tappuntIterator.hasNext()) {
        // Generate them
        warmTapwater = warmTapwater != null ? warmTapwater : new WarmTapwater();
        // and save them.
        warmTapwater.addTappunten(tappuntGenerator.generate(tappuntIterator.next()));              
      }

      // For each tapnode
      Iterator<TapNodeForm> individueleCircLeidingen = tapSystemForm.getIterator("tapnodes");
      while (individueleCircLeidingen.hasNext()) {        
        TapNodeForm tapNodeForm = individueleCircLeidingen.next();        
        // The connected circulation line is optional, so nodes without one add nothing in this
        // loop.
        CirculationLineForm circLineForm = (CirculationLineForm)tapNodeForm.getElement("connected");
        // For each connected circulationline that is not collective, a individual circlines is created.
        if (circLineForm != null && !(Boolean)circLineForm.getElement("iscollective")) {          
          // The same lazy creation is repeated in each loop because any of them may be the first
          // to add something.
          warmTapwater = warmTapwater != null ? warmTapwater : new WarmTapwater();                    
          warmTapwater.addIndividueleCirculatieLeidingen(individualCircLineGenerator.generate(circLineForm));
        }
      }        
      
      // Entries come out in the order of the project's collectivecirclines list, not in tap node
      // order.
      for (CollectieveCirculatieLeidingen collectieveLeiding : generateCollectieveCirculatieLeidingen((EPWVolumeForm)volumeForm, tapSystemForm)) {
        warmTapwater = warmTapwater != null ? warmTapwater : new WarmTapwater();                    
        warmTapwater.addCollectieveCirculatieLeidingen(collectieveLeiding);
      }
      
      // Only tap nodes whose generator element is a collective system form contribute here; other
      // generator values are ignored.
      for (CollectiveSWW collectieveSWW : generateCollectieveSWWS((EPWVolumeForm)volumeForm, tapSystemForm)) {
        warmTapwater = warmTapwater != null ? warmTapwater : new WarmTapwater();                    
        warmTapwater.addCollectiveSWW(collectieveSWW);
      }
    }

    //Only needed for debugging.
    if (logger.isDebugEnabled()) {
      XMLLoggerUtility.debug("warmTapwater: ", warmTapwater, WarmTapwater.class, logger);
    }

    // Null when none of the loops added anything.
    return warmTapwater;
  }

  private ArrayList<CollectieveCirculatieLeidingen> generateCollectieveCirculatieLeidingen(EPWVolumeForm volumeForm, TapSystemForm tapSystemForm) {
    // Walks up from the volume to its ProjectForm, where the collective circulation lines are
    // defined once for the whole project.
    ProjectForm projectForm = (ProjectForm)FormUtility.getParentOfType(ProjectForm.class, volumeForm);
    CoveringInstallationsForm coveringInstallingsForm = (CoveringInstallationsForm)projectForm.getElement("coveringinstallations");
    Iterator<CirculationLineForm> circulationLineFormIterator = coveringInstallingsForm.getIterator("collectivecirclines");
    
    ArrayList<CollectieveCirculatieLeidingen> leidingen = new ArrayList<CollectieveCirculatieLeidingen>();
    // One-based position of the current project line, incremented before use; it advances even
    // when no tap node matches, so for project lines A, B and C where only C is connected, C's
    // entry gets number 3.
    Integer circLineNummer = 0;  
    
    while (circulationLineFormIterator.hasNext()) {
      circLineNummer++;
      CirculationLineForm projectCoveringCirculationLines = circulationLineFormIterator.next();
      String projectCoveringCirculationLinesName = projectCoveringCirculationLines.getElement("setName").toString();
      Iterator<TapNodeForm> collectieveCircLeidingen = tapSystemForm.getIterator("tapnodes");
      while (collectieveCircLeidingen.hasNext()) {        
        TapNodeForm tapNodeForm = collectieveCircLeidingen.next();        
        CirculationLineForm circLineForm = (CirculationLineForm)tapNodeForm.getElement("connected");
        // For each connected collective circulationline with the same name as the project one, a collective circline is created.
        if (circLineForm != null && (Boolean)circLineForm.getElement("iscollective")) {
          String volumeSpecificCirculationLineName = circLineForm.getElement("setName").toString();
          // Lines are paired by their setName text; if two tap nodes connect to lines with that
          // name, two entries with the same number are generated.
          if (projectCoveringCirculationLinesName.equals(volumeSpecificCirculationLineName)) {
            leidingen.add(collectivCircLineGenerator.generate(circLineForm, circLineNummer));
                                    
          }          
        }
      }
    }    
    return leidingen;
  }

  private ArrayList<CollectiveSWW> generateCollectieveSWWS(EPWVolumeForm volumeForm, TapSystemForm tapSystemForm) {    
    
    ArrayList<CollectiveSWW> swws = new ArrayList<CollectiveSWW>();
    
    // A single pass over the tap nodes; a collective generator reached from several nodes is
    // generated once per node.
    Iterator<TapNodeForm> tapNodeFormIterator = tapSystemForm.getIterator("tapnodes");    
    
    while (tapNodeFormIterator.hasNext()) {
      TapNodeForm tapNodeForm = tapNodeFormIterator.next();
      if (tapNodeForm != null && tapNodeForm.getElement("generator") instanceof CollectiveSystemSanitaryWarmWaterForm) {
        swws.add(swwGenerator.generate((CollectiveSystemSanitaryWarmWaterForm) tapNodeForm.getElement("generator")));                 
      }
    } 
    
    return swws;
  }

  /**
   * generate relies on these four setters having been called, since it uses the fields without
   * null checks.
   */
  public void setTappuntGenerator(ITappuntGenerator tappuntGenerator) {
    this.tappuntGenerator = tappuntGenerator;
  }

  public void setIndividualCircLineGenerator(IIndividualCircLineGenerator individualCircLineGenerator) {
    this.individualCircLineGenerator = individualCircLineGenerator;
  }
  
  public void setCollectivCircLineGenerator(ICollectiveCircLineGenerator collectivCircLineGenerator) {
    this.collectivCircLineGenerator = collectivCircLineGenerator;
  }

  public void setCollectiveSWWGenerator(ICollectiveSWWGenerator collectiveSWWGenerator) {
    this.swwGenerator = collectiveSWWGenerator;
  }
}
