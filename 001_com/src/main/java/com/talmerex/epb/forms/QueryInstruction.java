/*
 * QueryInstruction computes a derived value by following paths of aspect names from the parent
 * form, stepping into nested forms and fanning out over collections, then filtering the gathered
 * results with an optional condition. The initiate methods register it as an observer on each form
 * met along each path and record those forms in dependingForms. notify passes on relevant updates,
 * and catchAspectUpdatedEvent then drops all registrations, rebuilds them, recomputes the result
 * and touches the value aspect on the parent. Both getValue and execute recompute from scratch on
 * every call.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.framework.AspectUpdatedEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class QueryInstruction extends LookupInstruction {

    /** VO: a list with paths. Each path is a list of aspect names.
     * USED TO DECLARE ALL DEPENDING ASPECTS. */
    protected String[][] paths;
    /** VO: container for all depending Forms (i.e, determined by the paths list).
     * USED TO IMPLEMENT REMOVAL FROM DEPENDING FORMS. */
    protected Set dependingForms;
    /** VO: the current list of results of the query. */
    protected Set values;

    /** VO: optional condition to be applied to create a selection.
     *  IF NULL NO SELECTION SHALL BE APPLIED.
     */
    protected SelectionCondition condition;

    public QueryInstruction(String[][] paths, SelectionCondition condition) {
        this.paths = paths;
        this.condition = condition;
        dependingForms = new HashSet();
        for (int index = 0; index < paths.length; index++) {
            for (int index2 = 0; index2 < paths[index].length; index2++) {
                // Each name in each path is declared, so a name shared by several paths is passed
                // to addDependingAspect once per occurrence.
                addDependingAspect(paths[index][index2]);
            }
        }
    }

    public void release() {
        Iterator forms = dependingForms.iterator();
        while (forms.hasNext()) {
            Form form = (Form)forms.next();
            if (form != null) {
                form.unregister(this);
            }
        }
        dependingForms.clear();
        // Expects values to have been created by an earlier execute.
        values.clear();
    }

    public void initiate(Form parent, String valueAspect) {
        super.initiate(parent, valueAspect);
        for (int index = 0; index < paths.length; index++) {
            initiate(parent, paths[index], 0);
        }
        // The initial result is computed only after every path is registered.
        execute(parent);
    }

    /**
     * Registers the form at depth index, then steps into path[index] unless index is the last
     * position. For example, {"humidifiers","type"} registers the parent and then each humidifier
     * form in the collection, but not the "type" values themselves.
     */
    private void initiate(Form form, String[] path, int index) {
        if (form != null) {
            form.register(this);
            dependingForms.add(form);
            if (index < path.length -1) {
                Object element = form.getElement(path[index]);
                if (element instanceof Form) {
                    initiate((Form) element, path, ++index);
                } else if (element instanceof Collection) {
                    Iterator elements = ((Collection)element).iterator();
                    while (elements.hasNext()) {
                        Object subElement = elements.next();
                        if (subElement instanceof Form) {
                            initiate((Form) subElement, path, index + 1);
                        }
                    }
                }

            }
        }
    }

    public void notify(AspectUpdatedEvent event) {
        if (updatesAuthorized(parent)) {
            if (event.getAspect().equals(valueAspect)) {
                // An update of the value aspect is accepted only when the parent is not its
                // source.
                if (event.getSource() != parent) {
                    event.accept(this);
                }
            } else if (isDependingAspect(event.getAspect())) {
                event.accept(this);
            }
        }
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        // Observation is rebuilt from scratch because forms may have been added to or removed from
        // a path since the last registration.
        release();
        for (int index = 0; index < paths.length; index++) {
            initiate(parent, paths[index], 0);
        }
        execute(parent);
        // Announces the recomputed result to the parent's own observers.
        parent.touch(valueAspect);
    }

    public Object getValue() {
        execute(parent);
        // A fresh Vector is returned, so callers never hold the internal set.
        return new Vector(values);
    }

    public void setValue(Object value) {
    }

    public Object execute(Form form) {
        values = new HashSet();
        for (int i = 0; i < paths.length; i++) {
            if (paths[i].length > 0) {
                // Start the search from the first aspect.
                Object result = getPathValue(form, paths[i], 0);
                if (result instanceof Collection) {
                    values.addAll((Collection) result);
                } else {
                    values.add(result);
                }
            }
        }

        // The loop runs over a copy because removing from values while iterating it would throw
        // ConcurrentModificationException.
        Iterator iter = new HashSet(values).iterator();
        while (iter.hasNext()) {
            Object value = iter.next();
            if (condition != null) {
                if (!condition.apply(value)) {
                    values.remove(value);
                }
            }
        }

        return values;
    }

    /**
     * At the last index the element is returned unchanged. A Form element is descended into, and a
     * Collection is fanned out, flattening nested collections and dropping null results. Any other
     * element gives null. For example, {"humidifiers","type"} on a form with two humidifiers
     * yields a list of the two type values.
     */
    private Object getPathValue(Form form, String[] path, int index) {
        if (form != null) {
            if (index + 1 == path.length) {
                Object element = form.getElement(path[index]);
                return element;
            }
            Object element = form.getElement(path[index]);
            if (element instanceof Form) {
                return getPathValue((Form) element, path, ++index);
            } else {
                if (element instanceof Collection) {
                    //Branching occurs.
                    ArrayList results = new ArrayList();
                    Iterator branches = ((Collection)element).iterator();
                    while (branches.hasNext()) {
                        Object branch = branches.next();
                        if (branch instanceof Form) {
                            Object p = getPathValue((Form) branch, path, index+1);
                            if (p instanceof Collection) {
                                results.addAll((Collection)p);
                            } else {
                                if (p != null) {
                                    results.add(p);
                                }
                            }
                        }
                    }
                    return results;
                }
            }
        }
        return null;
    }

    protected boolean updatesAuthorized(Form data) {
        // Subclasses can override this to block updates; this version always permits them.
        return true;
    }

    public QueryInstruction copy() {
        // The copy shares the paths array and the condition but gets its own depending forms and
        // results.
        return new QueryInstruction(this.paths, this.condition);
    }
}
