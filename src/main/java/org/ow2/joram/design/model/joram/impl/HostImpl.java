package org.ow2.joram.design.model.joram.impl;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.ow2.joram.design.model.joram.Host;

/** Host over dynamic EMF storage. */
public class HostImpl extends DynamicEObjectImpl implements Host {
}
