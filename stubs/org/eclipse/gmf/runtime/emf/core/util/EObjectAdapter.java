package org.eclipse.gmf.runtime.emf.core.util;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;

/**
 * Stand-in for the GMF runtime: adapts to the wrapped object for any type the object has.
 */
public class EObjectAdapter implements IAdaptable {

	private final EObject object;

	public EObjectAdapter(EObject object) {
		this.object = object;
	}

	public <T> T getAdapter(Class<T> adapter) {
		return adapter.isInstance(object) ? adapter.cast(object) : null;
	}
}
