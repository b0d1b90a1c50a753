package org.ow2.joram.design.model.joram.impl;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.ow2.joram.design.model.joram.NetworkDomain;

/** NetworkDomain over dynamic EMF storage. */
public class NetworkDomainImpl extends DynamicEObjectImpl implements NetworkDomain {
}
