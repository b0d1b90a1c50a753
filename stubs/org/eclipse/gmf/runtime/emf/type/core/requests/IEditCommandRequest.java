package org.eclipse.gmf.runtime.emf.type.core.requests;

/**
 * Stand-in for the GMF runtime: a request to edit the model, with a label and named parameters.
 */
public interface IEditCommandRequest {

	String getLabel();

	Object getParameter(String name);

	void setParameter(String name, Object value);
}
