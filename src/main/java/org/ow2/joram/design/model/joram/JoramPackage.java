/*
 * Declares the joram model's EMF package: its namespace URI, the shared package instance, and one
 * accessor for each attribute or reference feature that parsers and edit code read or set. The
 * instance is built by JoramPackageImpl.init() when the interface is initialized, which main
 * forces by reading eINSTANCE.
 */
package org.ow2.joram.design.model.joram;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.ow2.joram.design.model.joram.impl.JoramPackageImpl;

/** The joram model package, defined by model/joram.ecore. */
public interface JoramPackage extends EPackage {

	/**
	 * XMI documents of this model name their elements with this namespace.
	 */
	String eNS_URI = "http:///joram.ow2.org/ecore/joram";

	/**
	 * JoramElementTypes.getElement reads getScalAgentServer_Host through this instance.
	 */
	JoramPackage eINSTANCE = JoramPackageImpl.init();

	EAttribute getScalAgentServer_Name();

	EAttribute getScalAgentServer_Sid();

	EReference getScalAgentServer_Host();

	EReference getScalAgentServer_Network();

	EAttribute getNetworkPort_Port();

	EReference getNetworkPort_Domain();

	EAttribute getNetworkDomain_Name();

	EAttribute getNetworkDomain_Network();

	EAttribute getHost_HostName();

	EAttribute getAdminProxy_Name();

	EAttribute getConnectionManager_Name();

	EAttribute getJNDIServer_Name();

	EAttribute getDistributedJNDIServer_Name();

	EAttribute getTCPProxyService_Name();

	EAttribute getCustomService_ClassName();

	EAttribute getCustomProperty_Name();

	EAttribute getCustomProperty_Value();

	EAttribute getTransactionProperty_Transaction();

	EAttribute getTopic_Name();

	EAttribute getQueue_Name();

	EAttribute getUser_Name();

	EAttribute getConnectionFactory_JndiName();
}
