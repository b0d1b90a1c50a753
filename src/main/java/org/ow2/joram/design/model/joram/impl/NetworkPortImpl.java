/*
 * Gives NetworkPort a typed accessor for its domain by reading and writing the dynamic slot of the
 * feature looked up in JoramPackage.eINSTANCE. That feature must belong to this object's class for
 * eGet and eSet to accept it.
 */
package org.ow2.joram.design.model.joram.impl;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.ow2.joram.design.model.joram.JoramPackage;
import org.ow2.joram.design.model.joram.NetworkDomain;
import org.ow2.joram.design.model.joram.NetworkPort;

/** NetworkPort over dynamic EMF storage. */
public class NetworkPortImpl extends DynamicEObjectImpl implements NetworkPort {

	public NetworkDomain getDomain() {
		return (NetworkDomain) eGet(JoramPackage.eINSTANCE.getNetworkPort_Domain());
	}

	public void setDomain(NetworkDomain value) {
		eSet(JoramPackage.eINSTANCE.getNetworkPort_Domain(), value);
	}
}
