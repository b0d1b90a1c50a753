package org.ow2.joram.design.model.joram;

import org.eclipse.emf.ecore.EObject;

/** A machine servers run on. */
public interface Host extends EObject {
}
