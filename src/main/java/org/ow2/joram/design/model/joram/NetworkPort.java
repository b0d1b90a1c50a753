package org.ow2.joram.design.model.joram;

import org.eclipse.emf.ecore.EObject;

/** A server's port in a network domain. */
public interface NetworkPort extends EObject {

	NetworkDomain getDomain();

	void setDomain(NetworkDomain value);
}
