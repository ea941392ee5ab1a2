package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.persistence.changelog.IChangeLogger;

import java.util.Map;

import org.dom4j.Namespace;

/**
 * Container class for unmarshall properties.
 *
 *
 */
public class UnmarshallHelper {

    /**
     * Maps XML id attributes to the forms already read, so references by id resolve. It stays null
     * until setElements is called.
     */
    private Map<String, Form> elements;
    private Namespace namespace;
    private IChangeLogger changeLogger;

    /**
     * Leaves the namespace, change logger and elements map all null. The setters must be called
     * before use.
     */
    public UnmarshallHelper() { }

    /**
     * @param namespace the BWC Xml namespace
     * @param changeLogger a logger for changes applied by the {@link Unmarshaller}
     */
    public UnmarshallHelper(Namespace namespace, IChangeLogger changeLogger) {
        this.namespace = namespace;
        this.changeLogger = changeLogger;
    }

    public IChangeLogger getChangeLogger() {
        return changeLogger;
    }

    public void setChangeLogger(IChangeLogger changeLogger) {
        this.changeLogger = changeLogger;
    }

    /**
     * @return the Namespace.
     */
    public Namespace getNamespace() {
        return namespace;
    }

    public void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }

    public Map<String, Form> getElements() {
		return elements;
	}

	public void setElements(Map<String, Form> elements) {
		this.elements = elements;
	}


}
