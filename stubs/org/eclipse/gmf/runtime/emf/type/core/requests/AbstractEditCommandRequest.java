package org.eclipse.gmf.runtime.emf.type.core.requests;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GMF runtime: the label and parameters that every edit request has.
 */
public abstract class AbstractEditCommandRequest implements IEditCommandRequest {

	private final String label;

	private final Map<String, Object> parameters = new HashMap<String, Object>();

	protected AbstractEditCommandRequest(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public Object getParameter(String name) {
		return parameters.get(name);
	}

	public void setParameter(String name, Object value) {
		parameters.put(name, value);
	}
}
