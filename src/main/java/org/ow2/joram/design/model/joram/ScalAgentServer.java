package org.ow2.joram.design.model.joram;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** An agent server, placed on a host and joined to domains through its network ports. */
public interface ScalAgentServer extends EObject {

	EList<NetworkPort> getNetwork();

	Host getHost();

	void setHost(Host value);
}
