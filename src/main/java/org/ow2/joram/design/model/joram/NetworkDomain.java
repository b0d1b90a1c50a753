package org.ow2.joram.design.model.joram;

import org.eclipse.emf.ecore.EObject;

/** A network domain joining servers. */
public interface NetworkDomain extends EObject {
}
