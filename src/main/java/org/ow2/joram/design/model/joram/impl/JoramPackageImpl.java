/*
 * Loads the Ecore model from a class-path resource and copies its classifiers into a new package
 * whose factory is JoramFactoryImpl. It then ties five classifiers to their Java interfaces and
 * registers the package under eNS_URI. The feature getters look attributes and references up by
 * class and feature name on each call. The instance classes must be set before any object is
 * created, because JoramFactoryImpl picks the implementation class from them.
 */
package org.ow2.joram.design.model.joram.impl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.ow2.joram.design.model.joram.Host;
import org.ow2.joram.design.model.joram.JORAM;
import org.ow2.joram.design.model.joram.JoramPackage;
import org.ow2.joram.design.model.joram.NetworkDomain;
import org.ow2.joram.design.model.joram.NetworkPort;
import org.ow2.joram.design.model.joram.ScalAgentServer;

/** The joram package, built from /model/joram.ecore on the class path. */
public class JoramPackageImpl extends EPackageImpl implements JoramPackage {

	/**
	 * The constructor is private, so init is the only way to build the package.
	 */
	private JoramPackageImpl() {
		super(new JoramFactoryImpl());
	}

	public static JoramPackage init() {
		// A package already registered under the namespace URI is returned as it is, so repeated
		// calls share one instance and one set of classifiers.
		if (EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof JoramPackage registered) {
			return registered;
		}
		ResourceSet resourceSet = new ResourceSetImpl();
		// The ecore factory is registered in this resource set only, so loading does not rely on
		// the global registry.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore",
				new EcoreResourceFactoryImpl());
		Resource resource = resourceSet.getResource(
				URI.createURI(JoramPackageImpl.class.getResource("/model/joram.ecore").toString()), true);
		// Cross-references are resolved before the classifiers move, so they point at real objects
		// rather than at proxies tied to this temporary resource set.
		EcoreUtil.resolveAll(resource);
		// The first root object of the resource is taken to be the package.
		EPackage loaded = (EPackage) resource.getContents().get(0);
		JoramPackageImpl joramPackage = new JoramPackageImpl();
		joramPackage.setName(loaded.getName());
		joramPackage.setNsPrefix(loaded.getNsPrefix());
		joramPackage.setNsURI(loaded.getNsURI());
		// getEClassifiers is a containment list, so addAll moves the classifiers out of the loaded
		// package and makes this package their owner.
		joramPackage.getEClassifiers().addAll(loaded.getEClassifiers());
		for (Class<?> c : new Class<?>[] { ScalAgentServer.class, JORAM.class, NetworkPort.class,
				NetworkDomain.class, Host.class }) {
			// Each Ecore class name must equal the interface's simple name; if a name is missing,
			// getEClassifier returns null and this line throws.
			joramPackage.getEClassifier(c.getSimpleName()).setInstanceClass(c);
		}
		// Registration comes last, once the classifiers and their instance classes are complete.
		EPackage.Registry.INSTANCE.put(eNS_URI, joramPackage);
		return joramPackage;
	}

	/**
	 * The cast is unchecked because T is erased. A wrong class name throws NullPointerException
	 * here, a wrong feature name yields null, and a feature of the other kind fails with
	 * ClassCastException in the typed getter.
	 */
	@SuppressWarnings("unchecked")
	private <T> T feature(String eClass, String name) {
		return (T) ((EClass) getEClassifier(eClass)).getEStructuralFeature(name);
	}

	public EAttribute getScalAgentServer_Name() {
		return feature("ScalAgentServer", "name");
	}

	public EAttribute getScalAgentServer_Sid() {
		return feature("ScalAgentServer", "sid");
	}

	public EReference getScalAgentServer_Host() {
		return feature("ScalAgentServer", "host");
	}

	public EReference getScalAgentServer_Network() {
		return feature("ScalAgentServer", "network");
	}

	public EAttribute getNetworkPort_Port() {
		return feature("NetworkPort", "port");
	}

	public EReference getNetworkPort_Domain() {
		return feature("NetworkPort", "domain");
	}

	public EAttribute getNetworkDomain_Name() {
		return feature("NetworkDomain", "name");
	}

	public EAttribute getNetworkDomain_Network() {
		return feature("NetworkDomain", "network");
	}

	public EAttribute getHost_HostName() {
		return feature("Host", "hostName");
	}

	public EAttribute getAdminProxy_Name() {
		return feature("AdminProxy", "name");
	}

	public EAttribute getConnectionManager_Name() {
		return feature("ConnectionManager", "name");
	}

	public EAttribute getJNDIServer_Name() {
		return feature("JNDIServer", "name");
	}

	public EAttribute getDistributedJNDIServer_Name() {
		return feature("DistributedJNDIServer", "name");
	}

	public EAttribute getTCPProxyService_Name() {
		return feature("TCPProxyService", "name");
	}

	public EAttribute getCustomService_ClassName() {
		return feature("CustomService", "className");
	}

	public EAttribute getCustomProperty_Name() {
		return feature("CustomProperty", "name");
	}

	public EAttribute getCustomProperty_Value() {
		return feature("CustomProperty", "value");
	}

	public EAttribute getTransactionProperty_Transaction() {
		return feature("TransactionProperty", "transaction");
	}

	public EAttribute getTopic_Name() {
		return feature("Topic", "name");
	}

	public EAttribute getQueue_Name() {
		return feature("Queue", "name");
	}

	public EAttribute getUser_Name() {
		return feature("User", "name");
	}

	public EAttribute getConnectionFactory_JndiName() {
		return feature("ConnectionFactory", "jndiName");
	}
}
