/*
 * Creates objects for the joram model, mapping each class whose instance class is one of five Java
 * interfaces to its dynamic-storage implementation so the object can be cast to that interface.
 * Any other class falls back to EFactoryImpl's default creation. JoramPackageImpl.init sets those
 * instance classes, so this mapping depends on init having run.
 */
package org.ow2.joram.design.model.joram.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.ow2.joram.design.model.joram.Host;
import org.ow2.joram.design.model.joram.JORAM;
import org.ow2.joram.design.model.joram.NetworkDomain;
import org.ow2.joram.design.model.joram.NetworkPort;
import org.ow2.joram.design.model.joram.ScalAgentServer;

/** Creates the Java-typed model objects; other classes get dynamic objects. */
public class JoramFactoryImpl extends EFactoryImpl {

	public EObject create(EClass eClass) {
		// Classes that were not given an instance class return null here, so they match none of
		// the five and take the default path.
		Class<?> c = eClass.getInstanceClass();
		DynamicEObjectImpl object = c == JORAM.class ? new JORAMImpl()
				: c == ScalAgentServer.class ? new ScalAgentServerImpl()
				: c == NetworkPort.class ? new NetworkPortImpl()
				: c == NetworkDomain.class ? new NetworkDomainImpl()
				: c == Host.class ? new HostImpl() : null;
		if (object == null) {
			return super.create(eClass);
		}
		// Binds the new object to the requested EClass; without it the object would not know its
		// class, and eGet and eSet on its features could not work.
		object.eSetClass(eClass);
		return object;
	}
}
