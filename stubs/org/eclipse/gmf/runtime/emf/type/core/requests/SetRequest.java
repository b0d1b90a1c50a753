package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Stand-in for the GMF runtime: a request to set a feature of an element to a value.
 */
public class SetRequest extends AbstractEditCommandRequest {

	private final EObject elementToEdit;

	private final EStructuralFeature feature;

	private final Object value;

	public SetRequest(EObject elementToEdit, EStructuralFeature feature, Object value) {
		super("Set " + feature.getName()); //$NON-NLS-1$
		this.elementToEdit = elementToEdit;
		this.feature = feature;
		this.value = value;
	}

	public EObject getElementToEdit() {
		return elementToEdit;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}

	public Object getValue() {
		return value;
	}
}
