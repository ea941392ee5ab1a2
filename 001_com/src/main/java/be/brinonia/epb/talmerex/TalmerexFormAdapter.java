/*
 * Wraps another form and forwards value lookups, visitor traversal and observer notification to
 * it, so the wrapper behaves like the wrapped form.
 */
package be.brinonia.epb.talmerex;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class TalmerexFormAdapter extends Form {
    private Form form;
    public TalmerexFormAdapter(Form form) {
        this.form = form;
    }

    public Object getValue(String key) {
        if (form == null)
            // no wrapped form: fall back to the base implementation.
            return super.getValue(key);
        return form.getValue(key);
    }
    
    /**
     * Unlike getValue there is no fallback here, so the wrapped form must be non-null.
     */
    public void accept(FormVisitor v) {
        form.accept(v);
    }

	public void notifyObserver(AspectUpdatedEvent e, Observer o) {
		form.notifyObserver(e,o);
	}
}
