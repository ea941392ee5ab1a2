/*
 * Models a volume as a form of keyed aspects: child form lists for spaces and facades, a persisted
 * volume value, and several non-persisted entries. Two entries get CopyInstruction key chains that
 * start at "parent". Observers hear of aspect updates with this form set as the source. Visitors
 * are dispatched to visitKVVolume, and the text form is taken from the parent form.
 */
package com.talmerex.epb.forms.kv;

import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class KVVolumeForm extends Form implements VolumeForm {
    /**
     * These constants are aspect keys. Of them, only FACADES, VOLUME and COVERING_K_VOLUME are
     * registered by the constructor below; the others are exposed as keys for outside use.
     */
    public static final String FACADES = "facades";
    public static final String VOLUME = "setVolumeInCubicMeters";
    public static final String BT_K = "get_Bt_K";
    public static final String BT_U = "get_Bt_U";
    public static final String V_KP = "get_V_kp";
    public static final String A_T_KP = "get_A_T_E";
    public static final String AVG_U = "get_U_m_kp";
    public static final String C_KP = "get_C_kp";
    public static final String K_KP = "get_K_kp";
    public static final String BT_TOTAL = "get_Bt_tot";
    public static final String COVERING_K_VOLUME = "coveringkvolume";
    public KVVolumeForm()
    {
        // Passes a null name and a null parent, so a form built this way has no parent until one
        // is set through its aspects.
        this(null, null);
    }

    public KVVolumeForm(Object name, Form parent)
    {
        super(name, parent);

        addCompositeAspect("spaces", new Vector<Form>());
        addCompositeAspect(FACADES, new Vector<Form>());
        addNonPersistentCompositeAspect("separationscons", new Vector<Form>());
        addPersistentAspect(VOLUME, null);
        addNonPersistentAspect("umaxsepcons", new Vector<Form>());
        addNonPersistentAspect("function", null);
        addNonPersistentAspect("set_K_claim", null);
        // The name is registered with a CopyInstruction over the keys "parent" then "subfilename".
        // COVERING_K_VOLUME below uses a three-key chain through the parent's own
        // COVERING_K_VOLUME and "setName".
        addPersistentAspect("setName", new CopyInstruction(new String[]{"parent", "subfilename"}));
        addNonPersistentAspect(COVERING_K_VOLUME, new CopyInstruction(new String[]{"parent", COVERING_K_VOLUME, "setName"}));
    }

    @Override
    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        // The source is set before notifying so the observer receives this form, not whatever
        // source the event held before.
        event.setSource(this);
        observer.notify(event);
    }

    @Override
    public void accept(FormVisitor v) {
        v.visitKVVolume(this);
    }

    @Override
    public String toString() {
        // The "parent" element is cast to Form. Without a parent the text is the empty string, and
        // with one it is exactly the parent's text.
        Form par = ((Form) getElement("parent"));
        if (par != null) {
            return par.toString();
        }
        return "";
    }
}
