/*
 * Looks up each of the diagram's element types by id in the GMF ElementTypeRegistry while the
 * class initializes, and records every result in a set. That set lets getElement tell this
 * diagram's types apart from any other type. getElement maps a type to the model element it stands
 * for, and getImage caches a type's icon in the plug-in's image registry. The number at the end of
 * each constant's name is the visual ID of its views. The example's elementType method finds
 * constants by reflection on that suffix, so renaming a constant breaks the lookup.
 */
package org.ow2.joram.design.model.joram.diagram.providers;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.ow2.joram.design.model.joram.JoramPackage;
import org.ow2.joram.design.model.joram.diagram.part.JoramDiagramEditorPlugin;

/**
 * The diagram's element types, declared in plugin.xml and looked up by id.
 */
public class JoramElementTypes {

	/**
	 * Must be declared above the constants: static initializers run in the order they appear, and
	 * getElementType would otherwise add to a set that is still null.
	 */
	private static final Set<IElementType> KNOWN_ELEMENT_TYPES = new HashSet<IElementType>();

	/**
	 * Ends in 1000, the visual ID that JoramVisualIDRegistry gives the diagram itself.
	 */
	public static final IElementType Config_1000 = getElementType("org.ow2.joram.design.model.joram.diagram.Config_1000"); //$NON-NLS-1$
	/**
	 * The 2000 range covers the top-level nodes; labelVisualID in the example maps some of these
	 * to separate label visual IDs.
	 */
	public static final IElementType JORAM_2001 = getElementType("org.ow2.joram.design.model.joram.diagram.JORAM_2001"); //$NON-NLS-1$
	public static final IElementType ScalAgentServer_2002 = getElementType("org.ow2.joram.design.model.joram.diagram.ScalAgentServer_2002"); //$NON-NLS-1$
	public static final IElementType NetworkDomain_2003 = getElementType("org.ow2.joram.design.model.joram.diagram.NetworkDomain_2003"); //$NON-NLS-1$
	public static final IElementType ConfigProperties_2004 = getElementType("org.ow2.joram.design.model.joram.diagram.ConfigProperties_2004"); //$NON-NLS-1$
	public static final IElementType Host_2005 = getElementType("org.ow2.joram.design.model.joram.diagram.Host_2005"); //$NON-NLS-1$
	/**
	 * The 3000 range covers child nodes; the same model class appears under several numbers, and
	 * each number is a separate visual ID with its own registered type.
	 */
	public static final IElementType AdminProxy_3001 = getElementType("org.ow2.joram.design.model.joram.diagram.AdminProxy_3001"); //$NON-NLS-1$
	public static final IElementType ConnectionManager_3002 = getElementType("org.ow2.joram.design.model.joram.diagram.ConnectionManager_3002"); //$NON-NLS-1$
	public static final IElementType JNDIServer_3003 = getElementType("org.ow2.joram.design.model.joram.diagram.JNDIServer_3003"); //$NON-NLS-1$
	public static final IElementType DistributedJNDIServer_3004 = getElementType("org.ow2.joram.design.model.joram.diagram.DistributedJNDIServer_3004"); //$NON-NLS-1$
	public static final IElementType TCPProxyService_3005 = getElementType("org.ow2.joram.design.model.joram.diagram.TCPProxyService_3005"); //$NON-NLS-1$
	public static final IElementType CustomService_3006 = getElementType("org.ow2.joram.design.model.joram.diagram.CustomService_3006"); //$NON-NLS-1$
	public static final IElementType Topic_3007 = getElementType("org.ow2.joram.design.model.joram.diagram.Topic_3007"); //$NON-NLS-1$
	public static final IElementType Queue_3008 = getElementType("org.ow2.joram.design.model.joram.diagram.Queue_3008"); //$NON-NLS-1$
	public static final IElementType User_3009 = getElementType("org.ow2.joram.design.model.joram.diagram.User_3009"); //$NON-NLS-1$
	public static final IElementType ConnectionFactory_3010 = getElementType("org.ow2.joram.design.model.joram.diagram.ConnectionFactory_3010"); //$NON-NLS-1$
	public static final IElementType CustomProperty_3011 = getElementType("org.ow2.joram.design.model.joram.diagram.CustomProperty_3011"); //$NON-NLS-1$
	public static final IElementType PoolNetworkProperties_3012 = getElementType("org.ow2.joram.design.model.joram.diagram.PoolNetworkProperties_3012"); //$NON-NLS-1$
	public static final IElementType NetworkProperties_3013 = getElementType("org.ow2.joram.design.model.joram.diagram.NetworkProperties_3013"); //$NON-NLS-1$
	public static final IElementType HttpNetworkProperties_3014 = getElementType("org.ow2.joram.design.model.joram.diagram.HttpNetworkProperties_3014"); //$NON-NLS-1$
	public static final IElementType TransactionProperty_3015 = getElementType("org.ow2.joram.design.model.joram.diagram.TransactionProperty_3015"); //$NON-NLS-1$
	public static final IElementType NTransactionProperties_3016 = getElementType("org.ow2.joram.design.model.joram.diagram.NTransactionProperties_3016"); //$NON-NLS-1$
	/**
	 * A second AdminProxy type, separate from AdminProxy_3001 because its visual ID differs; code
	 * that matches on one of them does not match the other.
	 */
	public static final IElementType AdminProxy_3017 = getElementType("org.ow2.joram.design.model.joram.diagram.AdminProxy_3017"); //$NON-NLS-1$
	public static final IElementType ConnectionManager_3018 = getElementType("org.ow2.joram.design.model.joram.diagram.ConnectionManager_3018"); //$NON-NLS-1$
	public static final IElementType JNDIServer_3019 = getElementType("org.ow2.joram.design.model.joram.diagram.JNDIServer_3019"); //$NON-NLS-1$
	public static final IElementType DistributedJNDIServer_3020 = getElementType("org.ow2.joram.design.model.joram.diagram.DistributedJNDIServer_3020"); //$NON-NLS-1$
	public static final IElementType TCPProxyService_3021 = getElementType("org.ow2.joram.design.model.joram.diagram.TCPProxyService_3021"); //$NON-NLS-1$
	public static final IElementType CustomService_3022 = getElementType("org.ow2.joram.design.model.joram.diagram.CustomService_3022"); //$NON-NLS-1$
	public static final IElementType CustomProperty_3023 = getElementType("org.ow2.joram.design.model.joram.diagram.CustomProperty_3023"); //$NON-NLS-1$
	public static final IElementType PoolNetworkProperties_3024 = getElementType("org.ow2.joram.design.model.joram.diagram.PoolNetworkProperties_3024"); //$NON-NLS-1$
	public static final IElementType NetworkProperties_3025 = getElementType("org.ow2.joram.design.model.joram.diagram.NetworkProperties_3025"); //$NON-NLS-1$
	public static final IElementType HttpNetworkProperties_3026 = getElementType("org.ow2.joram.design.model.joram.diagram.HttpNetworkProperties_3026"); //$NON-NLS-1$
	public static final IElementType TransactionProperty_3027 = getElementType("org.ow2.joram.design.model.joram.diagram.TransactionProperty_3027"); //$NON-NLS-1$
	public static final IElementType NTransactionProperties_3028 = getElementType("org.ow2.joram.design.model.joram.diagram.NTransactionProperties_3028"); //$NON-NLS-1$
	/**
	 * The CustomProperty types run 3011, 3023, 3029 and 3035, each resolved from its own id.
	 */
	public static final IElementType CustomProperty_3029 = getElementType("org.ow2.joram.design.model.joram.diagram.CustomProperty_3029"); //$NON-NLS-1$
	public static final IElementType PoolNetworkProperties_3030 = getElementType("org.ow2.joram.design.model.joram.diagram.PoolNetworkProperties_3030"); //$NON-NLS-1$
	public static final IElementType NetworkProperties_3031 = getElementType("org.ow2.joram.design.model.joram.diagram.NetworkProperties_3031"); //$NON-NLS-1$
	public static final IElementType HttpNetworkProperties_3032 = getElementType("org.ow2.joram.design.model.joram.diagram.HttpNetworkProperties_3032"); //$NON-NLS-1$
	public static final IElementType TransactionProperty_3033 = getElementType("org.ow2.joram.design.model.joram.diagram.TransactionProperty_3033"); //$NON-NLS-1$
	public static final IElementType NTransactionProperties_3034 = getElementType("org.ow2.joram.design.model.joram.diagram.NTransactionProperties_3034"); //$NON-NLS-1$
	public static final IElementType CustomProperty_3035 = getElementType("org.ow2.joram.design.model.joram.diagram.CustomProperty_3035"); //$NON-NLS-1$
	public static final IElementType PoolNetworkProperties_3036 = getElementType("org.ow2.joram.design.model.joram.diagram.PoolNetworkProperties_3036"); //$NON-NLS-1$
	public static final IElementType NetworkProperties_3037 = getElementType("org.ow2.joram.design.model.joram.diagram.NetworkProperties_3037"); //$NON-NLS-1$
	public static final IElementType HttpNetworkProperties_3038 = getElementType("org.ow2.joram.design.model.joram.diagram.HttpNetworkProperties_3038"); //$NON-NLS-1$
	public static final IElementType TransactionProperty_3039 = getElementType("org.ow2.joram.design.model.joram.diagram.TransactionProperty_3039"); //$NON-NLS-1$
	public static final IElementType NTransactionProperties_3040 = getElementType("org.ow2.joram.design.model.joram.diagram.NTransactionProperties_3040"); //$NON-NLS-1$
	/**
	 * The 4000 range covers the links; the example handles 4001 as a link with its own element and
	 * 4003 as a reference from server to host.
	 */
	public static final IElementType NetworkPort_4001 = getElementType("org.ow2.joram.design.model.joram.diagram.NetworkPort_4001"); //$NON-NLS-1$
	public static final IElementType ScalAgentServerHost_4003 = getElementType("org.ow2.joram.design.model.joram.diagram.ScalAgentServerHost_4003"); //$NON-NLS-1$

	/**
	 * Each constant's initializer calls this once, so the set ends up holding every type resolved
	 * from the ids above.
	 */
	private static IElementType getElementType(String id) {
		IElementType type = ElementTypeRegistry.getInstance().getType(id);
		KNOWN_ELEMENT_TYPES.add(type);
		return type;
	}

	/**
	 * Set lookup, so only types resolved for the constants of this class count as known.
	 */
	public static boolean isKnownElementType(IElementType elementType) {
		return KNOWN_ELEMENT_TYPES.contains(elementType);
	}

	/**
	 * The model element that the hint's element type stands for: its EClass, or the host reference
	 * for the server-to-host link. Null for a type that is not one of this diagram's.
	 */
	public static ENamedElement getElement(IAdaptable hint) {
		// The hint must adapt to IElementType.
		IElementType type = hint.getAdapter(IElementType.class);
		// The host link stands for a reference rather than a class, so it is checked by identity
		// before the general case and returns the package's EReference.
		if (type == ScalAgentServerHost_4003) {
			return JoramPackage.eINSTANCE.getScalAgentServer_Host();
		}
		// Each other known type gives its own EClass; a type that is not known gives null.
		return isKnownElementType(type) ? type.getEClass() : null;
	}

	/**
	 * The element type's icon, cached in the plug-in's image registry under the type's id; the
	 * missing image when the type has no icon.
	 */
	public static Image getImage(IElementType elementType) {
		// Needs the plug-in instance to exist already and, through the image registry, a Display
		// on the calling thread.
		ImageRegistry imageRegistry = JoramDiagramEditorPlugin.getInstance().getImageRegistry();
		// The type's id is the cache key, so only the first call for a type builds the image.
		Image image = imageRegistry.get(elementType.getId());
		if (image == null) {
			// createFromURL gives the missing image descriptor for a null URL.
			imageRegistry.put(elementType.getId(), ImageDescriptor.createFromURL(elementType.getIconURL()));
			// Read again after put, so the result is the image the registry builds from the
			// descriptor.
			image = imageRegistry.get(elementType.getId());
		}
		return image;
	}
}
