/*
 * Walks the graph of forms that link to each other through their aspect values. The search
 * collects every form it can reach, and the dump prints each form's aspects as an indented tree.
 * Both keep a set of forms already visited, so cycles and shared forms are handled only once. The
 * dump writes to a replaceable print stream.
 */
package be.brinonia.epb.util;

import com.talmerex.epb.forms.Form;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class FormUtility{

    /**
     * Standard output by default; the setter sends later dumps elsewhere.
     */
    private PrintStream printStream = System.out;

    public FormUtility(){
    }

    public void setPrintStream(PrintStream printStream){
        this.printStream = printStream;
    }

    /**
     * The result includes the starting form itself, and a form with no aspects gives a set
     * containing just that form.
     */
    public Set<Form> getAllReferencedForms(Form form){
        // forms that still have to be searched
        Set<Form> formsToSearch = new HashSet<Form>();

        // forms that have already been searched
        Set<Form> formsAllreadySearched = new HashSet<Form>();

        formsToSearch.add(form);

        while( !formsToSearch.isEmpty()){
            // The element is taken from a hash set, so the visiting order is unspecified, but the
            // final set does not depend on it.
            Form formBeingSearched = formsToSearch.iterator().next();
            formsToSearch.remove(formBeingSearched);
            // If the form has already been searched, do not search it again.
            if( formsAllreadySearched.contains(formBeingSearched))
                continue;
            // We are now searching for/in this form.
            formsAllreadySearched.add(formBeingSearched);
            Iterator<?> aspects = formBeingSearched.getAspects();
            List<Object> aspectsToInspect = new ArrayList<Object>();
            while( aspects.hasNext()){
                // Aspect names are cast to String, and each one's value is looked up on the form.
                String aspectName = (String) aspects.next();
                aspectsToInspect.add(formBeingSearched.getElement(aspectName));
            }
            // Collections are flattened at any depth. For example, the values [formB, [formC,
            // "x"]] queue formB, then add the inner list's elements, which queues formC. The "x"
            // is ignored.
            while( !aspectsToInspect.isEmpty()){
                Object aspect = aspectsToInspect.remove(0);
                if( aspect instanceof Form){
                    formsToSearch.add((Form)aspect);
                }else if( aspect instanceof Collection ){
                    aspectsToInspect.addAll((Collection)aspect);
                }
            }
        }
        // The visited set is also the result.
        return formsAllreadySearched;
    }

    public void dump(Form form){
        printStream.println("---------------------------------------------------");
        dump( form, null, "" );
        printStream.println("---------------------------------------------------");
    }


    /**
     * The top call passes null, which creates a fresh visited set; the recursive calls share it. A
     * form that has already been dumped still shows on its parent's aspect line, but its contents
     * are not printed again. Each nesting level adds two spaces of indentation.
     */
    private void dump(Form data, Set<Form> forms, String leadingSpace){

        Set<Form> alreadyDumpedForms = forms;
        if( alreadyDumpedForms == null ){
            alreadyDumpedForms = new HashSet<Form>();
        }

        if( alreadyDumpedForms.contains(data)){
            return;
        }
        alreadyDumpedForms.add(data);
        printStream.println(leadingSpace + ">>> DUMP OF "+data+" <<<");
        Iterator<?> aspects = data.getAspects();
        while(aspects.hasNext()){
            String aspect = (String)aspects.next();
            Object value = data.getElement(aspect);
            printStream.println(leadingSpace+aspect+"="+value);
            if( value instanceof Form ){
                dump( (Form)value,alreadyDumpedForms, leadingSpace + "  " );
            }
            // Only forms held directly in a collection are dumped. Forms inside nested collections
            // appear only in the printed value.
            if( value instanceof Collection){
                Iterator<?> it = ((Collection<?>)value).iterator();
                while(it.hasNext()){
                    final Object object = it.next();
                    if( object instanceof Form ){
                        dump( (Form)object,alreadyDumpedForms, leadingSpace + "  " );
                    }
                }
            }
        }
    }

}
