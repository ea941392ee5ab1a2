/*
 * Keeps a Masonry object in step with a masonry library form by acting as the form and also as an
 * observer of its own field changes. The object is built on first request from the current form
 * values: five fields are copied directly, and mortar, lambda block and material are translated
 * through mapping methods. After that, the same object is edited in place, one field per update
 * event, with aspect names routed to the matching copy or mapping step. Update dispatch forces the
 * build first, so the handlers can write into the object without a null check. The remaining
 * observer callbacks do nothing or return a constant.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.Masonry;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.energy.MortarKind;
import com.talmerex.epb.energy.SmtCoefficient;
import com.talmerex.epb.forms.library.MasonryLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.options.Mortar;

/**
 * Form for a masonry library item that also listens for its own field changes. It mirrors the form
 * values into a Masonry object, which it builds on first use.
 */
public class MasonryADTMAnager extends MasonryLibraryItemForm implements Observer {

    /**
     * Built lazily by initAdt. Code that reads the field directly must make sure getADT has run.
     */
    private Masonry adt;

    /**
     * Passes null parent, identifier and title to the form constructor. No masonry is built here.
     */
    public MasonryADTMAnager(){
        // Chaining to the three-argument constructor gives both constructors one construction
        // path. Any setup added there also applies to the no-argument form, which likewise leaves
        // the masonry unbuilt.
        this(null,null, null);
    }

    /**
     * Only sets up the form. The masonry stays null until getADT is first called.
     */
    public MasonryADTMAnager(Object parent, String identifier, String title) {
        // getElement is not declared in this class, so every form element that the masonry build
        // and the update handlers read comes from the inherited form. This constructor adds no
        // element of its own.
        super(parent,identifier,title);
    }

    /**
     * Lazily builds the masonry on first access. After that, the same instance is returned and
     * kept current by update events rather than rebuilt.
     */
    public Masonry getADT(){
        // Only the field is tested. Nothing in this class sets adt back to null, so initAdt runs
        // at most once through this path, and later calls skip the build. Form changes made before
        // the first call are still picked up, because initAdt reads the elements as they stand at
        // that moment.
        if(adt == null)
            initAdt();
        // The returned reference is the live object that later update events mutate. A caller that
        // keeps it sees each field change without calling getADT again.
        return adt;
    }

    /**
     * Goes through getADT so the masonry is built before the event gets this observer.
     * catchAspectUpdatedEvent uses the adt field with no null check, so the object must exist
     * before any update can reach it. initAdt always assigns adt, so the test itself is always
     * true and only serves to force the build.
     */
    public void notify(AspectUpdatedEvent event){
        // If this is the first access, getADT runs initAdt, which already reads the just-changed
        // form field. The event is then passed on and catchAspectUpdatedEvent applies that same
        // aspect a second time, so the first event after construction writes its field twice from
        // the same form state.
        if(this.getADT()!=null)
            event.accept((Observer) this);
    };

    /**
     * Added events do not change the masonry.
     */
    @Override
    public void catchAspectAddedEvent(AspectAddedEvent event) {

    }

    /**
     * Cleared events do not change the masonry.
     */
    @Override
    public void catchAspectClearedEvent(AspectClearedEvent event) {

    }

    /**
     * Removed events do not change the masonry.
     */
    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent event) {

    }

    /**
     * Applies one changed form field to the existing masonry instead of rebuilding it. This relies
     * on adt having been built already, which notify ensures.
     */
    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        // Aspect names are matched exactly and must equal the form element keys passed to
        // updateValue. Any other aspect is ignored. getAspect() must not return null, since equals
        // is called on it.
        if (event.getAspect().equals("setGlued"))
            ADTManagerTools.updateValue("setGlued", adt, this);
        else if (event.getAspect().equals("setLambdaKnown"))
            ADTManagerTools.updateValue("setLambdaKnown", adt, this);
        else if (event.getAspect().equals("setLength"))
            ADTManagerTools.updateValue("setLength", adt, this);
        else if (event.getAspect().equals("setHeight"))
            ADTManagerTools.updateValue("setHeight", adt, this);
        else if (event.getAspect().equals("setScope"))
            ADTManagerTools.updateValue("setScope", adt, this);
        else if (event.getAspect().equals("mortar"))
            updateMortar();
        else if (event.getAspect().equals("materialtype") || event.getAspect().equals("materialcategory"))
            updateMaterial();
        else if (event.getAspect().equals("getLambda_block"))
            updateLambdaBlock();
    }

    /**
     * Builds a fresh masonry from the current form state. adt is assigned first because every
     * updateValue and update call below writes into it. Each field is copied once, and a field
     * whose form value matches no mapping keeps the default of a new Masonry.
     */
    private void initAdt(){
        // A new object is assigned rather than an existing one reset. Running initAdt again would
        // discard every in-place change made to the old instance and detach any reference a caller
        // got from getADT. That is why getADT only calls it while adt is null.
        adt = new Masonry();
        // The five direct copies use the three-argument updateValue, where one key names both the
        // form element and the value to write. They do not depend on one another, so their order
        // among themselves does not change the result.
        ADTManagerTools.updateValue("setGlued", adt, this);
        // updateLambdaBlock reads setLambdaKnown through getElement from the form, not from the
        // masonry. Moving this copy before or after that call does not change which branch it
        // takes.
        ADTManagerTools.updateValue("setLambdaKnown", adt, this);
        // This key and the one below are the same strings matched in catchAspectUpdatedEvent. The
        // first build and later updates therefore write through one path, and renaming a key means
        // changing it in both places.
        ADTManagerTools.updateValue("setLength", adt, this);
        // Copied separately from setLength. A form with only one of the two set still gets the
        // other copied from whatever the form currently holds.
        ADTManagerTools.updateValue("setHeight", adt, this);
        // This is the last direct copy. From here on, each value needs a translation step before
        // it can be stored on the masonry.
        ADTManagerTools.updateValue("setScope", adt, this);
        // Mortar, lambda and material go through their own mapping methods rather than a direct
        // copy, because the form values have to be translated first.
        updateMortar();
        // Copies the block value only when setLambdaKnown is true in the form.
        updateLambdaBlock();
        // Reads both materialcategory and materialtype, so both form elements should be set before
        // this runs.
        updateMaterial();
    }

    /**
     * Maps the form's mortar option to the MortarKind used by the masonry. The gypsum option maps
     * to a MortarKind constant spelled GIPSUM_IN, so a search for one spelling will not find the
     * other.
     */
    private void updateMortar(){
        // Holds the selected mortar option despite its name.
        Object tempwindowtype = getElement("mortar");
        // Compares by reference, which works because the mortar options are enum-style constants.
        // A null or unrecognised element sets nothing.
        if((Object) tempwindowtype== Mortar.CEMENT_IN)
            adt.setMortar(MortarKind.CEMENT_IN);
        else if((Object) tempwindowtype== Mortar.LIME_IN)
            adt.setMortar(MortarKind.LIME_IN);
        else if((Object) tempwindowtype== Mortar.GYPSUM_IN)
            adt.setMortar(MortarKind.GIPSUM_IN);
        else if((Object) tempwindowtype== Mortar.CEMENT_OUT)
            adt.setMortar(MortarKind.CEMENT_OUT);
        // This test is not chained to the ones above, but the mortar options are distinct
        // constants. At most one branch can match, so the result is the same as a full else-if
        // chain. If no option matches, the mortar already on the masonry is kept.
        if((Object) tempwindowtype== Mortar.LIME_OUT)
            adt.setMortar(MortarKind.LIME_OUT);
    }

    /**
     * Updates the block value only when the form says lambda is known.
     */
    private void updateLambdaBlock(){
        // The setLambdaKnown element must hold a non-null Boolean. A null value throws a
        // NullPointerException on unboxing, and any other type throws a ClassCastException.
        if((Boolean) getElement("setLambdaKnown")){
            // Uses the overload that takes an explicit value, so the block value is read from the
            // getLambda_block element but written through setLambda_block. When lambda is not
            // known, the masonry keeps whatever block value it had before.
            ADTManagerTools.updateValue("setLambda_block", getElement("getLambda_block"), adt, this);
        }
    }

    /**
     * Both elements are compared by reference against the option constants, so they must hold
     * those exact constants for any mapping to apply.
     */
    private void updateMaterial(){
        // Both elements are read once at the top, so the whole lookup works from one snapshot of
        // the form. When either a materialtype or a materialcategory event arrives, both are
        // re-read. That is why one handler serves both aspects and the pair is always re-resolved
        // together.
        Object tmpMatCat = getElement("materialcategory");
        // The type alone does not decide the coefficient. For example, IN_SMT_900 maps to one of
        // ten constants depending on category: T3A or T3B for terracotta, T4A or T4B for
        // sand-lime, T6A or T6B for clay, T7A or T7B for other concrete, and T8A or T8B for
        // cellular. It maps to nothing under concrete aggregation. Likewise,
        // CONCRETE_CELLULAR_CERTIFIED with IN_SMT_1200 falls past all its branches and leaves the
        // material as it was.
        Object tmpMat = getElement("materialtype");

        // Two-level lookup: the material category picks a block, and the material type picks the
        // SmtCoefficient constant inside it. Certified categories map to constants with an A
        // prefix and uncertified ones to a B prefix, with the same IN/OUT and size suffix. For
        // example, TERRACOTTA_UNCERTIFIED with IN_SMT_1200 sets T3B_IN_SMT_1200. If the category
        // or the type matches no branch, including a null element, setMaterial is not called and
        // the masonry keeps its previous material.
        if(tmpMatCat== MaterialCategory.TERRACOTTA_CERTIFIED) {
            // Terracotta covers 700 to 2100 in steps of 100, the same sizes for IN and OUT.
            if(tmpMat== MaterialType.IN_SMT_700)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_700);
            else if(tmpMat== MaterialType.IN_SMT_800)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_800);
            else if(tmpMat== MaterialType.IN_SMT_900)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_900);
            else if(tmpMat== MaterialType.IN_SMT_1000)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_1000);
            else if(tmpMat== MaterialType.IN_SMT_1100)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_1100);
            else if(tmpMat== MaterialType.IN_SMT_1200)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_1200);
            else if(tmpMat== MaterialType.IN_SMT_1300)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_1300);
            else if(tmpMat== MaterialType.IN_SMT_1400)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_1400);
            else if(tmpMat== MaterialType.IN_SMT_1500)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_1500);
            else if(tmpMat== MaterialType.IN_SMT_1600)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_1600);
            else if(tmpMat== MaterialType.IN_SMT_1700)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_1700);
            else if(tmpMat== MaterialType.IN_SMT_1800)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_1800);
            else if(tmpMat== MaterialType.IN_SMT_1900)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_1900);
            else if(tmpMat== MaterialType.IN_SMT_2000)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_2000);
            else if(tmpMat== MaterialType.IN_SMT_2100)
                adt.setMaterial(SmtCoefficient.T3A_IN_SMT_2100);
            else if(tmpMat== MaterialType.OUT_SMT_700)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_700);
            else if(tmpMat== MaterialType.OUT_SMT_800)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_800);
            else if(tmpMat== MaterialType.OUT_SMT_900)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_900);
            else if(tmpMat== MaterialType.OUT_SMT_1000)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_1000);
            else if(tmpMat== MaterialType.OUT_SMT_1100)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_1100);
            else if(tmpMat== MaterialType.OUT_SMT_1200)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_1200);
            else if(tmpMat== MaterialType.OUT_SMT_1300)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_1300);
            else if(tmpMat== MaterialType.OUT_SMT_1400)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_1400);
            else if(tmpMat== MaterialType.OUT_SMT_1500)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_1500);
            else if(tmpMat== MaterialType.OUT_SMT_1600)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_1600);
            else if(tmpMat== MaterialType.OUT_SMT_1700)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_1700);
            else if(tmpMat== MaterialType.OUT_SMT_1800)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_1800);
            else if(tmpMat== MaterialType.OUT_SMT_1900)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_1900);
            else if(tmpMat== MaterialType.OUT_SMT_2000)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_2000);
            else if(tmpMat== MaterialType.OUT_SMT_2100)
                adt.setMaterial(SmtCoefficient.T3A_OUT_SMT_2100);
        }

        else if(tmpMatCat== MaterialCategory.TERRACOTTA_UNCERTIFIED) {
            // Same sizes as the certified terracotta block; only the constant prefix differs.
            if(tmpMat== MaterialType.IN_SMT_700)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_700);
            else if(tmpMat== MaterialType.IN_SMT_800)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_800);
            else if(tmpMat== MaterialType.IN_SMT_900)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_900);
            else if(tmpMat== MaterialType.IN_SMT_1000)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_1000);
            else if(tmpMat== MaterialType.IN_SMT_1100)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_1100);
            else if(tmpMat== MaterialType.IN_SMT_1200)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_1200);
            else if(tmpMat== MaterialType.IN_SMT_1300)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_1300);
            else if(tmpMat== MaterialType.IN_SMT_1400)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_1400);
            else if(tmpMat== MaterialType.IN_SMT_1500)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_1500);
            else if(tmpMat== MaterialType.IN_SMT_1600)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_1600);
            else if(tmpMat== MaterialType.IN_SMT_1700)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_1700);
            else if(tmpMat== MaterialType.IN_SMT_1800)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_1800);
            else if(tmpMat== MaterialType.IN_SMT_1900)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_1900);
            else if(tmpMat== MaterialType.IN_SMT_2000)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_2000);
            else if(tmpMat== MaterialType.IN_SMT_2100)
                adt.setMaterial(SmtCoefficient.T3B_IN_SMT_2100);
            else if(tmpMat== MaterialType.OUT_SMT_700)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_700);
            else if(tmpMat== MaterialType.OUT_SMT_800)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_800);
            else if(tmpMat== MaterialType.OUT_SMT_900)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_900);
            else if(tmpMat== MaterialType.OUT_SMT_1000)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_1000);
            else if(tmpMat== MaterialType.OUT_SMT_1100)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_1100);
            else if(tmpMat== MaterialType.OUT_SMT_1200)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_1200);
            else if(tmpMat== MaterialType.OUT_SMT_1300)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_1300);
            else if(tmpMat== MaterialType.OUT_SMT_1400)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_1400);
            else if(tmpMat== MaterialType.OUT_SMT_1500)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_1500);
            else if(tmpMat== MaterialType.OUT_SMT_1600)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_1600);
            else if(tmpMat== MaterialType.OUT_SMT_1700)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_1700);
            else if(tmpMat== MaterialType.OUT_SMT_1800)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_1800);
            else if(tmpMat== MaterialType.OUT_SMT_1900)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_1900);
            else if(tmpMat== MaterialType.OUT_SMT_2000)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_2000);
            else if(tmpMat== MaterialType.OUT_SMT_2100)
                adt.setMaterial(SmtCoefficient.T3B_OUT_SMT_2100);
        }

        else if(tmpMatCat== MaterialCategory.SANDLIME_BRICK_CERTIFIED) {
            // Sand-lime brick runs from 900 to 2200 on both sides. This is the only range in this
            // method, besides concrete aggregation, that reaches 2200.
            if(tmpMat== MaterialType.IN_SMT_900)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_900);
            else if(tmpMat== MaterialType.IN_SMT_1000)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_1000);
            else if(tmpMat== MaterialType.IN_SMT_1100)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_1100);
            else if(tmpMat== MaterialType.IN_SMT_1200)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_1200);
            else if(tmpMat== MaterialType.IN_SMT_1300)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_1300);
            else if(tmpMat== MaterialType.IN_SMT_1400)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_1400);
            else if(tmpMat== MaterialType.IN_SMT_1500)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_1500);
            else if(tmpMat== MaterialType.IN_SMT_1600)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_1600);
            else if(tmpMat== MaterialType.IN_SMT_1700)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_1700);
            else if(tmpMat== MaterialType.IN_SMT_1800)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_1800);
            else if(tmpMat== MaterialType.IN_SMT_1900)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_1900);
            else if(tmpMat== MaterialType.IN_SMT_2000)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_2000);
            else if(tmpMat== MaterialType.IN_SMT_2100)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_2100);
            else if(tmpMat== MaterialType.IN_SMT_2200)
                adt.setMaterial(SmtCoefficient.T4A_IN_SMT_2200);
            else if(tmpMat== MaterialType.OUT_SMT_900)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_900);
            else if(tmpMat== MaterialType.OUT_SMT_1000)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_1000);
            else if(tmpMat== MaterialType.OUT_SMT_1100)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_1100);
            else if(tmpMat== MaterialType.OUT_SMT_1200)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_1200);
            else if(tmpMat== MaterialType.OUT_SMT_1300)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_1300);
            else if(tmpMat== MaterialType.OUT_SMT_1400)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_1400);
            else if(tmpMat== MaterialType.OUT_SMT_1500)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_1500);
            else if(tmpMat== MaterialType.OUT_SMT_1600)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_1600);
            else if(tmpMat== MaterialType.OUT_SMT_1700)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_1700);
            else if(tmpMat== MaterialType.OUT_SMT_1800)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_1800);
            else if(tmpMat== MaterialType.OUT_SMT_1900)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_1900);
            else if(tmpMat== MaterialType.OUT_SMT_2000)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_2000);
            else if(tmpMat== MaterialType.OUT_SMT_2100)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_2100);
            else if(tmpMat== MaterialType.OUT_SMT_2200)
                adt.setMaterial(SmtCoefficient.T4A_OUT_SMT_2200);
        }

        else if(tmpMatCat== MaterialCategory.SANDLIME_BRICK_UNCERTIFIED) {
            // Same sizes as the certified sand-lime block, mapped to the uncertified constants.
            if(tmpMat== MaterialType.IN_SMT_900)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_900);
            else if(tmpMat== MaterialType.IN_SMT_1000)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_1000);
            else if(tmpMat== MaterialType.IN_SMT_1100)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_1100);
            else if(tmpMat== MaterialType.IN_SMT_1200)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_1200);
            else if(tmpMat== MaterialType.IN_SMT_1300)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_1300);
            else if(tmpMat== MaterialType.IN_SMT_1400)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_1400);
            else if(tmpMat== MaterialType.IN_SMT_1500)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_1500);
            else if(tmpMat== MaterialType.IN_SMT_1600)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_1600);
            else if(tmpMat== MaterialType.IN_SMT_1700)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_1700);
            else if(tmpMat== MaterialType.IN_SMT_1800)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_1800);
            else if(tmpMat== MaterialType.IN_SMT_1900)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_1900);
            else if(tmpMat== MaterialType.IN_SMT_2000)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_2000);
            else if(tmpMat== MaterialType.IN_SMT_2100)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_2100);
            else if(tmpMat== MaterialType.IN_SMT_2200)
                adt.setMaterial(SmtCoefficient.T4B_IN_SMT_2200);
            else if(tmpMat== MaterialType.OUT_SMT_900)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_900);
            else if(tmpMat== MaterialType.OUT_SMT_1000)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_1000);
            else if(tmpMat== MaterialType.OUT_SMT_1100)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_1100);
            else if(tmpMat== MaterialType.OUT_SMT_1200)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_1200);
            else if(tmpMat== MaterialType.OUT_SMT_1300)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_1300);
            else if(tmpMat== MaterialType.OUT_SMT_1400)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_1400);
            else if(tmpMat== MaterialType.OUT_SMT_1500)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_1500);
            else if(tmpMat== MaterialType.OUT_SMT_1600)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_1600);
            else if(tmpMat== MaterialType.OUT_SMT_1700)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_1700);
            else if(tmpMat== MaterialType.OUT_SMT_1800)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_1800);
            else if(tmpMat== MaterialType.OUT_SMT_1900)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_1900);
            else if(tmpMat== MaterialType.OUT_SMT_2000)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_2000);
            else if(tmpMat== MaterialType.OUT_SMT_2100)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_2100);
            else if(tmpMat== MaterialType.OUT_SMT_2200)
                adt.setMaterial(SmtCoefficient.T4B_OUT_SMT_2200);
        }

        else if(tmpMatCat== MaterialCategory.CONCRETE_AGGREGATION_CERTIFIED) {
            // Concrete aggregation covers 1600 to 2400, the highest sizes mapped here. A type
            // below 1600 leaves the material unchanged.
            if(tmpMat== MaterialType.IN_SMT_1600)
                adt.setMaterial(SmtCoefficient.T5A_IN_SMT_1600);
            else if(tmpMat== MaterialType.IN_SMT_1700)
                adt.setMaterial(SmtCoefficient.T5A_IN_SMT_1700);
            else if(tmpMat== MaterialType.IN_SMT_1800)
                adt.setMaterial(SmtCoefficient.T5A_IN_SMT_1800);
            else if(tmpMat== MaterialType.IN_SMT_1900)
                adt.setMaterial(SmtCoefficient.T5A_IN_SMT_1900);
            else if(tmpMat== MaterialType.IN_SMT_2000)
                adt.setMaterial(SmtCoefficient.T5A_IN_SMT_2000);
            else if(tmpMat== MaterialType.IN_SMT_2100)
                adt.setMaterial(SmtCoefficient.T5A_IN_SMT_2100);
            else if(tmpMat== MaterialType.IN_SMT_2200)
                adt.setMaterial(SmtCoefficient.T5A_IN_SMT_2200);
            else if(tmpMat== MaterialType.IN_SMT_2300)
                adt.setMaterial(SmtCoefficient.T5A_IN_SMT_2300);
            else if(tmpMat== MaterialType.IN_SMT_2400)
                adt.setMaterial(SmtCoefficient.T5A_IN_SMT_2400);
            else if(tmpMat== MaterialType.OUT_SMT_1600)
                adt.setMaterial(SmtCoefficient.T5A_OUT_SMT_1600);
            else if(tmpMat== MaterialType.OUT_SMT_1700)
                adt.setMaterial(SmtCoefficient.T5A_OUT_SMT_1700);
            else if(tmpMat== MaterialType.OUT_SMT_1800)
                adt.setMaterial(SmtCoefficient.T5A_OUT_SMT_1800);
            else if(tmpMat== MaterialType.OUT_SMT_1900)
                adt.setMaterial(SmtCoefficient.T5A_OUT_SMT_1900);
            else if(tmpMat== MaterialType.OUT_SMT_2000)
                adt.setMaterial(SmtCoefficient.T5A_OUT_SMT_2000);
            else if(tmpMat== MaterialType.OUT_SMT_2100)
                adt.setMaterial(SmtCoefficient.T5A_OUT_SMT_2100);
            else if(tmpMat== MaterialType.OUT_SMT_2200)
                adt.setMaterial(SmtCoefficient.T5A_OUT_SMT_2200);
            else if(tmpMat== MaterialType.OUT_SMT_2300)
                adt.setMaterial(SmtCoefficient.T5A_OUT_SMT_2300);
            else if(tmpMat== MaterialType.OUT_SMT_2400)
                adt.setMaterial(SmtCoefficient.T5A_OUT_SMT_2400);
        }

        else if(tmpMatCat== MaterialCategory.CONCRETE_AGGREGATION_UNCERTIFIED) {
            // Same sizes as the certified concrete aggregation block, mapped to the uncertified
            // constants.
            if(tmpMat== MaterialType.IN_SMT_1600)
                adt.setMaterial(SmtCoefficient.T5B_IN_SMT_1600);
            else if(tmpMat== MaterialType.IN_SMT_1700)
                adt.setMaterial(SmtCoefficient.T5B_IN_SMT_1700);
            else if(tmpMat== MaterialType.IN_SMT_1800)
                adt.setMaterial(SmtCoefficient.T5B_IN_SMT_1800);
            else if(tmpMat== MaterialType.IN_SMT_1900)
                adt.setMaterial(SmtCoefficient.T5B_IN_SMT_1900);
            else if(tmpMat== MaterialType.IN_SMT_2000)
                adt.setMaterial(SmtCoefficient.T5B_IN_SMT_2000);
            else if(tmpMat== MaterialType.IN_SMT_2100)
                adt.setMaterial(SmtCoefficient.T5B_IN_SMT_2100);
            else if(tmpMat== MaterialType.IN_SMT_2200)
                adt.setMaterial(SmtCoefficient.T5B_IN_SMT_2200);
            else if(tmpMat== MaterialType.IN_SMT_2300)
                adt.setMaterial(SmtCoefficient.T5B_IN_SMT_2300);
            else if(tmpMat== MaterialType.IN_SMT_2400)
                adt.setMaterial(SmtCoefficient.T5B_IN_SMT_2400);
            else if(tmpMat== MaterialType.OUT_SMT_1600)
                adt.setMaterial(SmtCoefficient.T5B_OUT_SMT_1600);
            else if(tmpMat== MaterialType.OUT_SMT_1700)
                adt.setMaterial(SmtCoefficient.T5B_OUT_SMT_1700);
            else if(tmpMat== MaterialType.OUT_SMT_1800)
                adt.setMaterial(SmtCoefficient.T5B_OUT_SMT_1800);
            else if(tmpMat== MaterialType.OUT_SMT_1900)
                adt.setMaterial(SmtCoefficient.T5B_OUT_SMT_1900);
            else if(tmpMat== MaterialType.OUT_SMT_2000)
                adt.setMaterial(SmtCoefficient.T5B_OUT_SMT_2000);
            else if(tmpMat== MaterialType.OUT_SMT_2100)
                adt.setMaterial(SmtCoefficient.T5B_OUT_SMT_2100);
            else if(tmpMat== MaterialType.OUT_SMT_2200)
                adt.setMaterial(SmtCoefficient.T5B_OUT_SMT_2200);
            else if(tmpMat== MaterialType.OUT_SMT_2300)
                adt.setMaterial(SmtCoefficient.T5B_OUT_SMT_2300);
            else if(tmpMat== MaterialType.OUT_SMT_2400)
                adt.setMaterial(SmtCoefficient.T5B_OUT_SMT_2400);
        }

        else if(tmpMatCat== MaterialCategory.CONCRETE_CLAY_CERTIFIED) {
            // Inner sizes run 400 to 1700, outer sizes only 600 to 1700. For example, OUT_SMT_500
            // with CONCRETE_CLAY_CERTIFIED matches nothing and keeps the previous material.
            if(tmpMat== MaterialType.IN_SMT_400)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_400);
            else if(tmpMat== MaterialType.IN_SMT_500)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_500);
            else if(tmpMat== MaterialType.IN_SMT_600)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_600);
            else if(tmpMat== MaterialType.IN_SMT_700)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_700);
            else if(tmpMat== MaterialType.IN_SMT_800)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_800);
            else if(tmpMat== MaterialType.IN_SMT_900)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_900);
            else if(tmpMat== MaterialType.IN_SMT_1000)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_1000);
            else if(tmpMat== MaterialType.IN_SMT_1100)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_1100);
            else if(tmpMat== MaterialType.IN_SMT_1200)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_1200);
            else if(tmpMat== MaterialType.IN_SMT_1300)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_1300);
            else if(tmpMat== MaterialType.IN_SMT_1400)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_1400);
            else if(tmpMat== MaterialType.IN_SMT_1500)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_1500);
            else if(tmpMat== MaterialType.IN_SMT_1600)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_1600);
            else if(tmpMat== MaterialType.IN_SMT_1700)
                adt.setMaterial(SmtCoefficient.T6A_IN_SMT_1700);
            else if(tmpMat== MaterialType.OUT_SMT_600)
                adt.setMaterial(SmtCoefficient.T6A_OUT_SMT_600);
            else if(tmpMat== MaterialType.OUT_SMT_700)
                adt.setMaterial(SmtCoefficient.T6A_OUT_SMT_700);
            else if(tmpMat== MaterialType.OUT_SMT_800)
                adt.setMaterial(SmtCoefficient.T6A_OUT_SMT_800);
            else if(tmpMat== MaterialType.OUT_SMT_900)
                adt.setMaterial(SmtCoefficient.T6A_OUT_SMT_900);
            else if(tmpMat== MaterialType.OUT_SMT_1000)
                adt.setMaterial(SmtCoefficient.T6A_OUT_SMT_1000);
            else if(tmpMat== MaterialType.OUT_SMT_1100)
                adt.setMaterial(SmtCoefficient.T6A_OUT_SMT_1100);
            else if(tmpMat== MaterialType.OUT_SMT_1200)
                adt.setMaterial(SmtCoefficient.T6A_OUT_SMT_1200);
            else if(tmpMat== MaterialType.OUT_SMT_1300)
                adt.setMaterial(SmtCoefficient.T6A_OUT_SMT_1300);
            else if(tmpMat== MaterialType.OUT_SMT_1400)
                adt.setMaterial(SmtCoefficient.T6A_OUT_SMT_1400);
            else if(tmpMat== MaterialType.OUT_SMT_1500)
                adt.setMaterial(SmtCoefficient.T6A_OUT_SMT_1500);
            else if(tmpMat== MaterialType.OUT_SMT_1600)
                adt.setMaterial(SmtCoefficient.T6A_OUT_SMT_1600);
            else if(tmpMat== MaterialType.OUT_SMT_1700)
                adt.setMaterial(SmtCoefficient.T6A_OUT_SMT_1700);
        }

        else if(tmpMatCat== MaterialCategory.CONCRETE_CLAY_UNCERTIFIED) {
            // Same sizes and gaps as the certified clay block, mapped to the uncertified
            // constants.
            if(tmpMat== MaterialType.IN_SMT_400)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_400);
            else if(tmpMat== MaterialType.IN_SMT_500)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_500);
            else if(tmpMat== MaterialType.IN_SMT_600)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_600);
            else if(tmpMat== MaterialType.IN_SMT_700)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_700);
            else if(tmpMat== MaterialType.IN_SMT_800)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_800);
            else if(tmpMat== MaterialType.IN_SMT_900)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_900);
            else if(tmpMat== MaterialType.IN_SMT_1000)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_1000);
            else if(tmpMat== MaterialType.IN_SMT_1100)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_1100);
            else if(tmpMat== MaterialType.IN_SMT_1200)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_1200);
            else if(tmpMat== MaterialType.IN_SMT_1300)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_1300);
            else if(tmpMat== MaterialType.IN_SMT_1400)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_1400);
            else if(tmpMat== MaterialType.IN_SMT_1500)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_1500);
            else if(tmpMat== MaterialType.IN_SMT_1600)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_1600);
            else if(tmpMat== MaterialType.IN_SMT_1700)
                adt.setMaterial(SmtCoefficient.T6B_IN_SMT_1700);
            else if(tmpMat== MaterialType.OUT_SMT_600)
                adt.setMaterial(SmtCoefficient.T6B_OUT_SMT_600);
            else if(tmpMat== MaterialType.OUT_SMT_700)
                adt.setMaterial(SmtCoefficient.T6B_OUT_SMT_700);
            else if(tmpMat== MaterialType.OUT_SMT_800)
                adt.setMaterial(SmtCoefficient.T6B_OUT_SMT_800);
            else if(tmpMat== MaterialType.OUT_SMT_900)
                adt.setMaterial(SmtCoefficient.T6B_OUT_SMT_900);
            else if(tmpMat== MaterialType.OUT_SMT_1000)
                adt.setMaterial(SmtCoefficient.T6B_OUT_SMT_1000);
            else if(tmpMat== MaterialType.OUT_SMT_1100)
                adt.setMaterial(SmtCoefficient.T6B_OUT_SMT_1100);
            else if(tmpMat== MaterialType.OUT_SMT_1200)
                adt.setMaterial(SmtCoefficient.T6B_OUT_SMT_1200);
            else if(tmpMat== MaterialType.OUT_SMT_1300)
                adt.setMaterial(SmtCoefficient.T6B_OUT_SMT_1300);
            else if(tmpMat== MaterialType.OUT_SMT_1400)
                adt.setMaterial(SmtCoefficient.T6B_OUT_SMT_1400);
            else if(tmpMat== MaterialType.OUT_SMT_1500)
                adt.setMaterial(SmtCoefficient.T6B_OUT_SMT_1500);
            else if(tmpMat== MaterialType.OUT_SMT_1600)
                adt.setMaterial(SmtCoefficient.T6B_OUT_SMT_1600);
            else if(tmpMat== MaterialType.OUT_SMT_1700)
                adt.setMaterial(SmtCoefficient.T6B_OUT_SMT_1700);
        }

        else if(tmpMatCat== MaterialCategory.CONCRETE_OTHER_CERTIFIED) {
            // Both lists skip 1700 and jump from 1600 to 1800, so IN_SMT_1700 or OUT_SMT_1700
            // under this category leaves the material unchanged. Outer sizes start at 600 while
            // inner sizes start at 500.
            if(tmpMat== MaterialType.IN_SMT_500)
                adt.setMaterial(SmtCoefficient.T7A_IN_SMT_500);
            else if(tmpMat== MaterialType.IN_SMT_600)
                adt.setMaterial(SmtCoefficient.T7A_IN_SMT_600);
            else if(tmpMat== MaterialType.IN_SMT_700)
                adt.setMaterial(SmtCoefficient.T7A_IN_SMT_700);
            else if(tmpMat== MaterialType.IN_SMT_800)
                adt.setMaterial(SmtCoefficient.T7A_IN_SMT_800);
            else if(tmpMat== MaterialType.IN_SMT_900)
                adt.setMaterial(SmtCoefficient.T7A_IN_SMT_900);
            else if(tmpMat== MaterialType.IN_SMT_1000)
                adt.setMaterial(SmtCoefficient.T7A_IN_SMT_1000);
            else if(tmpMat== MaterialType.IN_SMT_1100)
                adt.setMaterial(SmtCoefficient.T7A_IN_SMT_1100);
            else if(tmpMat== MaterialType.IN_SMT_1200)
                adt.setMaterial(SmtCoefficient.T7A_IN_SMT_1200);
            else if(tmpMat== MaterialType.IN_SMT_1300)
                adt.setMaterial(SmtCoefficient.T7A_IN_SMT_1300);
            else if(tmpMat== MaterialType.IN_SMT_1400)
                adt.setMaterial(SmtCoefficient.T7A_IN_SMT_1400);
            else if(tmpMat== MaterialType.IN_SMT_1500)
                adt.setMaterial(SmtCoefficient.T7A_IN_SMT_1500);
            else if(tmpMat== MaterialType.IN_SMT_1600)
                adt.setMaterial(SmtCoefficient.T7A_IN_SMT_1600);
            else if(tmpMat== MaterialType.IN_SMT_1800)
                adt.setMaterial(SmtCoefficient.T7A_IN_SMT_1800);
            else if(tmpMat== MaterialType.OUT_SMT_600)
                adt.setMaterial(SmtCoefficient.T7A_OUT_SMT_600);
            else if(tmpMat== MaterialType.OUT_SMT_700)
                adt.setMaterial(SmtCoefficient.T7A_OUT_SMT_700);
            else if(tmpMat== MaterialType.OUT_SMT_800)
                adt.setMaterial(SmtCoefficient.T7A_OUT_SMT_800);
            else if(tmpMat== MaterialType.OUT_SMT_900)
                adt.setMaterial(SmtCoefficient.T7A_OUT_SMT_900);
            else if(tmpMat== MaterialType.OUT_SMT_1000)
                adt.setMaterial(SmtCoefficient.T7A_OUT_SMT_1000);
            else if(tmpMat== MaterialType.OUT_SMT_1100)
                adt.setMaterial(SmtCoefficient.T7A_OUT_SMT_1100);
            else if(tmpMat== MaterialType.OUT_SMT_1200)
                adt.setMaterial(SmtCoefficient.T7A_OUT_SMT_1200);
            else if(tmpMat== MaterialType.OUT_SMT_1300)
                adt.setMaterial(SmtCoefficient.T7A_OUT_SMT_1300);
            else if(tmpMat== MaterialType.OUT_SMT_1400)
                adt.setMaterial(SmtCoefficient.T7A_OUT_SMT_1400);
            else if(tmpMat== MaterialType.OUT_SMT_1500)
                adt.setMaterial(SmtCoefficient.T7A_OUT_SMT_1500);
            else if(tmpMat== MaterialType.OUT_SMT_1600)
                adt.setMaterial(SmtCoefficient.T7A_OUT_SMT_1600);
            else if(tmpMat== MaterialType.OUT_SMT_1800)
                adt.setMaterial(SmtCoefficient.T7A_OUT_SMT_1800);
        }

        else if(tmpMatCat== MaterialCategory.CONCRETE_OTHER_UNCERTIFIED) {
            // Same sizes as the certified block, including the missing 1700 entries.
            if(tmpMat== MaterialType.IN_SMT_500)
                adt.setMaterial(SmtCoefficient.T7B_IN_SMT_500);
            else if(tmpMat== MaterialType.IN_SMT_600)
                adt.setMaterial(SmtCoefficient.T7B_IN_SMT_600);
            else if(tmpMat== MaterialType.IN_SMT_700)
                adt.setMaterial(SmtCoefficient.T7B_IN_SMT_700);
            else if(tmpMat== MaterialType.IN_SMT_800)
                adt.setMaterial(SmtCoefficient.T7B_IN_SMT_800);
            else if(tmpMat== MaterialType.IN_SMT_900)
                adt.setMaterial(SmtCoefficient.T7B_IN_SMT_900);
            else if(tmpMat== MaterialType.IN_SMT_1000)
                adt.setMaterial(SmtCoefficient.T7B_IN_SMT_1000);
            else if(tmpMat== MaterialType.IN_SMT_1100)
                adt.setMaterial(SmtCoefficient.T7B_IN_SMT_1100);
            else if(tmpMat== MaterialType.IN_SMT_1200)
                adt.setMaterial(SmtCoefficient.T7B_IN_SMT_1200);
            else if(tmpMat== MaterialType.IN_SMT_1300)
                adt.setMaterial(SmtCoefficient.T7B_IN_SMT_1300);
            else if(tmpMat== MaterialType.IN_SMT_1400)
                adt.setMaterial(SmtCoefficient.T7B_IN_SMT_1400);
            else if(tmpMat== MaterialType.IN_SMT_1500)
                adt.setMaterial(SmtCoefficient.T7B_IN_SMT_1500);
            else if(tmpMat== MaterialType.IN_SMT_1600)
                adt.setMaterial(SmtCoefficient.T7B_IN_SMT_1600);
            else if(tmpMat== MaterialType.IN_SMT_1800)
                adt.setMaterial(SmtCoefficient.T7B_IN_SMT_1800);
            else if(tmpMat== MaterialType.OUT_SMT_600)
                adt.setMaterial(SmtCoefficient.T7B_OUT_SMT_600);
            else if(tmpMat== MaterialType.OUT_SMT_700)
                adt.setMaterial(SmtCoefficient.T7B_OUT_SMT_700);
            else if(tmpMat== MaterialType.OUT_SMT_800)
                adt.setMaterial(SmtCoefficient.T7B_OUT_SMT_800);
            else if(tmpMat== MaterialType.OUT_SMT_900)
                adt.setMaterial(SmtCoefficient.T7B_OUT_SMT_900);
            else if(tmpMat== MaterialType.OUT_SMT_1000)
                adt.setMaterial(SmtCoefficient.T7B_OUT_SMT_1000);
            else if(tmpMat== MaterialType.OUT_SMT_1100)
                adt.setMaterial(SmtCoefficient.T7B_OUT_SMT_1100);
            else if(tmpMat== MaterialType.OUT_SMT_1200)
                adt.setMaterial(SmtCoefficient.T7B_OUT_SMT_1200);
            else if(tmpMat== MaterialType.OUT_SMT_1300)
                adt.setMaterial(SmtCoefficient.T7B_OUT_SMT_1300);
            else if(tmpMat== MaterialType.OUT_SMT_1400)
                adt.setMaterial(SmtCoefficient.T7B_OUT_SMT_1400);
            else if(tmpMat== MaterialType.OUT_SMT_1500)
                adt.setMaterial(SmtCoefficient.T7B_OUT_SMT_1500);
            else if(tmpMat== MaterialType.OUT_SMT_1600)
                adt.setMaterial(SmtCoefficient.T7B_OUT_SMT_1600);
            else if(tmpMat== MaterialType.OUT_SMT_1800)
                adt.setMaterial(SmtCoefficient.T7B_OUT_SMT_1800);
        }

        else if(tmpMatCat== MaterialCategory.CONCRETE_CELLULAR_CERTIFIED) {
            // Inner sizes run 300 to 1000, outer sizes 600 to 1000, so OUT_SMT_300 to OUT_SMT_500
            // are not mapped.
            if(tmpMat== MaterialType.IN_SMT_300)
                adt.setMaterial(SmtCoefficient.T8A_IN_SMT_300);
            else if(tmpMat== MaterialType.IN_SMT_400)
                adt.setMaterial(SmtCoefficient.T8A_IN_SMT_400);
            else if(tmpMat== MaterialType.IN_SMT_500)
                adt.setMaterial(SmtCoefficient.T8A_IN_SMT_500);
            else if(tmpMat== MaterialType.IN_SMT_600)
                adt.setMaterial(SmtCoefficient.T8A_IN_SMT_600);
            else if(tmpMat== MaterialType.IN_SMT_700)
                adt.setMaterial(SmtCoefficient.T8A_IN_SMT_700);
            else if(tmpMat== MaterialType.IN_SMT_800)
                adt.setMaterial(SmtCoefficient.T8A_IN_SMT_800);
            else if(tmpMat== MaterialType.IN_SMT_900)
                adt.setMaterial(SmtCoefficient.T8A_IN_SMT_900);
            else if(tmpMat== MaterialType.IN_SMT_1000)
                adt.setMaterial(SmtCoefficient.T8A_IN_SMT_1000);
            else if(tmpMat== MaterialType.OUT_SMT_600)
                adt.setMaterial(SmtCoefficient.T8A_OUT_SMT_600);
            else if(tmpMat== MaterialType.OUT_SMT_700)
                adt.setMaterial(SmtCoefficient.T8A_OUT_SMT_700);
            else if(tmpMat== MaterialType.OUT_SMT_800)
                adt.setMaterial(SmtCoefficient.T8A_OUT_SMT_800);
            else if(tmpMat== MaterialType.OUT_SMT_900)
                adt.setMaterial(SmtCoefficient.T8A_OUT_SMT_900);
            else if(tmpMat== MaterialType.OUT_SMT_1000)
                adt.setMaterial(SmtCoefficient.T8A_OUT_SMT_1000);
        }

        else if(tmpMatCat== MaterialCategory.CONCRETE_CELLULAR_UNCERTIFIED) {
            // Same sizes as the certified cellular block, mapped to the uncertified constants.
            if(tmpMat== MaterialType.IN_SMT_300)
                adt.setMaterial(SmtCoefficient.T8B_IN_SMT_300);
            else if(tmpMat== MaterialType.IN_SMT_400)
                adt.setMaterial(SmtCoefficient.T8B_IN_SMT_400);
            else if(tmpMat== MaterialType.IN_SMT_500)
                adt.setMaterial(SmtCoefficient.T8B_IN_SMT_500);
            else if(tmpMat== MaterialType.IN_SMT_600)
                adt.setMaterial(SmtCoefficient.T8B_IN_SMT_600);
            else if(tmpMat== MaterialType.IN_SMT_700)
                adt.setMaterial(SmtCoefficient.T8B_IN_SMT_700);
            else if(tmpMat== MaterialType.IN_SMT_800)
                adt.setMaterial(SmtCoefficient.T8B_IN_SMT_800);
            else if(tmpMat== MaterialType.IN_SMT_900)
                adt.setMaterial(SmtCoefficient.T8B_IN_SMT_900);
            else if(tmpMat== MaterialType.IN_SMT_1000)
                adt.setMaterial(SmtCoefficient.T8B_IN_SMT_1000);
            else if(tmpMat== MaterialType.OUT_SMT_600)
                adt.setMaterial(SmtCoefficient.T8B_OUT_SMT_600);
            else if(tmpMat== MaterialType.OUT_SMT_700)
                adt.setMaterial(SmtCoefficient.T8B_OUT_SMT_700);
            else if(tmpMat== MaterialType.OUT_SMT_800)
                adt.setMaterial(SmtCoefficient.T8B_OUT_SMT_800);
            else if(tmpMat== MaterialType.OUT_SMT_900)
                adt.setMaterial(SmtCoefficient.T8B_OUT_SMT_900);
            else if(tmpMat== MaterialType.OUT_SMT_1000)
                adt.setMaterial(SmtCoefficient.T8B_OUT_SMT_1000);
        }
    }

    /**
     * Connecting to a subject does nothing here.
     */
    @Override
    public void connect(Subject subject) {

    }

    /**
     * Disconnecting does nothing here.
     */
    @Override
    public void disconnect() {

    }

	/**
	 * The two-subject connect also does nothing.
	 */
	@Override
	public void connect(Subject subject, Subject object) {
		
	}

	/**
	 * The result does not depend on the argument, and the argument is never dereferenced, so a
	 * null aspect name is accepted without error and also yields false.
	 */
	@Override
	public boolean observesAspect(String aspect) {
		// Returns false for every aspect name, including the ones handled in
		// catchAspectUpdatedEvent.
		return false;
	}
}
