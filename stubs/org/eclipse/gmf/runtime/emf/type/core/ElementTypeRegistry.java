/*
 * Builds, once at class load, one ElementType per child of each elementTypes contribution, keyed
 * by id for getType. A specialization's first child names its base, which is looked up only when
 * asked, so declaration order does not matter. Empty attributes defer to that base, and each
 * declaring type creates its edit helper once, on first use.
 */
package org.eclipse.gmf.runtime.emf.type.core;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.core.service.Extensions;
import org.eclipse.gmf.runtime.emf.type.core.edithelper.AbstractEditHelper;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.w3c.dom.Element;

/**
 * Stand-in for the GMF runtime: the element types declared in the plugin.xml files on the class
 * path. A metamodelType names its eclass (in its metamodel's nsURI), edit helper and icon; a
 * specializationType takes from the type it specializes what it does not name itself.
 */
public final class ElementTypeRegistry {

	private static final ElementTypeRegistry INSTANCE = new ElementTypeRegistry();

	private final Map<String, ElementType> types = new HashMap<String, ElementType>();

	private ElementTypeRegistry() {
		for (Element metamodel : Extensions.of("org.eclipse.gmf.runtime.emf.type.core.elementTypes")) { //$NON-NLS-1$
			for (Element declaration : Extensions.children(metamodel)) {
				ElementType type = new ElementType(metamodel.getAttribute("nsURI"), declaration); //$NON-NLS-1$
				types.put(type.getId(), type);
			}
		}
	}

	public static ElementTypeRegistry getInstance() {
		return INSTANCE;
	}

	public IElementType getType(String id) {
		return types.get(id);
	}

	private final class ElementType implements IElementType {

		private final String nsURI;

		private final Element declaration;

		private final String baseId;

		private AbstractEditHelper editHelper;

		ElementType(String nsURI, Element declaration) {
			this.nsURI = nsURI;
			this.declaration = declaration;
			List<Element> specializes = Extensions.children(declaration);
			baseId = specializes.isEmpty() ? null : specializes.get(0).getAttribute("id"); //$NON-NLS-1$
		}

		private String attribute(String name) {
			String value = declaration.getAttribute(name);
			return value.isEmpty() ? null : value;
		}

		private ElementType base() {
			return baseId != null ? types.get(baseId) : null;
		}

		public String getId() {
			return attribute("id"); //$NON-NLS-1$
		}

		public EClass getEClass() {
			String eclass = attribute("eclass"); //$NON-NLS-1$
			if (eclass == null) {
				return base() != null ? base().getEClass() : null;
			}
			EPackage metamodel = EPackage.Registry.INSTANCE.getEPackage(nsURI);
			return metamodel != null ? (EClass) metamodel.getEClassifier(eclass) : null;
		}

		public URL getIconURL() {
			String icon = attribute("icon"); //$NON-NLS-1$
			if (icon == null) {
				return base() != null ? base().getIconURL() : null;
			}
			try {
				return new URL(new URL(declaration.getOwnerDocument().getDocumentURI()), icon);
			} catch (MalformedURLException e) {
				throw new IllegalStateException(e);
			}
		}

		private synchronized AbstractEditHelper getEditHelper() throws ReflectiveOperationException {
			String helper = attribute("edithelper"); //$NON-NLS-1$
			if (helper == null) {
				return base() != null ? base().getEditHelper() : null;
			}
			if (editHelper == null) {
				editHelper = (AbstractEditHelper) Class.forName(helper).getDeclaredConstructor().newInstance();
			}
			return editHelper;
		}

		public ICommand getEditCommand(IEditCommandRequest request) {
			try {
				AbstractEditHelper helper = getEditHelper();
				return helper != null ? helper.getEditCommand(request) : null;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
