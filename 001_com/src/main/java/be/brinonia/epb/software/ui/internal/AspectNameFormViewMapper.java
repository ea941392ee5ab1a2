/*
 * Matches form aspects to views by aspect name, using a map from view class to the aspect names
 * that class can show. A view resolves to a mapped class it is an instance of, and filter keeps
 * only the pairs whose aspect is listed for that class. Component names are the aspect names
 * themselves, so a view's components must carry the names of the aspects they edit.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.software.ui.FormViewMapper;
import be.brinonia.epb.software.ui.MarkableComponentView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AspectNameFormViewMapper implements FormViewMapper {

    //key class = the type of the view
    //value list = the aspects this view can handle
    private Map<Class<? extends MarkableComponentView>, List<String>> viewFormMap = new HashMap<Class<? extends MarkableComponentView>, List<String>>();

    public void setViewFormMap(Map<Class<? extends MarkableComponentView>, List<String>> viewFormMap) {
        // The map is copied, so later changes to the caller's map are not seen here, but the lists
        // inside it are shared.
        this.viewFormMap = new HashMap<Class<? extends MarkableComponentView>, List<String>>(viewFormMap);
    }

    @Override
    public boolean canMap(FormAspectPair formAspectPair) {
        String aspect = formAspectPair.getAspect();
        for (List<String> list : viewFormMap.values()) {
            if (list.contains(aspect))
                return true;
        }
        return false;
    }

    @Override
    public boolean canMap(MarkableComponentView view) {
        return getKeyClass(view) != null;
    }

    @Override
    public List<FormAspectPair> filter(MarkableComponentView view, Collection<? extends FormAspectPair> formAspects) {
        // An unmapped view gives a null class, whose lookup yields no list and so an empty result;
        // e.g. a view mapped to [area] that filters pairs with aspects area and height keeps only
        // the area pair.
        return filterAspects(viewFormMap.get(getKeyClass(view)), formAspects);
    }

    private Class<? extends MarkableComponentView> getKeyClass(MarkableComponentView view) {
        // If the view is an instance of several mapped classes, which one wins depends on HashMap
        // iteration order.
        for (Class<? extends MarkableComponentView> theClass : viewFormMap.keySet()) {
            if (theClass.isInstance(view))
                return theClass;
        }
        return null;
    }

    private List<FormAspectPair> filterAspects(List<String> allowedAspects,
            Collection<? extends FormAspectPair> formAspects) {
        List<FormAspectPair> filteredFormAspects = new ArrayList<FormAspectPair>();
        if (formAspects == null) {
            return filteredFormAspects;
        }
        if (allowedAspects == null) {
            return filteredFormAspects;
        }
        for (FormAspectPair formAspect : formAspects) {
            if (allowedAspects.contains(formAspect.getAspect())) {
                filteredFormAspects.add(formAspect);
            }
        }
        return filteredFormAspects;
    }

    @Override
    public String getComponentName(FormAspectPair formAspect) {
        return formAspect.getAspect();
    }

}
