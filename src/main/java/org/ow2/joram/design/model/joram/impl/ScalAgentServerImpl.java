/*
 * Typed accessors for a server's network ports and host, each reading or writing the dynamic slot
 * of the feature looked up by name in JoramPackage.eINSTANCE. JORAMImpl inherits them, so a JORAM
 * object works wherever a ScalAgentServer is expected.
 */
package org.ow2.joram.design.model.joram.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.ow2.joram.design.model.joram.Host;
import org.ow2.joram.design.model.joram.JoramPackage;
import org.ow2.joram.design.model.joram.NetworkPort;
import org.ow2.joram.design.model.joram.ScalAgentServer;

/** ScalAgentServer over dynamic EMF storage. */
public class ScalAgentServerImpl extends DynamicEObjectImpl implements ScalAgentServer {

	/**
	 * The network feature is many-valued, so eGet returns the live list, and adding to it changes
	 * the model, as JoramModelTest does.
	 */
	@SuppressWarnings("unchecked")
	public EList<NetworkPort> getNetwork() {
		return (EList<NetworkPort>) eGet(JoramPackage.eINSTANCE.getScalAgentServer_Network());
	}

	public Host getHost() {
		return (Host) eGet(JoramPackage.eINSTANCE.getScalAgentServer_Host());
	}

	public void setHost(Host value) {
		eSet(JoramPackage.eINSTANCE.getScalAgentServer_Host(), value);
	}
}
